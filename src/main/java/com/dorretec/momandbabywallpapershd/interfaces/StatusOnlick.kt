/*
 * A Serializable single-method interface that receives an integer position and an optional type
 * string.
 */
package com.dorretec.momandbabywallpapershd.interfaces

import java.io.Serializable

interface StatusOnlick : Serializable {
    fun position(position: Int,type:String?)
}
