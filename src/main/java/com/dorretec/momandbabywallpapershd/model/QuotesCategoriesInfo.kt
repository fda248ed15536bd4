/*
 * One category: thumbnail, id, name and its wallpaper entries.
 */
package com.dorretec.momandbabywallpapershd.model

data class QuotesCategoriesInfo(
    val cat_thumb_img_url: String,
    val category_id: String,
    val category_name: String,
    val wallpaper: List<QuotesCategoriesWallpaper>
)
