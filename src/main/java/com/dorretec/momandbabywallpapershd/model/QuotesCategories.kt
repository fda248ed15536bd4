/*
 * Wraps a category title payload with message and result text.
 */
package com.dorretec.momandbabywallpapershd.model

data class QuotesCategories(
    val `data`: QuotesCategoriesTitle,
    val msg: String,
    val result: String
)
