/*
 * Shows a list of other apps fetched over the network, themed with colours stored in SharedHelper.
 * onCreate binds the layout and records the isAppWA/isAppWB checks of WhatappCheck into url_type.
 * It then applies the theme, and only when online does it load an ad into adFrame and start the
 * fetch. The fetch callback fills the RecyclerView only for a successful result of "1" with a
 * non-empty list, and failures leave the list empty. The Get Started button opens HomeActivity.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.MoreAppsAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityMoreAppsBinding
import com.dorretec.momandbabywallpapershd.model.MoreApps
import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.utils.WhatappCheck
import com.dorretec.momandbabywallpapershd.viewmodel.MoreAppsViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreAppsActivity : AppCompatActivity() {
    val sharedHelper = SharedHelper()
    private var binding: ActivityMoreAppsBinding? = null
    private var moreAppsViewModel: MoreAppsViewModel? = null
    var moreAppsResponse: MoreApps? = null
    var appProductionCheck: Production? = null
    var currentUnifiedNativeAd: NativeAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_more_apps)
        binding!!.listener = ClickHandler()
        moreAppsViewModel =
            ViewModelProvider(this)[MoreAppsViewModel::class.java]
        val whatappCheck = WhatappCheck(this)
        // Both flags give "wball", only isAppWA gives "w" and only isAppWB gives "wb"; when
        // neither is set, the stored url_type is left unchanged.
        if (whatappCheck.isAppWA && whatappCheck.isAppWB) sharedHelper.putKey(this, "url_type", "wball") else if (whatappCheck.isAppWA) sharedHelper.putKey(
            this,
            "url_type",
            "w"
        ) else if (whatappCheck.isAppWB) sharedHelper.putKey(this, "url_type", "wb")
        println("WhatsApp Check " + sharedHelper.getKey(this, "url_type"))
        ThemColorSet()
        if (Utility.isOnline(this)) {
            Utility.refreshAd(this, binding!!.adFrame)
            getMoreApps()
        }
    }

    fun ThemColorSet() {
        // Both colours are stored as "r,g,b" strings, so "255,128,0" becomes Color.rgb(255, 128,
        // 0). Each step is gated on app_theme_color being non-empty, and getKey must not return
        // null for either key.
        if (sharedHelper.getKey(
                this,
                "app_theme_color"
            )!!.isNotEmpty()
        ) window.statusBarColor = try {
            Color.rgb(
                sharedHelper.getKey(
                    this,
                    "app_status_theme_color"
                )!!.split(",").toTypedArray()[0].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_status_theme_color"
                )!!.split(",").toTypedArray()[1].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_status_theme_color"
                )!!.split(",").toTypedArray()[2].toInt()
            )
        } catch (nfe: NumberFormatException) {
            // A status colour that does not parse keeps the current status bar colour.
            window.statusBarColor
        }
        // Unlike the status bar colour, a malformed number here is not caught and throws out of
        // onCreate.
        if (sharedHelper.getKey(
                this,
                "app_theme_color"
            )!!.isNotEmpty()
        ) binding!!.moresAppsBackground.setBackgroundColor(
            Color.rgb(
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",").toTypedArray()[0].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",").toTypedArray()[1].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",").toTypedArray()[2].toInt()
            )
        )
    }

    private fun getMoreApps() {
        try {
            // A null view model makes call!! throw, which the catch below logs, so no request is
            // sent.
            val call = moreAppsViewModel?.fetchMoreApps("com.dorretec.momandbabywallpapershd")
            call!!.enqueue(object : Callback<MoreApps> {
                override fun onResponse(call: Call<MoreApps>, response: Response<MoreApps>) {
                    if (!response.isSuccessful) return
                    moreAppsResponse = response.body()
                    // The adapter is set only for result "1" with at least one entry; otherwise
                    // the list keeps whatever adapter it had.
                    if (moreAppsResponse!!.result.contentEquals("1")) {
                        if (moreAppsResponse!!.listData.isNotEmpty()) binding!!.moreAppsRecyclerView.adapter =
                            MoreAppsAdapter(
                                this@MoreAppsActivity,
                                moreAppsResponse!!.listData
                            )
                    }
                }

                // Network errors are ignored, leaving the list empty.
                override fun onFailure(call: Call<MoreApps>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ClickHandler {
        fun onGetStartedClicked() {
            // Starts HomeActivity without finishing this one, so Back returns here.
            startActivity(Intent(this@MoreAppsActivity, HomeActivity::class.java))
        }
    }
}
