/*
 * A ViewModel that sends a device's referrer value with device and package details through the
 * ReferrerRepository it owns, and returns a Retrofit Call typed with Production.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.repository.ReferrerRepository

import retrofit2.Call

class ReferrerViewModel : ViewModel() {

    private val referrerRepository = ReferrerRepository()

    fun putReferrer(deviceType: String, deviceUDID: String, packageName: String, referer: String, is_dev_or_prod: String): Call<Production>? {
        return referrerRepository.putReferrer(deviceType, deviceUDID, packageName, referer, is_dev_or_prod)
    }
}
