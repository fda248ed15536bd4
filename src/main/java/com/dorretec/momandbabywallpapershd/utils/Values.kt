package com.dorretec.momandbabywallpapershd.utils

class Values {

    // The app's server; the setting app.base.url points the app at another one.
    fun getAppBaseUrl(): String {
        return System.getProperty("app.base.url", "https://app-api.example/")
    }
}
