package com.dorretec.momandbabywallpapershd

import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class ViewModelHttpTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = """{"result":"1","msg":"${exchange.requestURI.path}","data":{"is_multi_cat_enabled":"0",
                "category_list":[{"category_id":"c-${form["app_id"]}","category_name":"${form["package_name"]}","cat_thumb_img_url":"t.jpg"}]}}"""
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun tabsTitleCallReachesTheServerAndComesBackAsTheModel() {
        System.setProperty("app.base.url", "http://127.0.0.1:${server.address.port}/")
        val response = TabsTitleViewModel().fetchTabsTitle("42", "Android", "com.example.app", "1.0")!!.execute()
        val categories = response.body()!!
        assertEquals("/bible_app_v2/api/main_list/get_image_cat_list_by_app_id", categories.msg)
        assertEquals("c-42", categories.data.category_list.single().category_id)
        assertEquals("com.example.app", categories.data.category_list.single().category_name)
    }
}
