/*
 * Holds a campaign type and a campaign URL, both as plain strings.
 */
package com.dorretec.momandbabywallpapershd.model

data class EarnData(
	val campaign_type: String,
	val campaign_url: String
)
