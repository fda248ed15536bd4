/*
 * Opens the share sheet on Home through Utility.shareFile, as the detail screens do, and checks
 * the intent each row starts and what the copy row puts on the clipboard. File shares (shareType
 * 1) carry the app's share text and a content stream. Quote shares (shareType 3) carry the quote's
 * text, and the more row uses the "ShareTheApp" pref instead of the string resource. share() opens
 * a fresh sheet for every row, taps it, waits for the sheet to report closed, and returns the next
 * started intent. installApps registers the target apps first, because rows for apps that are not
 * installed stay hidden.
 */
package com.dorretec.momandbabywallpapershd

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.SplashActivity
import com.dorretec.momandbabywallpapershd.fragment.ShareFragment
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

// The share sheet as the detail screens open it (Utility.shareFile), on Home, with the config from the server.
class ShareSheetTest : AppTest() {

    private lateinit var home: HomeActivity
    /**
     * A three-byte file in the external cache. Its only use is to be read back through the shared
     * stream.
     */
    private val file by lazy { File(app.externalCacheDir, "baby.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
    private val quote = "Babies are bits of stardust\n\n- Victor Hugo"

    @Before
    fun freshProcess() {
        ShareFragment.isShareScreenShowing = false // a fresh process
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
    }

    @Test
    fun rowsOfAppsNotInstalledStayHiddenAndCopyPutsTheQuoteOnTheClipboard() {
        openHome()
        val sheet = open(null, 3)
        listOf(R.id.linearFacebook, R.id.linearFacebookLite, R.id.linearWhatsApp, R.id.linearWhatsAppStatus)
            .forEach { assertEquals(View.GONE, sheet.findViewById<View>(it).visibility) }
        tap(sheet, R.id.linearCopyLink)
        // The copied quote text is the quote, the share string resource and the share link, with
        // blank lines between them.
        assertEquals("$quote\n\n${app.getString(R.string.msg_share_content_quote)}\n\n$link", clipboard())
    }

    @Test
    fun aFileGoesToEachTargetAsAStreamWithTheAppsText() {
        installApps()
        openHome()
        // Every file share sends the "ShareTheApp" pref and the link as its text.
        val text = "${pref("ShareTheApp")}\n\n$link"
        for (row in listOf(R.id.linearWhatsApp, R.id.linearWhatsAppStatus)) {
            val intent = share(row, file, 1)!!
            assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "image/jpg", text), listOf(intent.action, intent.`package`, intent.type, intent.text()))
            assertStreams(intent)
        }
        val lite = share(R.id.linearFacebookLite, file, 1)!!
        // The Lite share names the alias's target activity explicitly, not the alias that is
        // registered for ACTION_SEND.
        assertEquals(ComponentName("com.facebook.lite", "com.facebook.lite.composer.ShareActivity"), lite.component)
        assertStreams(lite)
        for (row in listOf(R.id.linearMail, R.id.linearMore)) {
            // Mail and more start a wrapping intent. The real ACTION_SEND is found in its
            // EXTRA_INTENT.
            val intent = share(row, file, 1)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(listOf(Intent.ACTION_SEND, text), listOf(intent.action, intent.text()))
            assertStreams(intent)
        }
        val sms = share(R.id.linearSMS, file, 1)!!
        // SMS goes out as ACTION_SENDTO to "smsto:", with the text in sms_body and no stream.
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:", text), listOf(sms.action, sms.dataString, sms.getStringExtra("sms_body")))
        // The copy row starts nothing, so share() returns null, and the text lands on the
        // clipboard instead.
        assertEquals(null, share(R.id.linearCopyLink, file, 1))
        assertEquals(text, clipboard())
    }

