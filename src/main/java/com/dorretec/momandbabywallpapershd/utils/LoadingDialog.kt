/*
 * Shows a modal spinner over an activity while work runs and removes it on request. showDialog
 * builds a fresh dialog each time, and hideDialog dismisses the one held in the field.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

class LoadingDialog(private val activity: Activity) {

    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun showDialog() {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The user cannot dismiss it with back or an outside tap; only hideDialog closes it.
            setCancelable(false)
            setContentView(ProgressBar(activity))
            // A transparent window background leaves only the ProgressBar visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideDialog() {
        dialog?.dismiss()
    }
}
