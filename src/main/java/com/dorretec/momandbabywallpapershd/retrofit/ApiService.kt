/*
 * Builds ApiInterface proxies that all share one OkHttp client. The client is created once, when
 * the companion object is first touched. It has 40-second connect, write and read timeouts and a
 * logging interceptor that is switched off. The three factory methods differ only in base URL. One
 * comes from Values().getAppBaseUrl(), and the other two come from JVM system properties with
 * built-in fallbacks. Each call builds a fresh Retrofit instance, so callers that keep the proxy
 * avoid rebuilding it.
 */
package com.dorretec.momandbabywallpapershd.retrofit

import com.dorretec.momandbabywallpapershd.utils.Values

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiService {
    companion object{
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(providesHttplogging())
            .connectTimeout(40L, TimeUnit.SECONDS)
            .writeTimeout(40L, TimeUnit.SECONDS)
            .readTimeout(40L, TimeUnit.SECONDS)
            .build()

        private fun providesHttplogging(): HttpLoggingInterceptor {
            val httpLoggingInterceptor =
                HttpLoggingInterceptor()
            // NONE makes the interceptor log nothing. Raise the level to see request and response
            // traffic.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            return httpLoggingInterceptor
        }

        fun create(): ApiInterface {
            return Retrofit.Builder()
                .baseUrl(Values().getAppBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface::class.java)
        }


        /**
         * The property is read on every call, so setting it before calling changes the host.
         * Retrofit rejects a base URL whose path does not end in "/".
         */
        fun createReferrer(): ApiInterface {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("referrer.base.url", "https://referrer-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface::class.java)
        }

        fun createNewsMadie(): ApiInterface {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("campaign.base.url", "https://media-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface::class.java)
        }


    }


}
