/*
 * Declares one method that takes an image position, which may be null.
 */
package com.dorretec.momandbabywallpapershd.interfaces

interface ImagePosition {
    fun onImagePosition(position: Int?)
}
