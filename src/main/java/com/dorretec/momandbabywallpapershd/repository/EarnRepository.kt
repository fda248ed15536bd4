/*
 * Wraps fetchEarn for a package name. Its ApiInterface comes from ApiService.createNewsMadie()
 * rather than the create() factory that most repositories here use.
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.Earn
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class EarnRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.createNewsMadie()
    }

    fun getEarn(packageName: String): Call<Earn>? {
        return apiInterface?.fetchEarn(packageName)
    }

}
