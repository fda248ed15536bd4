/*
 * Shows a list of VideosDetails rows in a RecyclerView through data binding and reports taps to an
 * IVideoPlayer. Each view holder inflates its row layout once, and bind then hands it the item at
 * the bound position. updateList swaps the whole backing list.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorretec.momandbabywallpapershd.databinding.VideosItemListBinding
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import com.dorretec.momandbabywallpapershd.interfaces.IVideoPlayer
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

class VideosAdapter(
    private var context: Context,
    private var videoLists: List<VideosDetails>,
    private var iVideoPlayer: IVideoPlayer
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {
    val sharedHelper = SharedHelper()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideosItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videoLists[position])
    }

    fun updateList(videoList: List<VideosDetails>) {
        // The list reference is replaced rather than copied, so later changes to the caller's list
        // show up on the next bind.
        this.videoLists = videoList
        // notifyDataSetChanged rebinds every visible row, because no per-item difference is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videoLists.size
    }

    inner class ViewHolder(private val videosItemListBinding: VideosItemListBinding) : RecyclerView.ViewHolder(videosItemListBinding.root) {
        fun bind(obj: VideosDetails) {
            videosItemListBinding.videosList = obj
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows. video_url and video_id must be non-null when the row is tapped, or !! throws.
            videosItemListBinding.root.setOnClickListener {
                iVideoPlayer.onVideoClicked(obj.video_url!!, obj.video_id!!)
            }
        }
    }
}
