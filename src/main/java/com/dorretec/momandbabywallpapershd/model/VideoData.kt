/*
 * One page of video results: paging values kept as strings, plus the video list.
 */
package com.dorretec.momandbabywallpapershd.model

import com.dorretec.momandbabywallpapershd.entity.VideosDetails

data class VideoData(val next_page_no: String, val pagination: Boolean,
                     val total_pages: String, val total_records: String,
                     val video_list: List<VideosDetails>)
