/*
 * Feeds a RecyclerView grid of wallpapers whose rows are either image cards or native-ad slots,
 * chosen per position by getItemViewType and built by onCreateViewHolder from the same type codes.
 * Ad slots take the place of an image at their position rather than being inserted, so every
 * adapter position maps straight onto imageList. Tapping either kind of row opens
 * ImagesDetailsActivity with a copy of the whole list, the caller's activity tag and the tapped
 * position.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.BR
import com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity
import com.dorretec.momandbabywallpapershd.databinding.ImagesAdsLayoutBinding
import com.dorretec.momandbabywallpapershd.databinding.ImagesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility

class ImagesAdapter(private val context: Context, private val imageList: List<ImagesDetails>, private val activityVal: String): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        /**
         * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the
         * holder casts in onBindViewHolder rely on them matching.
         */
        const val VIEW_TYPE_ONE = 0
        const val VIEW_TYPE_TWO = 1
    }

    var currentUnifiedNativeAd: NativeAd? = null
    /**
     * Non-zero turns on ad slots; while it stays 0 every row is an image card.
     */
    private var ad_show: Int = 0
    val sharedHelper = SharedHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ONE) {
            val imagesItemListBinding = ImagesItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(imagesItemListBinding)
        } else {
            val imagesAdsLayoutBinding = ImagesAdsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = AddViewHolder(imagesAdsLayoutBinding)
        }
        return viewHolder
    }

    /**
     * Counts only images, so with ads on, positions 0, 4 and 8 show an ad where images 0, 4 and 8
     * would have been.
     */
    override fun getItemCount(): Int {
        return imageList.size
    }

    // Every fourth position, starting with the first, is an ad slot while ads are shown (ad_show)
    override fun getItemViewType(position: Int): Int {
        return if (position % 4 == 0 && ad_show != 0) {
            VIEW_TYPE_TWO
        } else {
            VIEW_TYPE_ONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imagesDetails = imageList[position]
        when (getItemViewType(position)) {
            VIEW_TYPE_ONE -> (holder as ViewHolder).bind(imagesDetails)
            VIEW_TYPE_TWO -> {
                (holder as AddViewHolder).bind(imagesDetails)
                // An ad slot is hidden and shrunk to zero size when offline, so it takes no space
                // in the grid.
                if (!Utility.isOnline(context) || ad_show == 0) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
                }
            }
        }
    }

    inner class ViewHolder(private val imagesItemListBinding: ImagesItemListBinding) : RecyclerView.ViewHolder(imagesItemListBinding.root) {

        /**
         * Each bind replaces the click listener, so a recycled holder opens the item it currently
         * shows.
         */
        fun bind(imagesDetails: ImagesDetails) {
            imagesItemListBinding.setImageList(imagesDetails)
            imagesItemListBinding.root.isLongClickable=false
            imagesItemListBinding.root.setOnClickListener {
                // Block repeated taps for two seconds
                imagesItemListBinding.root.isClickable=false
                // Posted to the main looper, so the flag is reset on the UI thread after 2000 ms,
                // whatever row the view shows by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        imagesItemListBinding.root.isClickable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2000)

                val intent = Intent(context, ImagesDetailsActivity::class.java)
                // The ArrayList copy suits putParcelableArrayListExtra; adapterPosition indexes
                // this same list because ad slots do not shift positions.
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("activity", activityVal)
                intent.putExtra("position", adapterPosition)
                context.startActivity(intent)
                println(" Images List details $activityVal")
            }
        }
    }

    inner class AddViewHolder(imagesAdsLayoutBinding: ImagesAdsLayoutBinding) : RecyclerView.ViewHolder(imagesAdsLayoutBinding.root), View.OnClickListener {
        private var imagesAdsLayoutBinding: ImagesAdsLayoutBinding? = imagesAdsLayoutBinding

        init {
            imagesAdsLayoutBinding.root.setOnClickListener(this)
        }

        fun bind(imagesDetails: ImagesDetails) {
            imagesAdsLayoutBinding?.setVariable(BR.imageList, imagesDetails)
            imagesAdsLayoutBinding?.executePendingBindings()
            // The context must be an AppCompatActivity or this cast throws; the ad frame goes to
            // Utility.refreshAd on every bind, rebinds of a recycled slot included.
            Utility.refreshAd(context as AppCompatActivity, imagesAdsLayoutBinding!!.adFrame)
        }

        /**
         * Tapping an ad slot also opens the details screen at its position, without the two-second
         * tap block used by image cards.
         */
        override fun onClick(v: View?) {
            println("Images List details $imageList")
            val intent = Intent(context, ImagesDetailsActivity::class.java)
            intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
            intent.putExtra("activity", activityVal)
            intent.putExtra("position", adapterPosition)
            context.startActivity(intent)
        }
    }
}
