/*
 * Top-level quotes reply: a data page plus message and result text.
 */
package com.dorretec.momandbabywallpapershd.model

data class QuotesEntity(
    val `data`: QuotesData,
    val msg: String,
    val result: String
)
