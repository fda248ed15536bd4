/*
 * Wraps fetchMoreApps, keyed by an app id rather than a package name. The Call is returned
 * unexecuted for the caller to run.
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.MoreApps
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class MoreAppsRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    fun getMoreApps(appId: String): Call<MoreApps>? {
        return apiInterface?.fetchMoreApps(appId)
    }
}
