/*
 * Immutable pair of a message and a result, both text.
 */
package com.dorretec.momandbabywallpapershd.model

data class Production(
    val msg: String,
    val result: String
)
