/*
 * Holds one page of ImagesDetails with paging data; page numbers and totals are strings, while
 * pagination is a Boolean.
 */
package com.dorretec.momandbabywallpapershd.model

import com.dorretec.momandbabywallpapershd.entity.ImagesDetails

data class ImagesData(
	val img_list: List<ImagesDetails>,
	val next_page_no: String,
	val pagination: Boolean,
	val total_pages: String,
	val total_records: String
)
