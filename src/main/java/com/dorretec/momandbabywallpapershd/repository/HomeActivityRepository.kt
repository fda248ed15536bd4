/*
 * Passes image, video and quote page requests straight to one ApiInterface built in init. Each
 * getter takes the same five arguments in the same order. Each returns an unexecuted Retrofit
 * Call, or null when apiInterface is null.
 */
package com.dorretec.momandbabywallpapershd.repository

import com.dorretec.momandbabywallpapershd.model.ImagesEntity
import com.dorretec.momandbabywallpapershd.model.QuotesEntity
import com.dorretec.momandbabywallpapershd.model.VideosEntity
import com.dorretec.momandbabywallpapershd.retrofit.ApiInterface
import com.dorretec.momandbabywallpapershd.retrofit.ApiService

import retrofit2.Call

class HomeActivityRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiService.create()
    }

    /**
     * catId may be null and is forwarded unchanged, as in getVideos and getQuotes.
     */
    fun getImages(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<ImagesEntity>? {
        return apiInterface?.fetchImages(catId, deviceTypes, packageName, appVersion, pageLimit)
    }

    fun getVideos(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<VideosEntity>? {
        return apiInterface?.fetchVideos(catId, deviceTypes, packageName, appVersion, pageLimit)
    }

    fun getQuotes(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<QuotesEntity>? {
        return apiInterface?.fetchQuotes(catId, deviceTypes, packageName, appVersion, pageLimit)
    }

}
