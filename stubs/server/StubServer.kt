// A stand-in for the app's server, which can't be had. It answers every path that the app calls on its three
// bases (Values().getAppBaseUrl() and the settings referrer.base.url and campaign.base.url) from the data files in
// data/ and the fields posted, serves the media files that the data lists, takes http and https on one port
// (stub-server.p12 holds its certificate, password "stubserver"), and records what the app posts.
package com.dorretec.momandbabywallpapershd.stub

import com.google.gson.GsonBuilder
import java.io.File
import java.nio.ByteBuffer
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.eclipse.jetty.http.HttpHeader
import org.eclipse.jetty.http.MimeTypes
import org.eclipse.jetty.http.MultiPartConfig
import org.eclipse.jetty.http.MultiPartFormData
import org.eclipse.jetty.io.Content
import org.eclipse.jetty.server.DetectorConnectionFactory
import org.eclipse.jetty.server.FormFields
import org.eclipse.jetty.server.Handler
import org.eclipse.jetty.server.HttpConnectionFactory
import org.eclipse.jetty.server.Request
import org.eclipse.jetty.server.Response
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.server.SslConnectionFactory
import org.eclipse.jetty.util.Callback
import org.eclipse.jetty.util.ssl.SslContextFactory

typealias Json = Map<String, Any?>

class StubServer(private val dir: File = File("stubs/server")) {

    data class Post(val path: String, val fields: Map<String, String>)

    private class Route(val fields: List<String>, val recorded: Boolean, val answer: (Map<String, String>) -> Json)

    val posts = CopyOnWriteArrayList<Post>()
    private val server = Server()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data = File(dir, "data")

