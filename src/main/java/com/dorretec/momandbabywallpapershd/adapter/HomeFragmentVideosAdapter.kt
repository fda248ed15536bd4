/*
 * Lists VideosDetails entries in a RecyclerView, fills the row's ad frame through
 * Utility.refreshAd at a few fixed positions, and opens VideosDetailsActivity on a tap. The click
 * listener is attached once in the holder's init. bind sets the data-bound videosList variable and
 * decides the ad frame for each position. updateList swaps the backing list and calls
 * notifyDataSetChanged, so every visible row is bound again. context must be an AppCompatActivity,
 * because ad rows cast it before calling Utility.refreshAd.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity
import com.dorretec.momandbabywallpapershd.databinding.VideosItemListBinding
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import com.dorretec.momandbabywallpapershd.utils.Utility

class HomeFragmentVideosAdapter(
    private var context: Context,
    private var videoLists: List<VideosDetails>,
    private var activityVal: String,
) : RecyclerView.Adapter<HomeFragmentVideosAdapter.ViewHolder>(){

    var currentUnifiedNativeAd: NativeAd? = null

    inner class ViewHolder(private var videosItemListBinding: VideosItemListBinding) :
        RecyclerView.ViewHolder(videosItemListBinding.root),
        View.OnClickListener {

        init {
            // Registered once per holder rather than on every bind, so a reused holder keeps a
            // single listener. The holder itself handles the click.
            videosItemListBinding.root.setOnClickListener(this)
        }

        fun bind(obj: VideosDetails) {
            videosItemListBinding.videosList = obj

            // Show a native ad at every sixth position up to 30
            when (getAdapterPosition()) {
                // Positions start at 0, so these are the 7th, 13th, 19th, 25th and 31st rows. A
                // list of 20 items gets ads at 6, 12 and 18 only. Positions 36 and later fall to
                // else and get no ad.
                6 -> {
                    // The cast throws ClassCastException if context is not an AppCompatActivity.
                    Utility.refreshAd(context as AppCompatActivity, videosItemListBinding.adFrame)
                    println("AdPrint ADS")
                }
                12 -> {
                    Utility.refreshAd(context as AppCompatActivity, videosItemListBinding.adFrame)

                    println("AdPrint ADS")
                }
                18 -> {
                    Utility.refreshAd(context as AppCompatActivity, videosItemListBinding.adFrame)

                    println("AdPrint ADS")
                }
                24 -> {
                    Utility.refreshAd(context as AppCompatActivity, videosItemListBinding.adFrame)
                    println("AdPrint ADS")
                }
                30 -> {
                    Utility.refreshAd(context as AppCompatActivity, videosItemListBinding.adFrame)
                    println("AdPrint ADS")
                }
                else -> videosItemListBinding.adFrame.visibility = View.GONE
            }
        }

        override fun onClick(p0: View?) {
            // adapterPosition is read at tap time and used directly to index videoLists. That
            // item's video_id is sent alongside a full ArrayList copy of the list.
            context.startActivity(
                Intent(context, VideosDetailsActivity::class.java)
                    .putParcelableArrayListExtra("video_list", ArrayList(videoLists))
                    .putExtra("position", adapterPosition)
                    .putExtra("activity", activityVal)
                    .putExtra("videoId", videoLists[adapterPosition].video_id)

            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val videosItemListBinding = VideosItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(videosItemListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videoLists[position])
    }

    override fun getItemCount(): Int {
        return videoLists.size
    }

    fun updateList(videoList: MutableList<VideosDetails>) {
        // Replaces the list reference rather than its contents. notifyDataSetChanged makes
        // RecyclerView bind every visible row again, which reruns the ad choice in bind.
        videoLists = videoList
        notifyDataSetChanged()
    }
}
