/*
 * Pages through quotes on the detail screen, inflating one page per quote in instantiateItem and
 * removing it again in destroyItem. When activityVal is "home" and the stored ads_Type is "1",
 * pages 10, 19, 28 and 39 hide their image list and load a native ad, and other pages hide the ad
 * frame. Tapping any page advances imgQuote, an image view outside the pager, to the next URL in
 * imagesLists and wraps around at the end. hashMap records one view per instantiated position for
 * getImageView.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.DetailedQuotesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.interfaces.ImagePosition
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility

class QuotesDetailsAdapter(
    private val context: Context,
    quotesDetails: List<QuotesDetails>,
    private val imgQuote: AppCompatImageView,
    private val activityVal: String
) :
    PagerAdapter(), ImagePosition {
    /**
     * Written in instantiateItem, so getImageView only finds positions whose page has been
     * created.
     */
    private val hashMap: HashMap<Int, View> = HashMap()
    val sharedHelper = SharedHelper()
    /**
     * Empty at first, so taps change nothing until a caller assigns URLs.
     */
    var imagesLists: ArrayList<String> = ArrayList<String>()
    private val quotesDetails: List<QuotesDetails> = quotesDetails
    /**
     * Index of the URL shown in imgQuote; starting at 0 means the first tap loads index 1.
     */
    var currentPosition: Int = 0
    var currentUnifiedNativeAd: NativeAd? = null

    override fun onImagePosition(position: Int?) {
    }

    override fun getCount(): Int {
        return quotesDetails.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page's root view as its key object, so an identity match is
        // enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val detailedQuotesItemListBinding= DetailedQuotesItemListBinding.inflate(LayoutInflater.from(context),container,false)
        detailedQuotesItemListBinding.quotesList=quotesDetails[position]
        container.addView(detailedQuotesItemListBinding.root)
        hashMap[position] = detailedQuotesItemListBinding.quotes
        // Both writes use the same key, so the view stored for a position ends up being
        // quotesAuthor.
        hashMap[position] = detailedQuotesItemListBinding.quotesAuthor

        detailedQuotesItemListBinding.root.setOnClickListener {
            // Passes the adapter's own list, so each tap just advances through imagesLists.
            RandomMoreApp(imagesLists)
        }
        // On the home screen, with ads on, these pages show a native ad instead of the image
        if ("home" == activityVal && sharedHelper.getKey(context, "ads_Type") == "1") {
            // For example, on the home screen with ads_Type "1", page 19 shows an ad frame and
            // page 20 shows its image.
            when (position) {
                10 -> {
                    detailedQuotesItemListBinding.imagesList.visibility = View.GONE
                    Utility.refreshAd(context as AppCompatActivity, detailedQuotesItemListBinding.adFrame)
                }
                19 -> {
                    detailedQuotesItemListBinding.imagesList.visibility = View.GONE
                    Utility.refreshAd(context as AppCompatActivity, detailedQuotesItemListBinding.adFrame)
                }
                28 -> {
                    detailedQuotesItemListBinding.imagesList.visibility = View.GONE
                    Utility.refreshAd(
                        context as AppCompatActivity,
                        detailedQuotesItemListBinding.adFrame
                    )
                }
                39 -> {
                    detailedQuotesItemListBinding.imagesList.visibility = View.GONE
                    Utility.refreshAd(
                        context as AppCompatActivity,
                        detailedQuotesItemListBinding.adFrame
                    )

                }
                else -> {
                    detailedQuotesItemListBinding.adFrame.visibility = View.GONE
                }
            }
        } else {
            detailedQuotesItemListBinding.adFrame.visibility = View.GONE
        }
        return detailedQuotesItemListBinding.root
    }

    fun getImageId(position: Int): String? {
        return quotesDetails[position].quote_id
    }

    fun getImageView(position: Int): View {
        // Throws if no view has been stored for the position.
        return hashMap[position] as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only detaches the view; its hashMap entry stays.
        container.removeView(obj as View)
    }

    fun RandomMoreApp(imagesList: ArrayList<String>) {
        imagesLists = imagesList
        println("Adapter Value " + imagesList.size)
        if (imagesList.size > 0) {
            // With 3 URLs, currentPosition goes 0→1→2 and then back to 0; an empty list leaves it
            // unchanged and loads nothing.
            if (currentPosition < imagesList.size - 1) {
                currentPosition = currentPosition + 1
            } else {
                currentPosition = 0
            }
            glideImage(imagesList[currentPosition])
        }
    }

    private fun glideImage(url: String) {
        // Glide.with(imgQuote) ties the request to that view's lifecycle, and
        // DiskCacheStrategy.ALL caches both source and transformed images; thumb_ovrly shows while
        // loading.
        Glide.with(imgQuote)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.thumb_ovrly)
            .into(imgQuote)
    }
}
