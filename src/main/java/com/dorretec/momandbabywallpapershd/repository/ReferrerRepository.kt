/*
 * Sends a referrer record through putReferrer on an interface from ApiService.createReferrer(), a
 * different factory from create().
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class ReferrerRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.createReferrer()
    }

    /**
     * All five values are plain Strings forwarded in this order. The response is read as a
     * Production.
     */
    fun putReferrer(deviceType: String, deviceUDID: String, packageName: String, referer: String, is_dev_or_prod: String): Call<Production>? {
        return apiInterface?.putReferrer(deviceType, deviceUDID, packageName, referer, is_dev_or_prod)
    }


}
