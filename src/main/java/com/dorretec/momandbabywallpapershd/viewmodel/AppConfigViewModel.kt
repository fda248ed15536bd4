/*
 * A ViewModel that hands UI code a Retrofit Call for the app configuration of a package name,
 * obtained from the AppConfigRepository it owns.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.AppConfig
import com.dorretec.momandbabywallpapershd.repository.AppConfigRepository

import retrofit2.Call

class AppConfigViewModel : ViewModel() {

    private val appConfigRepository = AppConfigRepository()

    fun fetchAppConfig(packageName: String): Call<AppConfig>? {
        // The Call type is nullable, so callers must handle null before starting it.
        return appConfigRepository.getAppConfig(packageName)
    }
}
