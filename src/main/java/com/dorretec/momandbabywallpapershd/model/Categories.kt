/*
 * A response wrapper that holds a CategoriesTitle payload plus msg and result strings.
 */
package com.dorretec.momandbabywallpapershd.model

data class Categories(
	val data: CategoriesTitle,
	val msg: String,
	val result: String
)
