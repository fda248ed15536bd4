/*
 * Declares one method that takes a video URL and its id, both as strings.
 */
package com.dorretec.momandbabywallpapershd.interfaces

interface IVideoPlayer {
	fun onVideoClicked(videoUrl: String, videoId:String)
}
