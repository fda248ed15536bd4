/*
 * Checks that Home reads the install referrer from the Play Store's referrer service and reports
 * it to the campaign endpoint. setUp installs a Play Store package and binds a stub service that
 * counts its calls. One test expects a single read and a single post across two starts, with the
 * "referrer" pref set. The other uses a server whose config names another package, and expects a
 * post on every start with the pref left false.
 */
package com.dorretec.momandbabywallpapershd

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.stub.StubServer
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class InstallReferrerTest : AppTest() {

    private val path = "campaign/api/campaign/insert"
    private val referrer = "utm_source=google-play&utm_medium=organic"
    /**
     * Counts the calls made to the stub service across the whole test.
     */
    private var asked = 0
    private var variant: StubServer? = null

    // The Play Store's part: its install-referrer service, answering with the referrer of this install.
    @Before
    fun playStore() {
        val pm = shadowOf(app.packageManager)
        // The Play Store package is installed with a version code, and its referrer service is
        // declared with the intent filter used to bind it.
        pm.installPackage(PackageInfo().apply { packageName = "com.android.vending"; versionCode = 80837300 })
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Binding to that component returns this stub. Its c override counts each call and answers
        // with the fixed referrer string.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { asked++; putString("install_referrer", referrer) }
        })
    }

    @Test
    fun theReferrerIsReadAndPostedOnceAndThePrefSet() {
        launch(HomeActivity::class.java)
        waitFor { SharedHelper().getBoolean(app, "referrer") }
        launch(HomeActivity::class.java)
        waitFor { true }
        // A second start must neither ask the service again nor post again.
        assertEquals(1, asked)
        // The expected udid is the name-based UUID of this fixed string, compared as part of the
        // posted fields.
        val udid = UUID.nameUUIDFromBytes("5f3a9c0d2e71b846".toByteArray()).toString()
        val fields = mapOf("device_type" to "Android", "udid" to udid, "package_name" to app.packageName, "referer" to referrer, "is_dev_or_prod" to "1")
        assertEquals(listOf(fields), server.posted(path))
    }

    @Test
    fun aReferrerTheServiceRejectsIsPostedAgainOnTheNextStart() {
        // A server whose config.json lists its entry under another package name.
        variant = serverWith("config.json", "\"com.dorretec.momandbabywallpapershd\": {", "\"com.dorretec.someotherapp\": {")
        launch(HomeActivity::class.java)
        waitFor { variant!!.posted(path).size == 1 }
        launch(HomeActivity::class.java)
        waitFor { variant!!.posted(path).size == 2 }
        // After two starts the two posts arrived, and the pref was never set.
        assertFalse(SharedHelper().getBoolean(app, "referrer"))
    }
}