    val port: Int get() = (server.connectors[0] as ServerConnector).localPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): StubServer {
        // A context of its own: with Jetty's SNI key manager, Robolectric's Conscrypt fails the handshake.
        val keys = KeyStore.getInstance("PKCS12")
        File(dir, "stub-server.p12").inputStream().use { keys.load(it, PASSWORD) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers
        val ssl = SslContextFactory.Server()
        ssl.sslContext = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        val http = HttpConnectionFactory()
        val connector = ServerConnector(server, DetectorConnectionFactory(SslConnectionFactory(ssl, http.protocol)), http)
        connector.host = "127.0.0.1"
        connector.port = port
        server.addConnector(connector)
        server.handler = object : Handler.Abstract() {
            override fun handle(request: Request, response: Response, callback: Callback) = answer(request, response, callback)
        }
        server.start()
        return this
    }

    fun stop() = server.stop()

    fun join() = server.join()

    // Points the app's three bases at this server.
    fun pointAppHere() = listOf("app.base.url", "referrer.base.url", "campaign.base.url").forEach { System.setProperty(it, baseUrl) }

    fun posted(path: String) = posts.filter { it.path == path }.map { it.fields }

    private val routes = mapOf(
        "imagequotes_new/API/ImageApp_Config/get_ImageApp_config" to Route(listOf("android_package_name"), false) { config(it) },
        "imagequotes_new/API/App_production_check/app_validate" to Route(listOf("android_package_name", "dev_type", "app_name", "udid", "app_version", "app_image_string"), true) {
            known(it["android_package_name"], "App validated")
        },
        "bible_app_v2/api/main_list/get_image_cat_list_by_app_id" to Route(CATEGORY_FIELDS, false) { categories("images", it) },
        "bible_app_v2/api/main_list/get_video_cat_list_by_app_id" to Route(CATEGORY_FIELDS, false) { categories("videos", it) },
        "bible_app_v2/api/main_list/get_quote_cat_list_by_app_id" to Route(CATEGORY_FIELDS, false) { categories("quotes", it) },
        "bible_app_v2/api/main_list/get_image_list_by_cat_id" to Route(LIST_FIELDS, false) { list("images", "img_list", it) },
        "bible_app_v2/api/main_list/get_video_list_by_cat_id" to Route(LIST_FIELDS, false) { list("videos", "video_list", it) },
        "bible_app_v2/api/main_list/get_quote_list_by_cat_id" to Route(LIST_FIELDS, false) { list("quotes", "quote_list", it) },
        "bible-app/site/webservice/api/getMoreAppList.json" to Route(listOf("packagename"), false) { moreApps(it) },
        "bible-app/site/webservice/api/reportMediaAbuse.json" to Route(listOf("userid", "mediaid", "mediatype", "reportmsg"), true) { report(it) },
        "campaign/api/campaign/insert" to Route(listOf("device_type", "udid", "package_name", "referer", "is_dev_or_prod"), true) {
            known(it["package_name"], "Referrer saved")
        },
        "apps/API/Campaign/get_campaign_info" to Route(listOf("android_package_name"), true) { campaign(it) }
    )

    private fun answer(request: Request, response: Response, callback: Callback): Boolean {
        val path = Request.getPathInContext(request).removePrefix("/")
        if (request.method == "GET") {
            val file = if (path.startsWith("media/")) media(path) else null
            if (file == null) {
                Response.writeError(request, response, callback, 404)
            } else {
                response.headers.put(HttpHeader.CONTENT_TYPE, MimeTypes.DEFAULTS.getMimeByExtension(file.name))
                response.write(true, ByteBuffer.wrap(file.readBytes()), callback)
            }
            return true
        }
        val route = routes[path]
        if (route == null) {
            Response.writeError(request, response, callback, 404)
            return true
        }
        val fields = fields(request)
        if (route.recorded) posts += Post(path, fields)
        val missing = route.fields.filter { fields[it].isNullOrEmpty() }
        if (missing.isNotEmpty()) response.status = 400
        val body = if (missing.isEmpty()) route.answer(fields) else mapOf("result" to "0", "msg" to "Missing fields: ${missing.joinToString()}")
        val base = "http://${Request.getServerName(request)}:${Request.getServerPort(request)}/"
        response.headers.put(HttpHeader.CONTENT_TYPE, "application/json; charset=utf-8")
        Content.Sink.write(response, true, gson.toJson(body).replace("\"media/", "\"${base}media/"), callback)
        return true
    }

    private fun fields(request: Request): Map<String, String> {
        val type = request.headers[HttpHeader.CONTENT_TYPE].orEmpty()
        if (type.startsWith("multipart/form-data")) {
            return MultiPartFormData.getParts(request, request, type, MultiPartConfig.Builder().maxMemoryPartSize(-1).build())
                .associate { it.name to it.getContentAsString(Charsets.UTF_8) }
        }
        return FormFields.getFields(request).associate { it.name to it.value }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(name: String) = gson.fromJson(File(data, name).readText(), Any::class.java) as T

    private fun config(f: Map<String, String>): Json {
        val app = read<Json>("config.json")[f["android_package_name"]] ?: return mapOf("result" to "0", "msg" to "No app with this package name")
        return mapOf("result" to "1", "msg" to "App config", "data" to app)
    }

    private fun known(packageName: String?, msg: String): Json =
        if (packageName in read<Json>("config.json")) mapOf("result" to "1", "msg" to msg) else mapOf("result" to "0", "msg" to "No app with this package name")

    @Suppress("UNCHECKED_CAST")
    private fun categoriesOf(kind: String) = read<Map<String, Json>>("$kind.json").values.flatMap { it["categories"] as List<Json> }

    @Suppress("UNCHECKED_CAST")
    private fun categories(kind: String, f: Map<String, String>): Json {
        val app = read<Map<String, Json>>("$kind.json")[f["app_id"]]
        val list = (app?.get("categories") as List<Json>?).orEmpty().map { it - "items" }
        return mapOf(
            "result" to if (list.isEmpty()) "0" else "1", "msg" to "${list.size} categories",
            "data" to mapOf("is_multi_cat_enabled" to (app?.get("is_multi_cat_enabled") ?: "0"), "category_list" to list)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(kind: String, key: String, f: Map<String, String>): Json {
        val items = categoriesOf(kind).firstOrNull { it["category_id"] == f["category_id"] }?.get("items") as List<Json>? ?: emptyList()
        val page = f["page_limit"]?.toIntOrNull() ?: 0
        val pages = (items.size + PAGE_SIZE - 1) / PAGE_SIZE
        val more = page + 1 < pages
        return mapOf(
            "result" to if (items.isEmpty()) "0" else "1", "msg" to "${items.size} items",
            "data" to mapOf(
                key to items.drop(page * PAGE_SIZE).take(PAGE_SIZE), "next_page_no" to if (more) "${page + 1}" else "",
                "pagination" to more, "total_pages" to "$pages", "total_records" to "${items.size}"
            )
        )
    }

    private fun moreApps(f: Map<String, String>): Json {
        val apps = if (f["packagename"] !in read<Json>("config.json")) emptyList() else read<List<Json>>("more-apps.json")
            .filter { it["packageName"] != f["packagename"] && it["appDisabled"] == "0" && it["appDeleted"] == "0" }
        return mapOf("result" to if (apps.isEmpty()) "0" else "1", "listData" to apps)
    }

    @Suppress("UNCHECKED_CAST")
    private fun report(f: Map<String, String>): Json {
        val kind = f.getValue("mediatype").lowercase()
        val found = File(data, "$kind.json").isFile &&
            categoriesOf(kind).any { c -> (c["items"] as List<Json>).any { it["${kind.dropLast(1)}_id"] == f["mediaid"] } }
        return mapOf("result" to if (found) "1" else "0", "listDetails" to if (found) listOf(f["mediaid"]) else emptyList())
    }

    private fun campaign(f: Map<String, String>): Json {
        val campaign = read<Json>("campaigns.json")[f["android_package_name"]]
            ?: return mapOf("status" to "0", "message" to "No campaign", "data" to mapOf("campaign_type" to "0", "campaign_url" to ""))
        return mapOf("status" to "1", "message" to "Campaign", "data" to campaign)
    }

    // A file in data/media, or the placeholder of its kind for a media path that the data lists.
    private fun media(path: String): File? {
        val file = File(data, path)
        if (file.isFile) return file
        val listed = data.listFiles { f -> f.name.endsWith(".json") }!!.any { it.readText().contains("\"$path\"") }
        return File(data, "media/placeholder.${path.substringAfterLast('.')}").takeIf { listed && it.isFile }
    }

    companion object {
        private const val PAGE_SIZE = 20
        private val PASSWORD = "stubserver".toCharArray()
        private val CATEGORY_FIELDS = listOf("app_id", "device_type", "package_name", "app_version")
        private val LIST_FIELDS = listOf("category_id", "device_type", "package_name", "app_version", "page_limit")
    }
}

// mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.dorretec.momandbabywallpapershd.stub.StubServerKt [-Dstub.port=PORT]
fun main() {
    val server = StubServer().start(System.getProperty("stub.port", "8080").toInt())
    println("App server stand-in at ${server.baseUrl} (http and https on port ${server.port})")
    server.join()
}
