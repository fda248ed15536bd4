/*
 * Tests whether a package is installed and enabled through PackageManager.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.content.pm.PackageManager

class WhitelistCheck {

    val CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp"

    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // A disabled app counts as false even though it is installed; an absent package throws
            // NameNotFoundException, which is also turned into false.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
