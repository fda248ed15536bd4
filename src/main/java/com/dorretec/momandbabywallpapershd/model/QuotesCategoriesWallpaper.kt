/*
 * One wallpaper entry whose image text may be null.
 */
package com.dorretec.momandbabywallpapershd.model

data class QuotesCategoriesWallpaper(
    val image: String?
)
