/*
 * Reports which WhatsApp variants are installed and enabled on the device, and encodes the result
 * as a short type string.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.app.Activity

class WhatappCheck(private val activity: Activity) {

    private val whitelistCheck = WhitelistCheck()

    val isAppWA: Boolean
        get() = whitelistCheck.isPackageInstalled("com.whatsapp", activity.packageManager)

    val isAppWB: Boolean
        get() = whitelistCheck.isPackageInstalled("com.whatsapp.w4b", activity.packageManager)

    fun url_type(): String {
        // Both installed gives "wball", only com.whatsapp.w4b gives "wb", and only com.whatsapp or
        // neither gives "w".
        return if (isAppWA && isAppWB) "wball" else if (isAppWB) "wb" else "w"
    }
}
