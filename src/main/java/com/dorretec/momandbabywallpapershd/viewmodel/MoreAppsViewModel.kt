/*
 * A ViewModel that looks up a Retrofit Call for the MoreApps list of an app id through the
 * MoreAppsRepository it owns.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.MoreApps
import com.dorretec.momandbabywallpapershd.repository.MoreAppsRepository

import retrofit2.Call

class MoreAppsViewModel : ViewModel() {

    private val moreAppsRepository = MoreAppsRepository()

    fun fetchMoreApps(appId: String): Call<MoreApps>? {
        return moreAppsRepository.getMoreApps(appId)
    }
}
