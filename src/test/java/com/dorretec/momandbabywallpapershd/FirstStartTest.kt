/*
 * Follows a first start: the splash screen's config call, the terms box and Get started, the
 * WebView pages for the terms and privacy words, and the more-apps list that leads to Home. Splash
 * stores the server's config under preference keys and posts a production check to the validate
 * path. Later tests read those keys and the stub server's record of posts. The terms words are
 * clickable spans, so tap places a finger on them by measured layout, which needs the native
 * graphics mode. Changed copies of the stub data from serverWith cover the verified-app and
 * unknown-package answers.
 */
package com.dorretec.momandbabywallpapershd

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity
import com.dorretec.momandbabywallpapershd.activity.SplashActivity
import com.dorretec.momandbabywallpapershd.activity.WebViewActivity
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

// Native graphics: the finger on a word of the terms text needs real text measures.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstStartTest : AppTest() {

    private val prefs = SharedHelper()
    /**
     * The path the production check is posted to; tests read the stub server's record of posts to
     * it.
     */
    private val validate = "imagequotes_new/API/App_production_check/app_validate"

    @Test
    fun getStartedWithTheBoxUntickedShowsTheToastAndStays() {
        val splash = launch(SplashActivity::class.java).get()
        splash.findViewById<View>(R.id.getStartedLayout).performClick()
        // Without the box ticked, Get started only shows this toast: nothing is started, the
        // splash stays and the loaded flag stays false.
        assertEquals("Please check our Terms of Service and Privacy Policy", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(prefs.getBoolean(app, "splashActivityLoaded"))
    }

    @Test
    fun tickedGetStartedOpensMoreAppsAndALaterStartGoesStraightOn() {
        val splash = launch(SplashActivity::class.java).get()
        splash.findViewById<CheckBox>(R.id.privacyPolicyCheckBox).performClick()
        // Ticking the box enables the arrow layout.
        assertTrue(splash.findViewById<View>(R.id.imgArrowLayout).isEnabled)
        splash.findViewById<View>(R.id.getStartedLayout).performClick()
        assertEquals(MoreAppsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The flag set here makes the next splash launch skip the button, go straight to the
        // more-apps screen and finish.
        assertTrue(prefs.getBoolean(app, "splashActivityLoaded"))

        val later = launch(SplashActivity::class.java).get()
        assertEquals(MoreAppsActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
    }

    @Test
    fun splashStoresTheServersConfigAndPostsTheProductionCheck() {
        launch(SplashActivity::class.java)
        waitFor { server.posted(validate).isNotEmpty() }
        val stored = listOf(
            "app_name", "app_theme_color", "app_status_theme_color", "image_app_id", "video_app_id", "quote_app_id",
            "is_image_available", "is_video_available", "is_quote_available", "is_whatsapp_available", "ads_Type",
            "app_header_image", "app_shareapp_link", "privacy_policy", "terms_of_policy", "ShareTheApp", "feedback_email",
            "copyrights_alart_heading"
        ).associateWith { prefs.getKey(app, it) }
        // Keys hold the server's strings as they are: colours are comma-separated red, green and
        // blue, and the URLs carry the stub server's base URL.
        assertEquals(
            mapOf(
                "app_name" to "Mom and Baby Wallpapers HD", "app_theme_color" to "233,30,99", "app_status_theme_color" to "173,20,87",
                "image_app_id" to "101", "video_app_id" to "102", "quote_app_id" to "103", "is_image_available" to "1",
                "is_video_available" to "1", "is_quote_available" to "1", "is_whatsapp_available" to "0", "ads_Type" to "0",
                "app_header_image" to "${server.baseUrl}media/header.jpg",
                "app_shareapp_link" to "https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd",
                "privacy_policy" to "${server.baseUrl}media/privacy-policy.html",
                "terms_of_policy" to "${server.baseUrl}media/terms-of-service.html",
                "ShareTheApp" to "Share Mom and Baby Wallpapers HD with your friends", "feedback_email" to "feedback@momandbaby.test",
                "copyrights_alart_heading" to "Copyright claim"
            ), stored
        )
        // Exactly one check is posted. Its form fields carry the package name, the config's app
        // name, this device's UDID from Utility and the app version.
        val check = server.posted(validate).single()
        assertEquals("com.dorretec.momandbabywallpapershd", check["android_package_name"])
        assertEquals("Mom and Baby Wallpapers HD", check["app_name"])
        assertEquals(Utility.GetDevice_UDID(app), check["udid"])
        assertEquals("1.0.12", check["app_version"])
        // Only the start of the image string is compared, not the whole encoded picture.
        assertTrue(check.getValue("app_image_string").startsWith("data:image/png;base64,iVBORw0KGgo"))
    }

    @Test
    fun aVerifiedAppStoresTheConfigAndPostsNoProductionCheck() {
        // The copied config marks the app as verified by turning is_verified_production_app from 0
        // to 1.
        val other = serverWith("config.json", "\"is_verified_production_app\": \"0\"", "\"is_verified_production_app\": \"1\"")
        launch(SplashActivity::class.java)
        waitFor { prefs.getKey(app, "ads_Type")!!.isNotEmpty() }
        // The pause gives any production check still on its way time to reach the server, so the
        // empty check below cannot pass just by running early.
        Thread.sleep(300)
        waitFor { true }
        assertEquals("101", prefs.getKey(app, "image_app_id"))
        assertTrue(other.posted(validate).isEmpty())
    }

    @Test
    fun anUnknownPackageGetsResultZeroSoNothingIsStoredCheckedOrListed() {
        // Renaming the package key in the config leaves no entry for this app, and the server's
        // answer then carries result 0.
        val other = serverWith("config.json", "\"com.dorretec.momandbabywallpapershd\": {", "\"com.dorretec.someotherapp\": {")
        val splash = launch(SplashActivity::class.java).get()
        val moreApps = launch(MoreAppsActivity::class.java).get()
        waitFor { splash.appConfig != null && moreApps.moreAppsResponse != null }
        assertEquals("0", splash.appConfig!!.result)
        // With result 0 no key is stored; the terms tap then starts nothing and shows no toast.
        assertEquals("", prefs.getKey(app, "app_theme_color"))
        assertEquals("", prefs.getKey(app, "terms_of_policy"))
        tap(splash.findViewById(R.id.termsOfServiceText), "Terms of Service")
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())
        assertEquals("0", moreApps.moreAppsResponse!!.result)
        // The more-apps list gets no adapter when its answer has result 0.
        assertNull(moreApps.findViewById<RecyclerView>(R.id.moreAppsRecyclerView).adapter)
        Thread.sleep(300)
        assertTrue(other.posted(validate).isEmpty())
    }

    @Test
    fun termsAndPrivacyWordsOpenWebViewWithTheConfigsTitleAndUrl() {
        val splash = launch(SplashActivity::class.java).get()
        // The words are tapped only once the policy URL is stored, because the started Intent
        // carries the stored URL.
        waitFor { prefs.getKey(app, "privacy_policy")!!.isNotEmpty() }
        val text = splash.findViewById<TextView>(R.id.termsOfServiceText)

        tap(text, "Terms of Service")
        val terms = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals("Terms of Service", terms.getStringExtra("title"))
        assertEquals("${server.baseUrl}media/terms-of-service.html", terms.getStringExtra("url"))

        tap(text, "Privacy Policy")
        val privacy = shadowOf(splash).nextStartedActivity
        assertEquals("Privacy Policy", privacy.getStringExtra("title"))
        assertEquals("${server.baseUrl}media/privacy-policy.html", privacy.getStringExtra("url"))

        val page = launch(WebViewActivity::class.java, privacy).get()
        assertEquals("Privacy Policy", page.findViewById<TextView>(R.id.webViewTitle).text.toString())
        assertEquals("${server.baseUrl}media/privacy-policy.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The page's status bar takes app_status_theme_color: the stored 173,20,87 becomes
        // Color.rgb(173, 20, 87).
        assertEquals(Color.rgb(173, 20, 87), page.window.statusBarColor)
    }

    @Test
    fun offlineTheTermsWordShowsTheToastAndOpensNothing() {
        val splash = launch(SplashActivity::class.java).get()
        waitFor { prefs.getKey(app, "terms_of_policy")!!.isNotEmpty() }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Wi-Fi and mobile are both set disconnected, so the connectivity check finds no network
        // of either type.
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) connectivity.setNetworkInfo(
            type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        tap(splash.findViewById(R.id.termsOfServiceText), "Terms of Service")
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun webViewShowsHtmlContentAndBackCloses() {
        val page = launch(
            WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("title", "Disclaimer").putExtra("content", "<p>100% of images belong to their owners: see #3.</p>")
        ).get()
        assertEquals("Disclaimer", page.findViewById<TextView>(R.id.webViewTitle).text.toString())
        // HTML passed in the content extra goes to loadDataWithBaseURL, and it arrives exactly as
        // sent, percent and hash signs included.
        assertEquals("<p>100% of images belong to their owners: see #3.</p>", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        (page.findViewById<View>(R.id.webViewToolBarLayout) as ViewGroup).getChildAt(0).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun moreAppsListsTheServersAppsOpensTheirPagesAndGetStartedOpensHome() {
        val activity = launch(MoreAppsActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.moreAppsRecyclerView)
        // Rows exist only once the more-apps answer has arrived and set the adapter.
        waitFor { list.adapter != null && list.childCount > 0 }
        // In each row, child 1 is the app name and child 0 is its icon, whose drawable arrives
        // later.
        val names = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }
        assertEquals(listOf("Good Morning Quotes", "Flower Wallpapers HD"), names.map { it.text.toString() })
        waitFor { (0 until list.childCount).all { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView).drawable != null } }

        // Tapping a whole row and tapping a row's install button both start a VIEW Intent for that
        // app's store page.
        list.getChildAt(0).performClick()
        val row = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, row.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dorretec.goodmorningquotes", row.dataString)
        list.getChildAt(1).findViewById<TextView>(R.id.btnInstall).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.dorretec.flowerwallpapershd", shadowOf(activity).nextStartedActivity.dataString)

        // Get started on this screen opens Home.
        activity.findViewById<View>(R.id.getStarted).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }


    // A finger on the middle of the word, as LinkMovementMethod sees it.
    private fun tap(view: TextView, word: String) {
        // For Terms of Service, 16 characters, the offset is the word's start plus 8.
        val offset = view.text.indexOf(word) + word.length / 2
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        // Layout coordinates are relative to the text, so the view's total left and top paddings
        // are added to get view coordinates.
        val x = layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val time = SystemClock.uptimeMillis()
        // Fails at once if no clickable span covers the offset. This matters where a test expects
        // the tap to start nothing, since a tap that hit no span would otherwise pass unnoticed.
        assertTrue((view.text as Spanned).getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty())
        // A down and an up at the same point and time make the click; the text's link movement
        // method fires the span on the up.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
}
