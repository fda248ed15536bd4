/*
 * A ViewModel that forwards app and device details to the ProductionRepository it owns and returns
 * the resulting Retrofit Call for a Production result.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.repository.ProductionRepository

import okhttp3.RequestBody

import retrofit2.Call

class ProductionViewModel : ViewModel() {

    private val productionRepository = ProductionRepository()

    /**
     * Five of the six values must already be OkHttp RequestBody objects built by the caller; only
     * deviceType is a plain String.
     */
    fun fetchAppProduction(packageName: RequestBody, deviceType: String, appName: RequestBody,
                           deviceUDID: RequestBody, appVersion: RequestBody, appImage: RequestBody): Call<Production>? {
        return productionRepository.getAppProduction(packageName, deviceType, appName, deviceUDID, appVersion, appImage)
    }
}
