/*
 * Wraps a VideoData page with the response's msg and result strings.
 */
package com.dorretec.momandbabywallpapershd.model

data class VideosEntity(val data: VideoData, val msg: String, val result: String)
