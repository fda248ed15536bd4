package com.dorretec.momandbabywallpapershd

import android.content.ComponentName
import android.content.Intent
import android.webkit.WebView
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.SplashActivity
import com.dorretec.momandbabywallpapershd.stub.StubServer
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

// A stand-in server whose data differ from the stock data in one file (started, not yet pointed at).
fun serverWith(file: String, edit: (String) -> String): StubServer {
    val dir = Files.createTempDirectory(File("target").toPath(), "stub-server").toFile()
    File("stubs/server").copyRecursively(dir, true)
    File(dir, "data/$file").apply { writeText(edit(readText())) }
    return StubServer(dir).start()
}

// The app's manifest doesn't declare Firebase Sessions' service, so a device can't bind it (Robolectric would bind
// it to a null binder, whose use kills the JVM through Crashlytics' handler): for tests that start the splash.
fun AppTest.firebaseSessionsServiceUnbindable() =
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))

// The earn campaign: the first start asks the campaign service; Home's drawer shows Earn from what it answered.
class EarnTest : AppTest() {

    private var variant: StubServer? = null

    @After
    fun stopVariant() {
        variant?.stop()
    }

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
        assertEquals("${variant!!.baseUrl}media/earn.html", shadowOf(web).lastLoadedUrl)
    }

    private fun campaignType(type: String) {
        variant = serverWith("campaigns.json") { it.replace("\"campaign_type\": \"1\"", "\"campaign_type\": \"$type\"") }.apply { pointAppHere() }
    }

    private fun firstStartThenHome(): HomeActivity {
        firebaseSessionsServiceUnbindable()
        launch(SplashActivity::class.java)
        waitFor { SharedHelper().getKey(app, "campaign_type")!!.isNotEmpty() }
        return launch(HomeActivity::class.java).get()
    }
}
