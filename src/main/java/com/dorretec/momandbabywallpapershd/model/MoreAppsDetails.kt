/*
 * Immutable record of one listed app; every field, flags and ids included, is text.
 */
package com.dorretec.momandbabywallpapershd.model

data class MoreAppsDetails(
    val appAdded: String,
    val appDeleted: String,
    val appDisabled: String,
    val appId: String,
    val appName: String,
    val apptype: String,
    val appurl: String,
    val packageName: String,
    val thumburl: String
)
