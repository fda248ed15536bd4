/*
 * Resolves the launcher activity from the manifest's launch intent and checks that it opens on the
 * terms screen. The screen should show an unchecked privacy box, the terms link text and the "Get
 * started" button.
 */
package com.dorretec.momandbabywallpapershd

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LauncherTest : AppTest() {

    @Test
    fun launcherActivityFromTheManifestShowsTheTermsScreen() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
        val box = activity.findViewById<CheckBox>(R.id.privacyPolicyCheckBox)
        assertTrue(box.isShown)
        assertFalse(box.isChecked)
        assertTrue(activity.findViewById<TextView>(R.id.termsOfServiceText).text.contains("Terms of Service & Privacy Policy"))
        assertEquals("Get started", activity.findViewById<TextView>(R.id.textGetStarted).text.toString())
    }
}
