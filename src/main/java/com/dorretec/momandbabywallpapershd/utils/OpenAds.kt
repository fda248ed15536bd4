/*
 * Keeps at most one app-open ad for the application and shows it on request. showAdIfAvailable
 * shows the stored ad, or when there is none, tells its listener at once and starts loadAd. Both
 * the dismiss callback and the failed-show callback clear the ad, tell the listener and load the
 * next one. isLoadingAd and isShowingAd keep loads and shows from overlapping.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAds : Application() {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private fun loadAd(context: Context) {
        // Skips while a load is running or an unshown ad is stored. The ad unit id comes from
        // SharedHelper under KEY_OPEN_ADS, and a null value throws.
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            context,
            SharedHelper().getKey(context, Constants.KEY_OPEN_ADS)!!,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            }
        )
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // A call made while an ad is showing returns without calling its listener.
        if (isShowingAd) {
            return
        }
        if (appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }
        }
        isShowingAd = true
        appOpenAd!!.show(activity)
    }
}
