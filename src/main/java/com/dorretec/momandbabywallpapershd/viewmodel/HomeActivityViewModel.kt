/*
 * A ViewModel that returns Retrofit Calls for image, video and quote lists. All three methods take
 * the same category, device type, package name, app version and page limit arguments, and the
 * HomeActivityRepository it owns supplies the Calls.
 */
package com.dorretec.momandbabywallpapershd.viewmodel

import androidx.lifecycle.ViewModel
import com.dorretec.momandbabywallpapershd.model.ImagesEntity
import com.dorretec.momandbabywallpapershd.model.QuotesEntity
import com.dorretec.momandbabywallpapershd.model.VideosEntity
import com.dorretec.momandbabywallpapershd.repository.HomeActivityRepository

import retrofit2.Call

class HomeActivityViewModel : ViewModel() {

    private val homeActivityRepository = HomeActivityRepository()

    /**
     * catId may be null and is passed through as is. The page limit travels as a String, not a
     * number.
     */
    fun fetchImages(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<ImagesEntity>? {
        return homeActivityRepository.getImages(catId, deviceTypes, packageName, appVersion, pageLimit)
    }

    fun fetchVideos(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<VideosEntity>? {
        return homeActivityRepository.getVideos(catId, deviceTypes, packageName, appVersion, pageLimit)
    }

    /**
     * Returns the type-specific entity (QuotesEntity here), so the caller reads each content list
     * through its own model.
     */
    fun fetchQuotes(catId: String?, deviceTypes: String, packageName: String, appVersion: String, pageLimit: String): Call<QuotesEntity>? {
        return homeActivityRepository.getQuotes(catId, deviceTypes, packageName, appVersion, pageLimit)
    }
}
