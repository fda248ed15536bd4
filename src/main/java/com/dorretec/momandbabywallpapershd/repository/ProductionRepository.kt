/*
 * Sends app production details through fetchAppProduction on an interface built by
 * ApiService.create() in init.
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import okhttp3.RequestBody

import retrofit2.Call

class ProductionRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    /**
     * Five values arrive as OkHttp RequestBody parts, while deviceType stays a plain String.
     * Argument order must match fetchAppProduction's parameters.
     */
    fun getAppProduction(packageName: RequestBody, deviceType: String, appName: RequestBody,
                         deviceUDID: RequestBody, appVersion: RequestBody, appImage: RequestBody): Call<Production>? {
        return apiInterface?.fetchAppProduction(packageName, deviceType, appName, deviceUDID, appVersion, appImage)
    }


}