    @Test
    fun aQuoteGoesToEachTargetAsText() {
        installApps()
        openHome()
        val text = "$quote\n\n${app.getString(R.string.msg_share_content_quote)}\n\n$link"
        for (row in listOf(R.id.linearWhatsApp, R.id.linearWhatsAppStatus)) {
            val intent = share(row, null, 3)!!
            assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "text/plain", text), listOf(intent.action, intent.`package`, intent.type, intent.text()))
        }
        val lite = share(R.id.linearFacebookLite, null, 3)!!
        assertEquals(listOf("com.facebook.lite.composer.ShareActivity", text), listOf(lite.component!!.className, lite.text()))
        // The full social app row passes the link and the quote separately in the platform params,
        // and the quote omits the link.
        val facebook = share(R.id.linearFacebook, null, 3)!!.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!.getBundle("params")!!
        assertEquals(listOf(link, "$quote\n\n${app.getString(R.string.msg_share_content_quote)}"), listOf(facebook.getString("link"), facebook.getString("quote")))
        assertEquals(text, share(R.id.linearSMS, null, 3)!!.getStringExtra("sms_body"))
        val mail = share(R.id.linearMail, null, 3)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // For a quote, mail uses ACTION_SENDTO with "mailto:" rather than ACTION_SEND.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", text), listOf(mail.action, mail.dataString, mail.text()))
        val more = share(R.id.linearMore, null, 3)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("$quote\n\n${pref("ShareTheApp")}\n\n$link", more.text())
    }

    @Test
    fun withAdsOnTheSheetsAdSlotStaysEmptyAndTheSheetWorks() {
        // A server whose config turns ads on. The splash screen is run so the new ads_Type lands
        // in prefs before Home opens.
        serverWith("config.json", "\"ads_Type\": \"0\"", "\"ads_Type\": \"1\"")
        launch(SplashActivity::class.java)
        waitFor { pref("ads_Type") == "1" }
        openHome()
        val sheet = open(null, 3)
        waitFor { true }
        // With ads on, the sheet's ad frame stays without children and the copy row is still
        // shown.
        assertEquals(0, sheet.findViewById<FrameLayout>(R.id.ad_frame).childCount)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.linearCopyLink).visibility)
    }

    /**
     * A getter, so every read sees the current pref written by the config.
     */
    private val link get() = pref("app_shareapp_link")

    /**
     * The !! fails the test as soon as a key is missing.
     */
    private fun pref(key: String) = SharedHelper().getKey(app, key)!!

    private fun Intent.text() = getStringExtra(Intent.EXTRA_TEXT)

    private fun clipboard() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    // The stream the app hands on reads back as the file it was given.
    private fun assertStreams(intent: Intent) =
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes())

    // WhatsApp and Facebook as installed apps; Facebook Lite takes shares through an activity alias.
    private fun installApps() {
        val pm = shadowOf(app.packageManager)
        // The two apps are registered only as packages.
        listOf("com.facebook.katana", "com.whatsapp").forEach { pm.installPackage(PackageInfo().apply { packageName = it }) }
        val lite = ApplicationInfo().apply { packageName = "com.facebook.lite" }
        // Lite carries an ApplicationInfo, so the alias below can point back to it.
        pm.installPackage(PackageInfo().apply { packageName = lite.packageName; applicationInfo = lite })
        val alias = ActivityInfo().apply {
            packageName = lite.packageName; applicationInfo = lite; exported = true
            name = "com.facebook.lite.composer.ShareAlias"; targetActivity = "com.facebook.lite.composer.ShareActivity"
        }
        pm.addOrUpdateActivity(alias)
        // The alias accepts ACTION_SEND with the default category and any type, so a query for
        // sharing activities finds it.
        pm.addIntentFilterForActivity(ComponentName(lite.packageName, alias.name), IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
    }

    private fun openHome() {
        // Waiting until the share link pref is non-empty makes sure the config has been stored
        // before any sheet is built.
        home = launch(HomeActivity::class.java).get()
        waitFor { link.isNotEmpty() }
    }

    private fun open(file: File?, shareType: Int): View {
        // The quote is always passed. The shareType and file decide whether the rows share it as
        // text or share the file.
        Utility.shareFile(false, file, home.supportFragmentManager, shareType, quote, "")
        // Returns only once the sheet's view is attached to a window, so its rows already have
        // their visibility set.
        waitFor { sheet()?.isAttachedToWindow == true }
        return sheet()!!
    }

    /**
     * Null when no sheet is open or its view is not created yet.
     */
    private fun sheet() = (home.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareFragment?)?.view

    private fun tap(sheet: View, row: Int) {
        // Checking visibility first makes a tap on a hidden row fail the test, instead of clicking
        // a view the user could not see.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(row).visibility)
        sheet.findViewById<View>(row).performClick()
        // The sheet clears the flag after a tap. Waiting for it makes sure the started intent or
        // clipboard write has happened.
        waitFor { !ShareFragment.isShareScreenShowing }
    }

    // Opens the sheet, taps a row, and returns what the app started.
    private fun share(row: Int, file: File?, shareType: Int): Intent? {
        tap(open(file, shareType), row)
        // Null when the row started no activity, as with copy.
        return shadowOf(home).nextStartedActivity
    }
}
