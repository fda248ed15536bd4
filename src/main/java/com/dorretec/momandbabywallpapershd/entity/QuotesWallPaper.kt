/*
 * Plain holder, not stored by Room, pairing an id and two strings with a QuotesCategoriesTitle
 * list.
 */
package com.dorretec.momandbabywallpapershd.entity

import com.dorretec.momandbabywallpapershd.model.QuotesCategoriesTitle

data class QuotesWallPaper(
    val id: Int,
    val ismulticatenabled: String?,
    val listData: List<QuotesCategoriesTitle>?,
    val result: String?
)
