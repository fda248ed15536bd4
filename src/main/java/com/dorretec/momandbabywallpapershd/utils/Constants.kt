/*
 * Holds process-wide shared state and the string keys and literals used across the app. The five
 * file lists live in the companion object, so every caller sees and mutates the same instances.
 * Most keys are compile-time constants, so their string values are copied into the call sites.
 * What matters at runtime is each value, not the Kotlin name: KEY_EARN_ENABLE, for example, looks
 * data up under "campaign_type". Changing a value changes the name under which data is stored or
 * found.
 */
package com.dorretec.momandbabywallpapershd.utils

import java.io.File
import java.util.ArrayList

class Constants {

    companion object{

        /**
         * These are var, so callers can either mutate the lists in place or replace them outright.
         * Either change is visible to every other reader in the process.
         */
        var imageArray: ArrayList<File> = ArrayList()
        var videoArray: ArrayList<File> = ArrayList()
        var allArray: ArrayList<File> = ArrayList()
        var downloadVideo: ArrayList<File> = ArrayList()
        var imagedownload: ArrayList<File> = ArrayList()

        const val REQUEST_CODE = 1000

        const val KEY_URL_TYPE = "url_type"
        const val KEY_EARN_ENABLE = "campaign_type"
        const val KEY_EARN_URL = "campaign_url"
        const val KEY_ADS_TYPE = "ads_Type"
        const val KEY_IMAGE_APP_ID = "image_app_id"
        const val KEY_VIDEO_APP_ID = "video_app_id"
        const val KEY_QUOTE_APP_ID = "quote_app_id"
        /**
         * Unlike its neighbours this is var, not const, so it can be reassigned at runtime and is
         * read from the field rather than inlined.
         */
        var KEY_SCREEN_VALUE = "screen_value"
        const val KEY_TERMS_CONDITION = "terms_of_policy"
        const val KEY_PRIVACY_POLICY = "privacy_policy"
        const val KEY_APP_SHARE_LINK = "app_shareapp_link"
        const val KEY_FEEDBACK_EMAIL = "feedback_email"
        /**
         * The ad-unit keys come in Google and Facebook sets of banner, interstitial and native.
         * Within each set the values differ only in the provider segment.
         */
        const val KEY_OPEN_ADS = "ads_google_openApp_id_android"
        const val KEY_GOOGLE_ADS_BANNER_ID_ANDROID = "ads_google_banner_id_android"
        const val KEY_GOOGLE_ADS_INTERSTITIAL_ID_ANDROID = "ads_google_interstitial_id_android"
        const val KEY_GOOGLE_ADS_NATIVE_ID_ANDROID = "ads_google_native_id_android"
        const val KEY_FACEBOOK_ADS_BANNER_ID_ANDROID = "ads_facebook_banner_id_android"
        const val KEY_FACEBOOK_ADS_INTERSTITIAL_ID_ANDROID = "ads_facebook_interstitial_id_android"
        const val KEY_FACEBOOK_ADS_NATIVE_ID_ANDROID = "ads_facebook_native_id_android"
        const val KEY_CATEGORY_ID = "categoryid"
        const val KEY_CATEGORY_NAME = "categoryName"
        const val KEY_LIST = "list"
        const val KEY_POSITION = "position"
        /**
         * Paging keys that hold the next page and the page count for a list.
         */
        const val KEY_NXT_PAGE = "nxtpage"
        const val KEY_TOTAL_PAGES = "totalPages"
        const val KEY_TITLE = "title"
        const val KEY_APP_NAME = "app_name"
        const val KEY_URL = "url"
        const val KEY_CONTENT = "content"
        const val KEY_RESULT = "result"
        const val KEY_FILE = "file"
        const val KEY_FROM_SCREEN = "fromScreen"
        const val KEY_APP_HEADER_IMAGE = "app_header_image"
        const val KEY_KEY_DATA_TO_PASSED = "data_to_be_passed"
        const val KEY_KEY_SCREEN = "screen"
        const val KEY_IS_MULTI_CAT_ENABLED = "ismulticatenabled"
        const val KEY_IS_QUOTES_MULTI_CAT_ENABLED = "isquotemulticatenabled"
        const val KEY_BG_IMAGE_LIST = "bgImagesList"
        const val KEY_SWIPE_POSITION = "swipePosition"
        const val KEY_IS_VIDEO = "isVideo"
        const val KEY_VIDEO_LIST = "video_list"
        const val KEY_IMAGE_LIST = "image_list"
        const val KEY_QUOTE_LIST = "quote_list"
        const val KEY_SHARE_CONTENT = "ShareContent"
        const val KEY_SHARE_WEBSITE_URL = "ShareWebsiteURL"
        const val KEY_SHARE_THE_APP = "ShareTheApp"
        const val KEY_SHARE_TYPE = "shareType"
        const val KEY_QUOTE_TITLE = "quoteTitle"
        const val KEY_QUOTE_DESCRIPTION = "quoteDescription"
        const val KEY_VIDEO_ID = "videoId"
        const val KEY_SPLASH_LOADED= "splashActivityLoaded"
        const val KEY_ACTIVITY = "activity"
        const val KEY_ACTIVITY_HOME_VALUE = "home"
        const val KEY_STORE_ABOVE_R_PERMISSION = "store_permission_r"
        const val KEY_ACTIVITY_FAV_VALUE = "favt"
        const val FROM_IMAGE = 1
        const val KEY_REFERRER = "referrer"
        const val KEY_APP_THEME_COLOR = "app_theme_color"
        const val KEY_APP_THEME_STATUS_COLOR = "app_status_theme_color"
        const val KEY_IS_VIDEO_AVAILABLE = "is_video_available"
        const val KEY_IS_WHATSAPP_AVAILABLE = "is_whatsapp_available"
        const val KEY_IS_IMAGE_AVAILABLE = "is_image_available"
        const val KEY_IS_QUOTE_AVAILABLE = "is_quote_available"
        const val KEY_IS_NOTIFICATION_AVAILABLE = "is_notification_available"
        const val KEY_NOTIFICATION_TITLE = "notification_title"
        const val KEY_NOTIFICATION_DESCRIPTION = "notification_description"
        const val KEY_NOTIFICATION_IMAGE = "notification_image"
        const val KEY_SHOW_NATIVE_ADS_ROW = "show_native_ads_row"
        const val KEY_SHOW_INTERSTITIAL_ROW = "show_interstitial_row"
        const val KEY_COPYRIGHTS_ALERT_HEADING = "copyrights_alart_heading"
        const val KEY_COPYRIGHTS_ALERT_DESCRIPTION = "copyrights_alart_description"
        const val KEY_COPYRIGHTS_ALERT_ORIGINAL = "copyrights_alart_original"
        /**
         * A package identifier that is compared against or passed as an installed package name.
         */
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        const val LAUNCH_DATE = "launch_date"
        /**
         * Ends with "id=", so appending a package name completes a store listing link. For
         * example, APP_URL + WHATSAPP_PACKAGE_NAME produces ".../details?id=com.whatsapp".
         */
        const val APP_URL= "https://play.google.com/store/apps/details?id="
    }
}
