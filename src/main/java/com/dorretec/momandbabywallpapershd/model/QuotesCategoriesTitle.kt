/*
 * Category list plus a multi-category flag kept as text, not Boolean.
 */
package com.dorretec.momandbabywallpapershd.model

data class QuotesCategoriesTitle(
    val category_list: List<QuotesCategoriesInfo>,
    val is_multi_cat_enabled: String
)
