/*
 * Declares a single method that receives the position of a selected category.
 */
package com.dorretec.momandbabywallpapershd.interfaces

interface CategoryName {
	fun onCategorySelected(position: Int)
}
