/*
 * Declares one method that receives a list of VideosDetails together with a video id.
 */
package com.dorretec.momandbabywallpapershd.interfaces

import com.dorretec.momandbabywallpapershd.entity.VideosDetails

interface IVideoClicked {
	fun videoClicked(videoList: List<VideosDetails>, videoId: String)
}
