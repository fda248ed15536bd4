/*
 * Holds a list of MoreAppsDetails together with a result string.
 */
package com.dorretec.momandbabywallpapershd.model

data class MoreApps(val listData: List<MoreAppsDetails>, val result: String)
