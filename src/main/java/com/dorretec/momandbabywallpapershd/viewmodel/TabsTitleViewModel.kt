/*
 * A ViewModel that returns Retrofit Calls for tab titles through the TabsTitleRepository it owns.
 * Image and video tabs both come back as Categories, and quote tabs come back as QuotesCategories.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.repository.TabsTitleRepository

import retrofit2.Call

class TabsTitleViewModel : ViewModel() {

    private val tabsTitleRepository = TabsTitleRepository()

    fun fetchTabsTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        return tabsTitleRepository.getTabsTitle(appId, deviceType, packageName, appVersion)
    }

    /**
     * Takes the same four arguments as fetchTabsTitle and returns the same Categories type, but
     * goes through a separate repository method.
     */
    fun fetchVideosTabsTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        return tabsTitleRepository.getVideosTabsTitle(appId, deviceType, packageName, appVersion)
    }

    fun fetchQuotesTabTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<QuotesCategories>? {
        return tabsTitleRepository.getQuotesTabTitle(appId, deviceType, packageName, appVersion)
    }
}
