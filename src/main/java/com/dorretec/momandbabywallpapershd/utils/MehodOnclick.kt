/*
 * Forwards a click's list position and type string unchanged to the StatusOnlick callback it was
 * built with.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.app.Activity

import com.dorretec.momandbabywallpapershd.interfaces.StatusOnlick

class MehodOnclick(private val activity: Activity, private val statusOnlick: StatusOnlick) {

    fun click(position: Int, type: String) {
        statusOnlick.position(position, type)
    }
}
