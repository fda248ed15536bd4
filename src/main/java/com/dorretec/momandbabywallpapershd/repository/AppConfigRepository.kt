/*
 * Wraps fetchAppConfig for a package name, using an ApiInterface built once per instance by
 * ApiService.create().
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.AppConfig
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class AppConfigRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    /**
     * Returns an unexecuted Retrofit Call, which the caller must execute or enqueue.
     */
    fun getAppConfig(packageName: String): Call<AppConfig>? {
        return apiInterface?.fetchAppConfig(packageName)
    }

}
