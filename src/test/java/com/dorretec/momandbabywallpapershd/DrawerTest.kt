/*
 * Drives Home's navigation drawer by performing menu actions on navView, and checks the Intent
 * each item starts once the stub server's config is stored in SharedHelper. openHome launches Home
 * and waits for that config. select performs an item, lets delayed starts run and waits for the
 * next started activity, and pref reads stored values used to build the expected texts. The tests
 * cover the in-app screens, the feedback mail, the share and store links, and the offline case,
 * where a toast appears instead.
 */
package com.dorretec.momandbabywallpapershd

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dorretec.momandbabywallpapershd.activity.FavoritesActivity
import com.dorretec.momandbabywallpapershd.activity.FeedbackActivity
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.WebViewActivity
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Home's drawer, its items chosen through the listener Home registers, with the config from the server.
class DrawerTest : AppTest() {

    private lateinit var home: HomeActivity
    private val store = "https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"

    @Test
    fun itemsOpenTheAppsScreens() {
        openHome()
        assertEquals(FavoritesActivity::class.java.name, select(R.id.nav_favourites).component!!.className)
        val disclaimer = select(R.id.nav_disclaimer)
        assertEquals(listOf(WebViewActivity::class.java.name, "Disclaimer"), listOf(disclaimer.component!!.className, disclaimer.getStringExtra("title")))
        assertTrue(disclaimer.getStringExtra("content")!!.contains("<p style=font-family:georgia,garamond,serif;font-size:15px;font-style:normal;>${pref("copyrights_alart_description")}</p>"))
        for ((item, page) in listOf(R.id.nav_privacy_policy to "privacy-policy", R.id.nav_terms_of_use to "terms-of-service")) {
            val intent = select(item)
            // Page links come from the stub server's base URL; for example, privacy-policy becomes
            // baseUrl plus media/privacy-policy.html.
            assertEquals(listOf(WebViewActivity::class.java.name, "${server.baseUrl}media/$page.html"), listOf(intent.component!!.className, intent.getStringExtra("url")))
        }
        assertEquals(FeedbackActivity::class.java.name, select(R.id.nav_feedback).component!!.className)
    }

    @Test
    fun feedbackOpensTheFeedbackMail() {
        openHome()
        // The Intent chosen from the drawer launches FeedbackActivity, which is expected to start
        // the mail view and finish itself. The device id checked below is the ANDROID_ID set in
        // AppTest.device.
        val feedback = launch(FeedbackActivity::class.java, select(R.id.nav_feedback)).get()
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:?subject=Feedback ${app.getString(R.string.app_name)} v1.0.12&body="))
        assertTrue(mail.dataString!!.contains("Device: 5f3a9c0d2e71b846"))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun itemsLeavingTheAppShareItOrOpenTheStore() {
        openHome()
        // Sharing starts a wrapper Intent whose EXTRA_INTENT is the ACTION_SEND Intent, carrying
        // the share text and the link joined by a blank line.
        val share = select(R.id.nav_share_the_app).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "${pref("ShareTheApp")}\n\n${pref("app_shareapp_link")}"), listOf(share.action, share.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals(store, select(R.id.nav_rate_us).dataString) // no Play Store here: the review flow fails
        // Rate us is checked before any browser exists, and more apps only after one is installed.
        installBrowser()
        assertEquals("https://play.google.com/store/apps/developer?id=${app.getString(R.string.more_app_id)}", select(R.id.nav_more_apps).dataString)
    }

    @Test
    fun offlineTheItemsThatNeedTheNetworkSaySoAndOpenNothing() {
        openHome()
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE))
            // Both wifi and mobile are reported disconnected, so every item below is chosen while
            // offline.
            cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        for (item in listOf(R.id.nav_rate_us, R.id.nav_privacy_policy, R.id.nav_terms_of_use, R.id.nav_feedback)) {
            // Resetting before each item makes sure the toast checked below is the one this item
            // raised.
            ShadowToast.reset()
            home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
            assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(home).nextStartedActivity)
        }
    }

    private fun pref(key: String) = SharedHelper().getKey(app, key)!!

    private fun openHome() {
        home = launch(HomeActivity::class.java).get()
        waitFor { pref("app_shareapp_link").isNotEmpty() }
    }

    // Chooses a drawer item and returns what the app started (rate us starts after 300 ms).
    private fun select(item: Int): Intent {
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
        // Advancing the looper by 300 ms lets the delayed rate us start happen.
        // nextStartedActivity removes the Intent it returns, so each call yields the next one, and
        // waitFor fails after 10 s if none comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        var started: Intent? = null
        waitFor { started = shadowOf(home).nextStartedActivity; started != null }
        return started!!
    }

    // A browser, which opens web links.
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "org.example.browser" })
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    }
}
