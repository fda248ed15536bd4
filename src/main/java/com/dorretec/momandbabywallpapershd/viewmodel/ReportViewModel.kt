/*
 * Passes a content report, made of user id, media id, media type and message, to its own
 * ReportRepository and returns that repository's Retrofit Call unchanged, which may be null.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.repository.ReportRepository

import retrofit2.Call

class ReportViewModel : ViewModel() {

    private val reportRepository = ReportRepository()

    fun reportContent(userid: String, mediaid: String, mediatype: String, reportmsg: String): Call<Reportclim>? {
        return reportRepository.reportContent(userid, mediaid, mediatype, reportmsg)
    }
}
