/*
 * One page of quotes with paging details; counts are text, while pagination is Boolean.
 */
package com.dorretec.momandbabywallpapershd.model

import com.dorretec.momandbabywallpapershd.entity.QuotesDetails

data class QuotesData(
    val next_page_no: String,
    val pagination: Boolean,
    val quote_list: List<QuotesDetails>,
    val total_pages: String,
    val total_records: String
)
