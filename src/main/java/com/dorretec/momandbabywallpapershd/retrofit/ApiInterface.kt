/*
 * Declares the POST endpoints the app calls as Retrofit methods. They cover app configuration,
 * campaign info, a production validation check, referrer registration, category lists and paged
 * item lists for images, videos and quotes, a more-apps list and abuse reports. All paths are
 * relative, so the host comes from the base URL of whichever Retrofit instance ApiService used to
 * build the proxy. Most methods return a Call that does nothing until the caller executes or
 * enqueues it. Response bodies are mapped onto the model classes by the Gson converter.
 */
package com.dorretec.momandbabywallpapershd.retrofit

import com.dorretec.momandbabywallpapershd.model.AppConfig
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.model.Earn
import com.dorretec.momandbabywallpapershd.model.ImagesEntity
import com.dorretec.momandbabywallpapershd.model.MoreApps
import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.model.QuotesEntity
import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.model.VideosEntity

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    /**
     * Sends only the package name as a form field, so the server must identify the app's
     * configuration from that value alone.
     */
    @FormUrlEncoded
    @POST("imagequotes_new/API/ImageApp_Config/get_ImageApp_config")
    fun fetchAppConfig(@Field("android_package_name") packageName: String): Call<AppConfig>

    @FormUrlEncoded
    @POST("apps/API/Campaign/get_campaign_info")
    fun fetchEarn(@Field("android_package_name") packageName: String): Call<Earn>

    /**
     * Multipart rather than form-encoded, so each argument becomes its own part. The RequestBody
     * parts are sent as given. deviceType is a plain String, so Retrofit passes it through the
     * registered converter before writing it.
     */
    @Multipart
    @POST("imagequotes_new/API/App_production_check/app_validate")
    fun fetchAppProduction(
        @Part("android_package_name") packageName: RequestBody,
        @Part("dev_type") deviceType: String,
        @Part("app_name") appName: RequestBody,
        @Part("udid") deviceUDID: RequestBody,
        @Part("app_version") appVersion: RequestBody,
        @Part("app_image_string") appImage: RequestBody
    ): Call<Production>

    /**
     * Registers a referrer for this device and package. It reuses the Production response model
     * instead of having its own type.
     */
    @FormUrlEncoded
    @POST("campaign/api/campaign/insert")
    fun putReferrer(
        @Field("device_type") deviceType: String,
        @Field("udid") deviceUDID: String,
        @Field("package_name") packageName: String,
        @Field("referer") referer: String,
        @Field("is_dev_or_prod") is_dev_or_prod: String
    ): Call<Production>

    /**
     * The three tab-title calls send the same four fields and differ only in path and result type.
     * The image and video lists both map to Categories, and quotes map to QuotesCategories.
     */
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_image_cat_list_by_app_id")
    fun fetchTabsTitle(
        @Field("app_id") appId: String,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String
    ): Call<Categories>

    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_quote_cat_list_by_app_id")
    fun fetchQuotesTabTitle(
        @Field("app_id") appId: String,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String
    ): Call<QuotesCategories>

    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_video_cat_list_by_app_id")
    fun fetchVideosTabsTitle(
        @Field("app_id") appId: String,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String
    ): Call<Categories>

    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_image_list_by_cat_id")
    fun fetchImages(
        @Field("category_id") catId: String?,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String,
        @Field("page_limit") pageLimit: String
    ): Call<ImagesEntity>

    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_video_list_by_cat_id")
    fun fetchVideos(
        @Field("category_id") catId: String?,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String,
        @Field("page_limit") pageLimit: String
    ): Call<VideosEntity>

    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_quote_list_by_cat_id")
    fun fetchQuotes(
        @Field("category_id") catId: String?,
        @Field("device_type") deviceType: String,
        @Field("package_name") packageName: String,
        @Field("app_version") appVersion: String,
        @Field("page_limit") pageLimit: String
    ): Call<QuotesEntity>

    /**
     * The form key is "packagename", even though the Kotlin parameter is called appId.
     */
    @FormUrlEncoded
    @POST("bible-app/site/webservice/api/getMoreAppList.json")
    fun fetchMoreApps(@Field("packagename") appId: String): Call<MoreApps>

    @FormUrlEncoded
    @POST("bible-app/site/webservice/api/getCatListByApp.json")
    fun fetchQuotesWallPaper(@Field("appId") appId: String): QuotesCategories

    /**
     * Sends the reporting user, the media id and type, and a free-text message as form fields. The
     * reply is parsed into Reportclim.
     */
    @FormUrlEncoded
    @POST("bible-app/site/webservice/api/reportMediaAbuse.json")
    fun reportContent(
        @Field("userid") userid: String,
        @Field("mediaid") mediaid: String,
        @Field("mediatype") mediatype: String,
        @Field("reportmsg") reportmsg: String
    ): Call<Reportclim>

}
