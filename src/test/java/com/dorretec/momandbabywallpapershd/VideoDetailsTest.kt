/*
 * Tests the video details screen and VideoPlayer against the server's listed videos. Top-level
 * helpers build the video list from stubs/server/data/videos.json, build the intent a list adapter
 * sends, reset the Room database, and read what the player and lists show. Tests open
 * VideosDetailsActivity on the first category with that intent. Favourites are cleared before and
 * after each test because the database instance is shared. Downloads, sharing and reports are
 * checked through the shadow DownloadManager, connectivity, toasts and the server's recorded
 * posts.
 */
package com.dorretec.momandbabywallpapershd

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.activity.VideoPlayer
import com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import com.dorretec.momandbabywallpapershd.fragment.ShareFragment
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

// The videos of a category as the server lists them (stubs/server/data/videos.json), with the server's media URLs.
@Suppress("UNCHECKED_CAST")
fun AppTest.videos(category: Int): ArrayList<VideosDetails> {
    // Takes the entry keyed "102" in the file; categories are indexed by position, so category 0
    // is the first one listed.
    val app = Gson().fromJson(File("stubs/server/data/videos.json").readText(), Map::class.java)["102"] as Map<String, Any>
    val items = (app["categories"] as List<Map<String, Any>>)[category]["items"] as List<Map<String, String>>
    return ArrayList(items.map {
        // Thumbnail and video paths in the file are relative, so the running server's base URL is
        // prefixed; the remaining positional fields are given 0, null and 0.
        VideosDetails(0, it["video_id"], server.baseUrl + it["video_thumb_img_url"], it["video_title"], it["video_type"], server.baseUrl + it["video_url"], null, 0)
    })
}

// What a screen's adapter starts: the list, the position, where from, the video's id.
fun videoIntent(context: Context, list: ArrayList<VideosDetails>, position: Int, from: String): Intent =
    Intent(context, VideosDetailsActivity::class.java).putParcelableArrayListExtra("video_list", list)
        .putExtra("position", position).putExtra("activity", from).putExtra("videoId", list[position].video_id)

// Room's database is one for the JVM: leave it as a fresh one, ids included.
fun clearFavourites(db: AppDatabase) {
    // clearAllTables empties the rows but not SQLite's AUTOINCREMENT counters; deleting
    // sqlite_sequence resets them, so the next favourite gets id 1 again.
    db.clearAllTables()
    db.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence")
}

/**
 * URI of the player's current item; the !! fails the test when the view has no player or nothing
 * is loaded.
 */
fun Activity.playing(): String = findViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

