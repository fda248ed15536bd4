/*
 * Supplies full-screen ViewPager pages, one per ImagesDetails entry, each inflated and bound in
 * instantiateItem and keyed by its root view. Every page creation reports its position to the
 * ImagePosition callback and records the page's image view, so callers can fetch it later through
 * getImageView. On the home screen, with Google native ads configured, a few fixed positions show
 * an ad frame instead of the image.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.databinding.DetailedImagesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.interfaces.ImagePosition
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility

class ImagesDetailsAdapter(
    private val context: Context,
    private val imageDetails: List<ImagesDetails>,
    private val imageDetailsActivity: ImagePosition,
    private val activityVal: String
) : PagerAdapter() {
    /**
     * Maps page position to its image view; an entry is overwritten when its page is created again
     * and is not removed in destroyItem.
     */
    private val hashMap = HashMap<Int, View>()
    var currentUnifiedNativeAd: NativeAd? = null
    val sharedHelper = SharedHelper()

    override fun getCount(): Int {
        return imageDetails.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the page root as its key object.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        val detailedImagesItemListBinding: DetailedImagesItemListBinding = DetailedImagesItemListBinding.inflate(layoutInflater, container, false)
        detailedImagesItemListBinding.setImageList(imageDetails[position])
        container.addView(detailedImagesItemListBinding.root)
        hashMap[position] = detailedImagesItemListBinding.imagesList
        // ViewPager also creates off-screen neighbour pages, so this fires for pages not yet
        // visible.
        imageDetailsActivity.onImagePosition(position)

        // When offline, neither view's visibility is set here, so both keep the layout's defaults.
        if (Utility.isOnline(context)) {

            if (("home" == activityVal) && Utility.sharedHelper.getKey(context, "ads_Type").equals("1")){
                //Google Ad ID
                val googleNativeID : String = Utility.sharedHelper.getKey(context, "ads_google_native_id_android")!!

                if (googleNativeID.isNotEmpty()){

                    // A native ad replaces the image on these pages
                    if(position == 10 || position == 19 || position == 28 || position == 39){
                        detailedImagesItemListBinding.imagesList.visibility = View.GONE
                        Utility.refreshAd(context as AppCompatActivity, detailedImagesItemListBinding.adFrame)
                    } else {
                        detailedImagesItemListBinding.adFrame.visibility = View.GONE
                    }
                } else{
                    detailedImagesItemListBinding.adFrame.visibility = View.GONE
                }
            } else{
                detailedImagesItemListBinding.adFrame.visibility = View.GONE
            }
        }
        return detailedImagesItemListBinding.root
    }

    fun getImageView(position: Int): View {
        // Throws if no page has been created for this position yet, because the missing entry
        // cannot be cast to View.
        return hashMap[position] as View
    }

    fun getImageId(position: Int): String? {
        return imageDetails[position].image_id
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
