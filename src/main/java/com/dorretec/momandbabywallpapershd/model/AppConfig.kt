/*
 * A response wrapper that pairs an AppConfigInfo payload with msg and result strings.
 */
package com.dorretec.momandbabywallpapershd.model

data class AppConfig(
	val data: AppConfigInfo,
	val msg: String,
	val result: String
)
