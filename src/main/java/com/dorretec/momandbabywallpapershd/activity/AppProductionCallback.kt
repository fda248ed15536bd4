/*
 * Logs the outcome of a Production request to standard output: the success flag and the body's msg
 * on success, or the throwable's message on failure. A successful response with a null body throws
 * at the !! dereference.
 */
package com.dorretec.momandbabywallpapershd.activity

import com.dorretec.momandbabywallpapershd.model.Production
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppProductionCallback : Callback<Production> {
    override fun onResponse(call: Call<Production>, response: Response<Production>) {
        println("Error message1 " + response.isSuccessful)
        if (response.isSuccessful) {
            val responseBody = response.body()
            println("Error message1 " + responseBody!!.msg)
            // The production check result is not acted on
            responseBody.result.contentEquals("1")
        }
    }

    override fun onFailure(call: Call<Production>, t: Throwable) {
        println("Error message " + t.message)
    }
}