fun Activity.titles(list: Int): List<String> {
    // Reads each row's second child as its title, fetching rows one by one through row() so that
    // each has been bound.
    val rows = findViewById<RecyclerView>(list).adapter!!.itemCount
    return (0 until rows).map { ((row(list, it) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text.toString() }
}

fun Activity.row(list: Int, position: Int): View {
    // Runs pending main-looper work so the holder is bound before it is looked up; the !! fails
    // for a position that is not laid out.
    shadowOf(Looper.getMainLooper()).idle()
    return findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
}

class VideoDetailsTest : AppTest() {

    private val db = AppDatabase.getInstance(app)
    private val lullabies = videos(0)

    @Before
    fun setUp() {
        clearFavourites(db)
        firstStartDone("Lullabies")
    }

    @After
    fun clear() = clearFavourites(db)

    private fun open(position: Int) = launch(VideosDetailsActivity::class.java, videoIntent(app, lullabies, position, "home")).get()

    @Test
    fun playsTheVideoWithTheOthersAsRelatedAndATappedRelatedVideoNext() {
        // Opening position 1 plays that video and lists the other two as related. Tapping related
        // row 0 plays lullabies[0], and the related list becomes the other two in list order.
        val activity = open(1)
        assertEquals(lullabies[1].video_url, activity.playing())
        assertEquals("Lullabies", activity.findViewById<android.widget.TextView>(R.id.categoryName).text.toString())
        assertEquals(listOf("Twinkle twinkle", "Rock-a-bye"), activity.titles(R.id.recyclerView))

        activity.row(R.id.recyclerView, 0).performClick()
        assertEquals(lullabies[0].video_url, activity.playing())
        assertEquals(listOf("Hush little baby", "Rock-a-bye"), activity.titles(R.id.recyclerView))
    }

    @Test
    fun favouriteStoresTheVideoAsItIsAndASecondTapRemovesIt() {
        val activity = open(0)
        activity.findViewById<View>(R.id.imageFavorites).performClick()
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        val stored = db.favoriteVideos().getFavoriteVideos().single()
        // The stored row equals the opened video with the category name in tittle_name, once the
        // generated id and favourite_added are zeroed.
        assertEquals(lullabies[0].copy(tittle_name = "Lullabies"), stored.copy(id = 0, favourite_added = 0))

        activity.findViewById<View>(R.id.imageFavorites).performClick()
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
        // "2101" is the id of the video opened at position 0.
        assertFalse(db.favoriteVideos().getFavoriteVideo("2101"))
    }

    @Test
    fun downloadAsksForStorageThenGoesToTheDownloadManagerAndTheCopyPlaysFirst() {
        val activity = open(2)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        activity.findViewById<View>(R.id.imgDownload).performClick()
        // Without the storage grant, the first tap only requests permission with code 1000 and
        // queues no download.
        assertEquals(1000, shadowOf(activity).lastRequestedPermission.requestCode)
        assertEquals(0, downloads.requestCount)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.imgDownload).performClick()
        assertEquals("Downloading..", ShadowToast.getTextOfLatestToast())
        val request = shadowOf(downloads.getRequest(downloads.requestCount.toLong() - 1))
        assertEquals(lullabies[2].video_url, request.uri.toString())
        // The download is expected at <video_id>.mp4 in the public Movies directory.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "2103.mp4")
        assertEquals(Uri.fromFile(copy), request.destination)

        // Once a file exists at the destination, six seconds of main-looper time are enough for
        // the screen to report it.
        copy.writeBytes(File("stubs/server/data/media/placeholder.mp4").readBytes())
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals("Video downloaded, opening share", ShadowToast.getTextOfLatestToast())

        val again = open(2)
        // On reopening, the screen plays the local copy's path instead of the URL, and another
        // download tap queues nothing, leaving one request.
        assertEquals(copy.path, again.playing())
        again.findViewById<View>(R.id.imgDownload).performClick()
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun aDownloadThatFailsOrThatTheUserLeavesStopsWaitingForTheFile() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val controller = launch(VideosDetailsActivity::class.java, videoIntent(app, lullabies, 2, "home"))
        val activity = controller.get()
        activity.findViewById<View>(R.id.imgDownload).performClick()
        // With the request marked failed, the loading dialog must be gone after the same waiting
        // time.
        shadowOf(downloads.getRequest(downloads.requestCount.toLong() - 1)).status = DownloadManager.STATUS_FAILED
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertFalse(activity.loadingDialog.isShowing)

        // A second download is started and the screen destroyed before its file appears; the file
        // arriving afterwards must not make the idle run throw.
        activity.findViewById<View>(R.id.imgDownload).performClick()
        controller.pause().stop().destroy()
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "2103.mp4").writeBytes(File("stubs/server/data/media/placeholder.mp4").readBytes())
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
    }

    @Test
    fun shareThatCannotDownloadTheVideoTakesTheLoadingDialogAway() {
        ShareFragment.isShareScreenShowing = false
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(0)
        // With the server down, the share download fails: the dialog must close, no share sheet
        // may appear and no cache file may remain.
        server.stop()
        activity.findViewById<View>(R.id.imgShare).performClick()
        waitFor { !activity.loadingDialog.isShowing }
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment"))
        assertFalse(File(activity.externalCacheDir, "lullabies-1.mp4").exists())
    }

    @Test
    fun returningToTheScreenReleasesThePlayerItReplaces() {
        val controller = launch(VideosDetailsActivity::class.java, videoIntent(app, lullabies, 0, "home"))
        val first = controller.get().findViewById<PlayerView>(R.id.playerView).player as SimpleExoPlayer
        // Stop and restart give the screen a new player; the first is released, which shows when
        // its playback thread ends.
        controller.pause().stop().restart().resume()
        assertEquals(lullabies[0].video_url, controller.get().playing())
        waitFor { !first.playbackLooper.thread.isAlive }
    }

    @Test
    fun shareDownloadsTheVideoToTheCacheBeforeTheShareSheetOpens() {
        ShareFragment.isShareScreenShowing = false
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(0)
        val cached = File(activity.externalCacheDir, "lullabies-1.mp4")
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Both networks are reported disconnected, so the share tap must neither open the sheet
        // nor create the cache file.
        val off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, 0, 0, true, NetworkInfo.State.DISCONNECTED)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, off)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, off)
        activity.findViewById<View>(R.id.imgShare).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment"))
        assertFalse(cached.exists())

        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED))
        activity.findViewById<View>(R.id.imgShare).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment")!!
        // The sheet receives the cached file and isVideo=true, and the cache file matches the
        // server's placeholder byte for byte.
        assertEquals(cached, sheet.requireArguments().getSerializable("file"))
        assertTrue(sheet.requireArguments().getBoolean("isVideo"))
        assertTrue(File("stubs/server/data/media/placeholder.mp4").readBytes().contentEquals(cached.readBytes()))
    }

    @Test
    fun claimPostsTheVideoReportAndOpensTheMail() {
        val activity = open(1)
        activity.findViewById<View>(R.id.info).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button is the claim action: it posts the report and opens a mailto: intent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val path = "bible-app/site/webservice/api/reportMediaAbuse.json"
        waitFor { server.posted(path).isNotEmpty() }
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().startsWith("mailto:"))
        // The posted form fields are the device id, the id of the video at position 1, the media
        // type and the message.
        assertEquals(
            mapOf("userid" to Utility.getDeviceId(app), "mediaid" to "2102", "mediatype" to "Videos", "reportmsg" to "Report"),
            server.posted(path).single()
        )
    }

    @Test
    fun videoPlayerPreparesThePlayerForTheFileItIsGivenAndBackCloses() {
        val file = File(app.filesDir, "status.mp4").apply { writeBytes(File("stubs/server/data/media/placeholder.mp4").readBytes()) }
        val activity = launch(VideoPlayer::class.java, Intent(app, VideoPlayer::class.java).putExtra("link", file.path)).get()
        assertEquals(Uri.fromFile(file).toString(), activity.playing())
        assertTrue(activity.findViewById<PlayerView>(R.id.playerView).player!!.playWhenReady)
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
