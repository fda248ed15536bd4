/*
 * Collects app-wide helpers in a companion object: data-binding adapters that load image URLs into
 * views with Glide, device and network queries, share and email intents, permission-gated
 * launching of an external app, a web-view dialog, and Google Mobile Ads loading for banner,
 * interstitial and native formats. All ad code runs only when the stored "ads_Type" key equals
 * "1". When live is true, ad unit IDs come from stored keys; otherwise they come from string
 * resources. Interstitial state is shared through mInterstitialAd and mAdIsLoading: startGame
 * starts a load, the load callback stores the ad, and showInterstitialAd shows it, clears it on
 * dismissal and starts the next load. getEarnConfig fetches a remote config through EarnViewModel
 * and saves two of its fields with sharedHelper.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.fragment.ShareFragment
import com.dorretec.momandbabywallpapershd.model.Earn
import com.dorretec.momandbabywallpapershd.viewmodel.EarnViewModel

import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.math.roundToInt

/**
 * The class holds no instance state: every member sits in the companion object, so callers reach
 * them as Utility.member. Deprecation warnings are suppressed for calls such as defaultDisplay,
 * getNetworkInfo and configuration.locale.
 */
@Suppress("DEPRECATION")
class Utility {

    companion object {

        /**
         * Chooses where ad unit IDs come from: true reads them from sharedHelper keys, false uses
         * string resources. It is read by showBannerAds, loadAd and refreshAd.
         */
        var live = false
        /**
         * A single shared instance used for every key read and write in this object, including the
         * ad flags and the earn config.
         */
        val sharedHelper = SharedHelper()
        var currentUnifiedNativeAd: NativeAd? = null
        var onedayVisbile: Boolean = false
        /**
         * Set to true by startGame before a load and back to false by either load callback, or at
         * once when ads are disabled. This stops a second interstitial request while one is
         * pending.
         */
        var mAdIsLoading = false

        /**
         * Holds a loaded interstitial until it is shown. It is null when nothing is loaded or
         * after the ad is dismissed. JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        var mInterstitialAd: InterstitialAd? = null

        /**
         * Data-binding adapter for the navHeaderImage attribute. The view must be non-null,
         * because the !! throws otherwise. DiskCacheStrategy.ALL caches both the fetched data and
         * the resized result, so the next bind of the same URL can be served from disk.
         */
        @BindingAdapter("bind:navHeaderImage")
        @JvmStatic
        fun loadNavHeaderImages(view: AppCompatImageView?, imgUrl: String?) {
            Glide.with(view!!.context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
        }

        /**
         * Same Glide load as loadNavHeaderImages, bound to the categoryImage attribute, with no
         * placeholder.
         */
        @BindingAdapter("bind:categoryImage")
        @JvmStatic
        fun categoryImage(view: AppCompatImageView?, imgUrl: String?) {
            Glide.with(view!!.context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
        }

        /**
         * Same load, but it shows ic_placeholder_image while the request is pending.
         */
        @BindingAdapter("bind:image")
        @JvmStatic
        fun loadImages(view: AppCompatImageView?, imgUrl: String?) {
            Glide.with(view!!.context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(view)
        }

        /**
         * Adapter for moreAppsImage, with the same full disk caching and no placeholder.
         */
        @BindingAdapter("bind:moreAppsImage")
        @JvmStatic
        fun loadMoreAppsImages(view: AppCompatImageView?, imgUrl: String?) {
            Glide.with(view!!.context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
        }

        /**
         * Treats the URL as an image source for a thumbnail and shows video_categories_placeholder
         * until it loads.
         */
        @BindingAdapter("bind:videos")
        @JvmStatic
        fun loadVideos(view: AppCompatImageView?, imgUrl: String?) {
            Glide.with(view!!.context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.video_categories_placeholder)
                    .into(view)
        }

        /**
         * Queries the Wi-Fi and mobile network types one at a time and returns true if either
         * reports connected. Other transports are not checked. A null NetworkInfo counts as not
         * connected, and any exception gives false.
         */
        fun isOnline(context: Context): Boolean {
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

                // The == true comparison turns a null from the safe call into false, so a missing
                // network type cannot make the result true.
                return wifiInfo?.isConnected == true || mobileInfo?.isConnected == true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * Counts a device as a tablet only when its shorter side exceeds 480 dp and its longer
         * side exceeds 640 dp, measured on the real display size. For example, 1080x2340 px at 440
         * dpi gives about 393x851 dp, and 393 <= 480 makes it return false.
         */
        fun isTabDevice(context: Context): Boolean {
            val point = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealSize includes system decoration areas, so the result does not change when the
            // bars are shown or hidden.
            windowManager.defaultDisplay.getRealSize(point)
            point.x = pxToDp(windowManager, point.x)
            point.y = pxToDp(windowManager, point.y)
            // Sorting the two sides into short and long makes the check the same in portrait and
            // landscape.
            val shortSizeDp = if (point.x < point.y) point.x else point.y
            val longSizeDp = if (point.x < point.y) point.y else point.x

            return !(shortSizeDp <= 480 || longSizeDp <= 640)
        }

        /**
         * Computes dp = px / densityDpi * 160 and rounds to the nearest integer. For example, 800
         * px at 320 dpi gives 800 / 320 * 160 = 400 dp. The metrics are read again on every call.
         */
        fun pxToDp(windowManager: WindowManager, px: Int): Int {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            return (px.toFloat() / displayMetrics.densityDpi * DisplayMetrics.DENSITY_DEFAULT).roundToInt()
        }

        /**
         * Returns the text after the last '/'. When there is no slash, lastIndexOf gives -1, so
         * the substring starts at 0 and the whole path comes back. A path ending in '/' yields
         * nothing after it.
         */
        fun getFilename(path: String): String {
            return path.substring(path.lastIndexOf("/") + 1)
        }

        /**
         * Opens an email composer through a mailto URI carrying a subject, a body and a recipient.
         * The status selects the body: "Report" keeps only the help block, "Feedback" replaces it
         * with a CRLF-separated device summary, and any other value keeps the feedback message
         * plus the help block. Any exception, such as having no app that handles mailto, shows a
         * toast.
         */
        fun initShareIntent(context: Context, status: String) {
            try {
                // setData below clears any type set on the intent, so the activity is resolved
                // from the mailto URI alone.
                var shareIntent = Intent(Intent.ACTION_VIEW).apply {
                    type = "text/plain"
                }
                var data = Uri.parse(
                        "mailto:?subject=" + context.resources.getString(R.string.app_name)
                                + " v1.0.12" + "&body=" + context.resources.getString(R.string.msg_feedback) + "\n\n" + getHelpContent(context) + "&to=contact@company.example"
                )
                if (status == "Report") {
                    data = Uri.parse(
                            "mailto:?subject=" + context.resources.getString(R.string.app_name)
                                    + " v1.0.12" + "&body=" + "\n\n" + getHelpContent(context) + "&to=contact@company.example"
                    )
                } else if (status == "Feedback") {
                    // This body reads ANDROID_ID, the SDK integer and the configuration locale's
                    // display country, unlike getHelpContent, which uses the OS release name and
                    // the default locale.
                    data =
                            Uri.parse(
                                    "mailto:?subject=Feedback " + context.resources.getString(R.string.app_name)
                                            + " v1.0.12&body="
                                            + "\r\n\r\n\r\nPlease do not delete the account details below\r\nDevice: "
                                            + Settings.Secure.getString(
                                            context.contentResolver,
                                            Settings.Secure.ANDROID_ID
                                    )
                                            + "\r\nOS Version: "
                                            + Build.VERSION.SDK_INT
                                            + "\r\nApp Version: " + "1.0.12" + "\r\nCountry: "
                                            + context.resources.configuration.locale.displayCountry
                                            + "\r\nDevice Type: Android"
                                            + "&to=contact@company.example"
                            )
                }

                shareIntent.setData(data)
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "No E-mail clients found", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        /**
         * Opens ShareFragment only when its static isShareScreenShowing flag is false, which keeps
         * a second share sheet from stacking on the first. All arguments travel in a Bundle under
         * fixed keys. fragmentManager must be non-null. An IllegalStateException, for example from
         * showing after the state has been saved, is caught and only printed.
         */
        fun shareFile(
            isVideo: Boolean,
            file: File?,
            fragmentManager: FragmentManager?,
            shareType: Int,
            quoteTitle: String?,
            quoteDescription: String?
        ) {
            if (!ShareFragment.isShareScreenShowing) {
                try {
                    val shareDialogFragment = ShareFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("file", file)
                    bundle.putBoolean("isVideo", isVideo)
                    bundle.putInt("shareType", shareType)
                    bundle.putString("quoteTitle", quoteTitle)
                    bundle.putString("quoteDescription", quoteDescription)
                    shareDialogFragment.arguments = bundle
                    shareDialogFragment.show(fragmentManager!!, "ShareDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * Sends plain text through the system chooser titled "Share Using", so the user picks the
         * target app on every call.
         */
        fun shareTextContent(activity: Activity, content: String?) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, content)
            }
            activity.startActivity(Intent.createChooser(sendIntent, "Share Using"))
        }

        /**
         * Sends the file as video/mp4 to a single fixed package, with a store link appended to the
         * share text. The stream URI comes from ShareFragment.fromFile.
         * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open that URI.
         */
        fun whatsAppVideoShare(activity: Context, shareLink: File?) {
            Log.d("TAG", "Share Link = $shareLink")
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/mp4"
            intent.setPackage("com.whatsapp")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, ShareFragment.fromFile(activity, shareLink, intent))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                activity.resources.getString(R.string.msg_share_content)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"
            )
            activity.startActivity(intent)
        }

        /**
         * Hashes the UTF-8 bytes of ANDROID_ID into a name-based UUID, so the same device ID gives
         * the same string on every call.
         */
        fun getDeviceId(context: Context): String {
            val androidId: String = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val androidId_UUID = UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
            return androidId_UUID.toString()
        }

        /**
         * Builds a plain-text block of device details: ANDROID_ID, the OS release, and the country
         * code and display language of the default locale. It is put into the email bodies of
         * initShareIntent. The context must be non-null because of the !!.
         */
        fun getHelpContent(context: Context?): String {
            return (("Please do not delete the account details below\n" +
                    "\n Device : "
                    + Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID))
                    + "\n\n OS Version : "
                    + Build.VERSION.RELEASE
                    + "\n\n APP Version : "
                    + "1.0.12" +
                    "\n\n Country : " + Locale.getDefault().country +
                    "\n\n Language : " + Locale.getDefault().displayLanguage
                    + "\n\n Device Type : Android")
        }

        fun showToast(context: Context?, msg: String?) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * Banner ads run only when "ads_Type" is "1". With live set and no stored banner ID, it
         * returns before adding anything. The load starts regardless of connectivity, but the view
         * is attached and the container shown only when isOnline is true; when offline the
         * container is set to GONE.
         */
        fun showBannerAds(context: Context, view: FrameLayout) {
            if (sharedHelper.getKey(context, "ads_Type") == "1") {
                val mAdView = AdView(context)
                val requestConfiguration = RequestConfiguration
                    .Builder()
                    .setTestDeviceIds(
                        listOf(
                            "TEST_DEVICE_ID_1",
                            "TEST_DEVICE_ID_2",
                            "TEST_DEVICE_ID_3"
                        )
                    )
                    .build()
                // This configuration is global to the Mobile Ads SDK, so the test device list
                // applies to every later request from any format, not only this banner.
                MobileAds.setRequestConfiguration(requestConfiguration)
                if(live) {
                    val admobId = sharedHelper.getKey(context, "ads_google_banner_id_android")
                    if (admobId.isNullOrEmpty())
                        return
                    mAdView.adUnitId = admobId
                } else
                    mAdView.adUnitId = context.resources.getString(R.string.banner_ads_id)
                mAdView.loadAd(AdRequest.Builder().build())
                if (isOnline(context)) {
                    view.visibility = View.VISIBLE
                    view.addView(mAdView)
                } else {
                    view.visibility = View.GONE
                }
                mAdView.adListener = object : AdListener() {}
            }
        }

        /**
         * If an interstitial is ready, it shows the ad and, once the ad is dismissed, drops the
         * reference and calls startGame to preload the next one. With nothing loaded, it shows
         * nothing and only starts a load for a later call.
         */
        fun showInterstitialAd(context: Activity) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the reference before startGame is required, because startGame
                        // loads only while mInterstitialAd is null.
                        mInterstitialAd = null
                        startGame(context)
                    }
                }
                mInterstitialAd?.show(context)
            } else {
                startGame(context)
            }
        }

        /**
         * Starts a load only when none is pending and none is held. This makes repeated calls
         * during a load harmless and ensures at most one interstitial is held.
         */
        fun startGame(context: Activity) {
            if (!mAdIsLoading && mInterstitialAd == null) {
                mAdIsLoading = true
                loadAd(context)
            }
        }

        /**
         * When ads are disabled, it resets mAdIsLoading at once so a later call can try again.
         * Otherwise one of the two load callbacks resets it. A failed load leaves mInterstitialAd
         * null, so the next startGame retries.
         */
        private fun loadAd(activity: Activity) {
            if (sharedHelper.getKey(activity, "ads_Type") == "1") {
                val adRequest = AdRequest.Builder().build()
                val adId = if(live) {
                    val admobId = sharedHelper.getKey(activity, "ads_google_interstitial_id_android")
                    if (!admobId.isNullOrEmpty())
                        admobId
                    else
                        ""
                } else
                    activity.resources.getString(R.string.Interstitial_ads_id)
                InterstitialAd.load(
                        activity, adId, adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                mInterstitialAd = interstitialAd
                                mAdIsLoading = false
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                mInterstitialAd = null
                                mAdIsLoading = false
                            }
                        }
                )
            } else {
                mAdIsLoading = false
            }
        }

