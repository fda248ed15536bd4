/*
 * Drives Home's exit dialog through Back: each test opens Home, presses Back and takes the dialog
 * that carries the rating faces. A face relabels the dialog's no-button, and tapping that button
 * closes the dialog and starts either the feedback screen or a store page. The yes-button finishes
 * Home.
 */
package com.dorretec.momandbabywallpapershd

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorretec.momandbabywallpapershd.activity.FeedbackActivity
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The dialog that Back opens on Home: rating faces, then Feedback or Rate Us; Yes leaves the app.
class ExitDialogTest : AppTest() {

    /**
     * Set by openHome, which every test calls first; back and rate read it.
     */
    private lateinit var home: HomeActivity

    @Test
    fun facesOneToThreeOpenFeedback() {
        openHome()
        for (face in listOf(R.id.rateOne, R.id.rateTwo, R.id.rateThree)) {
            val intent = rate(face, "Feedback")
            assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        }
    }

    @Test
    fun facesFourAndFiveOpenTheStore() {
        openHome()
        for (face in listOf(R.id.rateFour, R.id.rateFive)) {
            val intent = rate(face, "Rate Us")
            assertEquals(listOf(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"), listOf(intent.action, intent.dataString))
        }
    }

    @Test
    fun yesClosesTheApp() {
        openHome()
        back().findViewById<View>(R.id.yesButton).performClick()
        assertTrue(home.isFinishing)
    }

    private fun openHome() {
        home = launch(HomeActivity::class.java).get()
        // Back is pressed only after Home has stored a non-empty value under this key, and the !!
        // fails the test if the key reads null.
        waitFor { SharedHelper().getKey(app, "ismulticatenabled")!!.isNotEmpty() }
    }

    private fun back(): Dialog {
        home.onBackPressed()
        // Other dialogs may be among those shown, so the newest one that is still showing and
        // holds the first face is taken as the exit dialog.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rateOne) != null }
    }

    // Taps a face, then the button it relabels; returns what the app started.
    private fun rate(face: Int, label: String): Intent {
        val dialog = back()
        dialog.findViewById<View>(face).performClick()
        val button = dialog.findViewById<TextView>(R.id.noButton)
        assertEquals(label, button.text.toString())
        button.performClick()
        assertFalse(dialog.isShowing)
        return shadowOf(home).nextStartedActivity
    }
}
