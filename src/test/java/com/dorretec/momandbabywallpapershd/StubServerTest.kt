/*
 * Runs the app's network view models against StubServer under Robolectric. The app config gives
 * the image app id, that id lists the categories, and a category's id lists images. The first
 * image URL, switched to https, is then fetched with the shared OkHttp client. Each test instance
 * starts the server and points the app at it, and the server is stopped after each test.
 */
package com.dorretec.momandbabywallpapershd

import com.dorretec.momandbabywallpapershd.retrofit.ApiService
import com.dorretec.momandbabywallpapershd.stub.StubServer
import com.dorretec.momandbabywallpapershd.viewmodel.AppConfigViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.HomeActivityViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StubServerTest {

    private val pkg = "com.dorretec.momandbabywallpapershd"
    private val server = StubServer().start().apply { pointAppHere() }

    @After
    fun stop() = server.stop()

    @Test
    fun imageCategoriesOfTheConfiguredAppAndTheItemsOfOneComeBack() {
        val appId = AppConfigViewModel().fetchAppConfig(pkg)!!.execute().body()!!.data.image_app_id
        val categories = TabsTitleViewModel().fetchTabsTitle(appId, "Android", pkg, "1.0.12")!!.execute().body()!!
        assertEquals(listOf("Babies", "Mothers", "Families"), categories.data.category_list.map { it.category_name })
        val images = HomeActivityViewModel().fetchImages(categories.data.category_list[1].category_id, "Android", pkg, "1.0.12", "0")!!
            .execute().body()!!.data.img_list
        assertEquals(listOf("1201", "1202", "1203"), images.map { it.image_id })
        // The listed URL is rewritten to https and still served through ApiService.client with a
        // JPEG content type.
        val https = Request.Builder().url(images[0].image_url!!.replace("http", "https")).build()
        ApiService.client.newCall(https).execute().use { assertEquals("image/jpeg", it.header("Content-Type")) }
    }

    @Test
    fun anUnknownCategoryGivesAnEmptyList() {
        // An id with no category still returns a body, with result "0" and an empty list.
        val images = HomeActivityViewModel().fetchImages("999", "Android", pkg, "1.0.12", "0")!!.execute().body()!!
        assertEquals("0", images.result)
        assertTrue(images.data.img_list.isEmpty())
    }
}
