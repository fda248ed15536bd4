/*
 * Checks the Earn drawer item against the campaign the stub server serves. SplashActivity's first
 * start stores campaign_type; Home is then launched, and its drawer shows or hides Earn.
 * campaignType points the app at a copy of the server whose campaigns.json swaps the stock "1" for
 * another type, and variant keeps that copy for URL checks.
 */
package com.dorretec.momandbabywallpapershd

import android.content.Intent
import android.webkit.WebView
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.SplashActivity
import com.dorretec.momandbabywallpapershd.stub.StubServer
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The earn campaign: the first start asks the campaign service; Home's drawer shows Earn from what it answered.
class EarnTest : AppTest() {

    /**
     * This is a separate field from AppTest's private variant; AppTest still stops the copy
     * itself.
     */
    private var variant: StubServer? = null

    @Test
    fun aCampaignOnTheServerShowsEarnWhichOpensItsUrl() {
        val drawer = firstStartThenHome().findViewById<NavigationView>(R.id.navView)
        assertTrue(drawer.menu.findItem(R.id.nav_earn).isVisible)
        drawer.menu.performIdentifierAction(R.id.nav_earn, 0)
        val intent = shadowOf(drawer.context as HomeActivity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "${server.baseUrl}media/earn.html"), listOf(intent.action, intent.dataString))
    }

    @Test
    fun campaignTypeZeroKeepsEarnHidden() {
        campaignType("0")
        assertFalse(firstStartThenHome().findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.nav_earn).isVisible)
    }

    @Test
    fun anotherCampaignTypeOpensItsUrlInTheAppsWebDialog() {
        campaignType("2")
        val drawer = firstStartThenHome().findViewById<NavigationView>(R.id.navView)
        assertTrue(drawer.menu.findItem(R.id.nav_earn).isVisible)
        drawer.menu.performIdentifierAction(R.id.nav_earn, 0)
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        // The dialog's WebView loads from the copy's base URL, since serverWith pointed the app at
        // the copy instead of the stock server.
        assertEquals("${variant!!.baseUrl}media/earn.html", shadowOf(web).lastLoadedUrl)
    }

    private fun campaignType(type: String) {
        variant = serverWith("campaigns.json", "\"campaign_type\": \"1\"", "\"campaign_type\": \"$type\"")
    }

    private fun firstStartThenHome(): HomeActivity {
        launch(SplashActivity::class.java)
        // Home is launched only once campaign_type holds a value, so its drawer is built from the
        // campaign answer.
        waitFor { SharedHelper().getKey(app, "campaign_type")!!.isNotEmpty() }
        return launch(HomeActivity::class.java).get()
    }
}
