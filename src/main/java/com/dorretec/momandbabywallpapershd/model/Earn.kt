/*
 * A response wrapper with an EarnData payload, a message and a status string.
 */
package com.dorretec.momandbabywallpapershd.model

data class Earn( val data: EarnData, val message: String, val status: String)
