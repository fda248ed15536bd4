/*
 * A response wrapper that holds an ImagesData page alongside msg and result strings.
 */
package com.dorretec.momandbabywallpapershd.model

data class ImagesEntity(
	val data: ImagesData,
	val msg: String,
	val result: String
)
