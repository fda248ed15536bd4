/*
 * Holds the category list and the is_multi_cat_enabled flag, which is kept as a string.
 */
package com.dorretec.momandbabywallpapershd.model

data class CategoriesTitle(
	val category_list: List<CategoriesInfo>,
	val is_multi_cat_enabled: String
)
