/*
 * Submits a content report for a media item through reportContent on an interface from
 * ApiService.create().
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class ReportRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    /**
     * The four strings are forwarded as user id, media id, media type and message, with no checks
     * here.
     */
    fun reportContent(userid: String,
                              mediaid: String,
                              mediatype: String,
                              reportmsg: String): Call<Reportclim>? {
        return apiInterface?.reportContent(userid, mediaid, mediatype, reportmsg)
    }


}