        /**
         * Requests a single native ad and places it in adFrame. With live set and no stored native
         * ID, adLoader stays null and every safe call below does nothing. currentNativeAd is local
         * to this call, so only an ad delivered to this loader replaces and destroys an earlier
         * one from the same loader.
         */
        fun refreshAd(context: AppCompatActivity, adFrame: FrameLayout) {
            if (sharedHelper.getKey(context, "ads_Type") == "1") {
                // Tracks the native ad shown by this loader so it can be released when replaced
                var currentNativeAd: NativeAd? = null
                var adLoader :AdLoader.Builder? = null
                if(live){
                    val admobId = sharedHelper.getKey(context, "ads_google_native_id_android")
                    if (!admobId.isNullOrEmpty())
                        adLoader = AdLoader.Builder(context, admobId)
                } else {
                    val adId = context.resources.getString(R.string.native_add_id)
                    adLoader = AdLoader.Builder(context, adId)
                }
                adLoader?.forNativeAd { unifiedNativeAd ->
                    val adLoaded = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        !context.isDestroyed
                    } else {
                        true
                    }

                    // The ad is attached only to a live activity that is not finishing or being
                    // recreated. Otherwise it is destroyed at once to release its resources.
                    if (adLoaded && !context.isFinishing &&
                            !context.isChangingConfigurations
                        ) {
                            currentNativeAd?.destroy()
                            currentNativeAd = unifiedNativeAd
                            // The layout is inflated without a parent, then the frame is emptied
                            // so that only the newest ad view stays in it.
                            val adView = context.layoutInflater
                                    .inflate(
                                        R.layout.ad_unified, null
                                    ) as NativeAdView
                            populateNativeAdView(unifiedNativeAd, adView)
                            adFrame.removeAllViews()
                            adFrame.addView(adView)
                        } else {
                            unifiedNativeAd.destroy()
                        }
                }

                val videoOptions = VideoOptions.Builder().build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                // The empty AdListener keeps the SDK defaults. The chain builds the loader and
                // requests a single ad.
                adLoader?.withNativeAdOptions(adOptions)?.withAdListener(object : AdListener() {})?.build()?.loadAd(AdRequest.Builder().build())
            }
        }

        /**
         * Registers each asset view of the ad_unified layout with the NativeAdView, then fills
         * them. Headline and media are always set. Every other asset is shown only when present. A
         * missing asset is made INVISIBLE and keeps its space, except the icon, which becomes GONE
         * and collapses. The layout must contain every listed ID, or a null view would fail at the
         * casts below.
         */
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            // Set the media view.
            adView.mediaView = adView.findViewById(R.id.ad_media)

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            // The headline and mediaContent are guaranteed to be in every NativeAd.
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.mediaView.setMediaContent(nativeAd.mediaContent)

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad. One will always be provided, even if the ad doesn't
            // have a video asset.
            val vc = nativeAd.mediaContent.videoController

            // The listener is empty, so for a video ad it only replaces any earlier callbacks with
            // no-ops.
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
            }
        }

        /**
         * Gives the same result as getDeviceId for the same ANDROID_ID, but it takes a nullable
         * context and passes its resolver on with a safe call.
         */
        fun GetDevice_UDID(context: Context?): String {
            val androidId: String = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val androidId_UUID = UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
            return androidId_UUID.toString()
        }

        /**
         * Returns the width in pixels from Display.getWidth of the default display. The context
         * must be non-null, because a null result cast to WindowManager throws. size.y is filled
         * but not returned.
         */
        fun getScreenWidth(activity: Context?): Int {
            val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            size.x = display.width
            size.y = display.height
            return size.x
        }

        /**
         * Picks a package and launches it. With an empty screen, the stored "url_type" decides:
         * "w" and "wball" map to the standard package, "wb" to the w4b package, and any other
         * value to null. With a non-empty screen, only "WA Business" selects the w4b package. A
         * null package makes the !! throw, which the final catch turns into the same install
         * toast.
         */
        fun whatsapp(activity: FragmentActivity, screen: String) {
            try {
                val packageName: String? = if (screen.isEmpty()) {
                    if (sharedHelper.getKey(activity, "url_type") == "w") {
                        "com.whatsapp"
                    } else if (sharedHelper.getKey(activity, "url_type") == "wb") {
                        "com.whatsapp.w4b"
                    } else if (sharedHelper.getKey(activity, "url_type") == "wball") {
                        "com.whatsapp"
                    } else {
                        null
                    }
                } else {
                    if (screen == "WA Business") {
                        "com.whatsapp.w4b"
                    } else {
                        "com.whatsapp"
                    }
                }

                val pm = activity.packageManager
                val newIntent = pm.getLaunchIntentForPackage(packageName!!)
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and that case shows the toast as well.
                if (newIntent != null) {
                    activity.startActivity(newIntent)
                } else {
                    Toast.makeText(activity, "Please install whatsapp app", Toast.LENGTH_SHORT)
                            .show()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(activity, "Please install whatsapp app", Toast.LENGTH_SHORT).show()
            } catch (e: ExceptionInInitializerError) {
                Toast.makeText(activity, "Please install whatsapp app", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(activity, "Please install whatsapp app", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * From API 23, it checks write-storage permission. If the permission is denied and a
         * rationale is due, a dialog sends the user to this app's settings page. If it is denied
         * with no rationale, it requests the permission with Constants.REQUEST_CODE. If it is
         * granted, it launches the app. Below API 23 it launches directly. After a request,
         * nothing proceeds here: the result goes to the activity's onRequestPermissionsResult.
         */
        fun PermissionClicked(activity: FragmentActivity, screen: String) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val writePermission = ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (writePermission == PackageManager.PERMISSION_DENIED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(activity, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(
                                    R.string.label_allow
                                ) { dialog: DialogInterface?, which: Int ->
                                    val intent = Intent()
                                    // Opens this app's system details page, where the user can
                                    // grant the permission by hand. Returning from it does not
                                    // call WhatsAppClicked.
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", activity.packageName, null)
                                    intent.data = uri
                                    activity.startActivity(intent)
                                }
                                .show()
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            WhatsAppClicked(activity, screen)
                        } else {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                Constants.REQUEST_CODE
                            )
                        }
                    }
                } else if (ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    WhatsAppClicked(activity, screen)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Constants.REQUEST_CODE
                    )
                }
            } else {
                WhatsAppClicked(activity, screen)
            }
        }

        /**
         * A thin wrapper so the permission flow and direct callers both reach whatsapp through one
         * entry point.
         */
        fun WhatsAppClicked(activity: FragmentActivity, screen: String) {

            whatsapp(activity, screen)

        }

        /**
         * Hands the URL to whichever app handles ACTION_VIEW for its scheme. Uri.parse does not
         * check that the URL is valid.
         */
        fun Redirectlick(context: Context, url: String) {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(viewIntent)
        }

        /**
         * Shows a dialog with a WebView that loads the URL with JavaScript enabled. A progress bar
         * is hidden once the first page finishes. Because the dialog is not cancelable, back
         * presses and outside touches do not close it, so the close icon is the way out.
         */
        fun FeedBackAlert(context: Context, url: String) {
            val alertDialog: android.app.AlertDialog
            val builder = android.app.AlertDialog.Builder(context)
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View = inflater.inflate(R.layout.dilaog_feedback, null)
            builder.setCancelable(false)
            builder.setView(dialogView)
            builder.create()
            alertDialog = builder.create()
            val webView: WebView = dialogView.findViewById(R.id.webView)
            val progressBar: ProgressBar = dialogView.findViewById(R.id.progressBar1)
            val close: AppCompatImageView = dialogView.findViewById(R.id.close)
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            WebView.setWebContentsDebuggingEnabled(false)
            // This assignment replaces the plain WebViewClient set two lines above. Only this
            // client is active, and it also keeps link navigation inside the WebView.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }
            }
            webView.loadUrl(url)
            close.setOnClickListener {
                if (alertDialog != null) {
                    if (alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                }
            }
            // The title feature must be requested before show, because window features cannot
            // change once content is added. The transparent background lets the layout's own shape
            // show.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = alertDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        /**
         * Gets EarnViewModel scoped to the activity and enqueues the config call asynchronously.
         * On a successful response it stores campaign_type and campaign_url under the earn keys. A
         * failed call or an unsuccessful response leaves the previously stored values untouched.
         */
        fun getEarnConfig(context: AppCompatActivity) {
            val earnViewModel = ViewModelProvider(context).get(EarnViewModel::class.java)
            val configModel: Call<Earn>? =
                earnViewModel.fetchEarnConfig("com.dorretec.momandbabywallpapershd")
            // fetchEarnConfig is declared nullable, and the !! here throws if it returns null. On
            // success the body is also assumed non-null below.
            configModel!!.enqueue(object : Callback<Earn> {
                override fun onResponse(call: Call<Earn>, response: Response<Earn>) {
                    if (response.isSuccessful) {
                        sharedHelper.putKey(context, Constants.KEY_EARN_ENABLE, response.body()!!.data.campaign_type)
                        sharedHelper.putKey(context, Constants.KEY_EARN_URL, response.body()!!.data.campaign_url)
                    }
                }

                override fun onFailure(call: Call<Earn>, t: Throwable) {
                }
            })
        }
    }

}
