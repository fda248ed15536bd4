/*
 * A ViewModel that passes a package name to its own EarnRepository and returns the resulting
 * Retrofit Call for Earn data.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.Earn
import com.dorretec.momandbabywallpapershd.repository.EarnRepository

import retrofit2.Call

class EarnViewModel : ViewModel() {

    private val earnRepository = EarnRepository()

    fun fetchEarnConfig(packageName: String): Call<Earn>? {
        return earnRepository.getEarn(packageName)
    }
}
