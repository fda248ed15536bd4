/*
 * Fetches three tab-title lists through fetchTabsTitle, fetchVideosTabsTitle and
 * fetchQuotesTabTitle on one ApiInterface built in init. All three getters take the same four
 * strings in the same order.
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class TabsTitleRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    fun getTabsTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        return apiInterface?.fetchTabsTitle(appId, deviceType, packageName, appVersion)
    }

    /**
     * Returns the same Categories type as getTabsTitle but calls a separate endpoint method.
     */
    fun getVideosTabsTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        return apiInterface?.fetchVideosTabsTitle(appId, deviceType, packageName, appVersion)
    }

    /**
     * Only this getter returns QuotesCategories instead of Categories.
     */
    fun getQuotesTabTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<QuotesCategories>? {
        return apiInterface?.fetchQuotesTabTitle(appId, deviceType, packageName, appVersion)
    }


}
