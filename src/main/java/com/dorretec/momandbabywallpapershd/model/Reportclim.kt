/*
 * Immutable value pairing a list of detail strings with one result string, compared by value.
 */
package com.dorretec.momandbabywallpapershd.model

data class Reportclim(val listDetails: List<String>, val result: String)
