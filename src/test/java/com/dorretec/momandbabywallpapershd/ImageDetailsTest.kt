/*
 * Drives the image detail screen end to end, as a user would reach it from Home or from
 * Favourites, and checks what it leaves behind: the wallpapers, the saved and cached files, the
 * favourites table, the share sheet's arguments and the posts the server received. The top-level
 * helpers are shared with the quote screen's tests. They rebuild the prefs a first start would
 * have written, stand in for the user's taps and permission answers, and read back results through
 * Robolectric shadows and Glide's view tags. Each test starts from setUp's prefs and an empty
 * favourites table, opens the screen through open(), and then acts on the page that page()
 * resolves.
 */
package com.dorretec.momandbabywallpapershd

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.Request
import com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.databinding.DetailedImagesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.fragment.ShareFragment
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.AppConfigViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.HomeActivityViewModel
import com.google.gson.Gson
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Helpers shared with QuoteDetailsTest.

// What the first start stored (SplashActivity.loadAppConfig keeps the config's fields under their names) and the
// category that Home's tab set.
internal fun AppTest.firstStartDone(categoryName: String) {
    // The flag lives on the ShareFragment class and outlives each test's activities, so it is put
    // back to the value a new process starts with.
    ShareFragment.isShareScreenShowing = false
    // The config is fetched synchronously from the test server, the same source the app reads, so
    // the stored prefs match what the screens expect. The !! makes a missing body fail the test at
    // once.
    val config = AppConfigViewModel().fetchAppConfig(app.packageName)!!.execute().body()!!.data
    // Gson leaves null fields out of the tree by default, so those keys stay unset. Every field
    // that remains must be a primitive, because asString on a nested object fails, and numbers are
    // stored in their string form.
    Gson().toJsonTree(config).asJsonObject.entrySet().forEach { SharedHelper().putKey(app, it.key, it.value.asString) }
    SharedHelper().putKey(app, "categoryName", categoryName)
}

/**
 * A tap, followed by one pass of waitFor, so the work the click posted can run before the caller
 * asserts.
 */
internal fun AppTest.click(view: View) {
    view.performClick()
    // The condition is always true, so this call serves for whatever waitFor does before it
    // checks, not for waiting on a state.
    waitFor { true }
}

// The user answers the app's storage permission request.
internal fun AppTest.answerStorage(activity: Activity, allow: Boolean) {
    // The shadow grant comes first, so a later permission check by the activity also sees the
    // permission as granted. A denial grants nothing and leaves the earlier state as it was.
    if (allow) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // The answer goes straight to the activity's callback with request code 1000 and a single
    // permission. No system dialog is involved.
    activity.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(result))
    waitFor { true }
}

/**
 * The chooser is the latest dialog shown, and the id picks the home or the lock screen row of it.
 */
internal fun chooseWallpaperScreen(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

/**
 * Yields null while nothing has been set for that flag, which is how the home-screen test shows
 * the lock screen was left untouched.
 */
internal fun AppTest.wallpaper(which: Int): Bitmap? = shadowOf(WallpaperManager.getInstance(app)).getBitmap(which)

// The view as the screen shows it, over white.
internal fun shot(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
    // The white fill gives transparent pixels a fixed colour, so sameAs can compare this render
    // with the wallpaper bitmap pixel by pixel.
    Canvas(it).apply { drawColor(Color.WHITE); view.draw(this) }
}

// The arguments of the share sheet (ShareFragment) the screen opened, or null.
internal fun shareSheet(activity: AppCompatActivity) = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment")?.requireArguments()

/**
 * The cast fails if no sheet is open, so callers use this only after shareSheet returned
 * arguments.
 */
internal fun AppTest.closeShareSheet(activity: AppCompatActivity) {
    (activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment).dismiss()
    waitFor { true }
}

/**
 * Glide keeps the request it loads into a view under this tag. The result is null when the view
 * has never been given a load.
 */
internal fun glideRequest(view: View) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?

internal fun icon(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

/**
 * The app's folder under the public Pictures directory. Images land in "Images" and quote cards in
 * "QuotesImages".
 */
internal fun picturesDir(folder: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MomandBabyWallpapersHD/$folder")

/**
 * The report endpoint path, used to look up the posts the claim dialog sends.
 */
internal const val REPORT = "bible-app/site/webservice/api/reportMediaAbuse.json"

/**
 * Native graphics make view drawing, bitmap compression and wallpaper bitmaps produce real pixels,
 * which the sameAs and ImageIO checks rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDetailsTest : AppTest() {

    /**
     * Favourite images DAO, read directly to check what a heart tap stored or removed.
     */
    private val favourites = AppDatabase.getInstance(app).favoriteImages()
    /**
     * The Babies list, fetched once per test instance on first use, after setUp has run. Item 1 is
     * the image with id 1102, titled "Tiny feet", which most tests open.
     */
    private val babies by lazy {
        HomeActivityViewModel().fetchImages("11", "Android", app.packageName, "1.0.12", "0")!!.execute().body()!!.data.img_list
    }

    /**
     * Each test gets the prefs of a completed first start with Babies as the category, and an
     * empty favourites table, so no stored heart carries over.
     */
    @Before
    fun setUp() {
        firstStartDone("Babies")
        clearFavourites(AppDatabase.getInstance(app))
    }

    // As ImagesAdapter starts it from a tap on Home's "Babies" list, or FavouritesAdapter from Favourites.
    private fun open(images: List<ImagesDetails>, position: Int, from: String = "home"): ImagesDetailsActivity {
        // The keys and values mirror what the adapters put into the intent. "home" or "favt" tells
        // the screen where it was opened from.
        val intent = Intent(app, ImagesDetailsActivity::class.java).putParcelableArrayListExtra("image_list", ArrayList(images))
            .putExtra("activity", from).putExtra("position", position)
        val activity = launch(ImagesDetailsActivity::class.java, intent).get()
        // Returns only once the shown page's Glide load has completed, so the tests never draw or
        // save a page that is still empty.
        waitFor { page(activity)?.let { glideRequest(it)?.isComplete } == true }
        return activity
    }

    /**
     * ViewPager keeps only a few pages as children, in no fixed order, so the current page is
     * found by matching each child's bound image_id with the list entry at currentItem. Returns
     * null while that page is not attached.
     */
    private fun page(activity: ImagesDetailsActivity): View? {
        val pager = activity.findViewById<ViewPager>(R.id.imageDetailsViewPager)
        val current = activity.intent.getParcelableArrayListExtra<ImagesDetails>("image_list")!![pager.currentItem].image_id
        return (0 until pager.childCount).map { DataBindingUtil.getBinding<DetailedImagesItemListBinding>(pager.getChildAt(it))!! }
            .firstOrNull { it.imageList!!.image_id == current }?.imagesList
    }

    @Test
    fun theShownPageBecomesTheHomeOrTheLockScreenWallpaper() {
        val activity = open(babies, 1)
        click(activity.findViewById(R.id.setWallpaper))
        chooseWallpaperScreen(R.id.txt_home_screen)
        // The home wallpaper must equal the shown page drawn over white. The lock screen must stay
        // unset.
        assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM)!!.sameAs(shot(page(activity)!!)))
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))

        // After swiping to item 2, the test waits for that page's own load before it sets the lock
        // screen.
        activity.findViewById<ViewPager>(R.id.imageDetailsViewPager).currentItem = 2
        waitFor { glideRequest(page(activity)!!)?.isComplete == true }
        click(activity.findViewById(R.id.setWallpaper))
        chooseWallpaperScreen(R.id.txt_lock_screen)
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK)!!.sameAs(shot(page(activity)!!)))
    }

    @Test
    fun downloadAsksForStorageThenSavesTheServersImageAndOpensTheShareSheet() {
        val activity = open(babies, 1)
        // The file is named after the image id, 1102, in the Images folder.
        val file = File(picturesDir("Images"), "1102.jpg")
        click(activity.findViewById(R.id.imageDownload))
        // The first tap asks for storage, and for exactly that one permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Denying it leaves no file behind.
        answerStorage(activity, allow = false)
        assertFalse(file.exists())

        click(activity.findViewById(R.id.imageDownload))
        answerStorage(activity, allow = true)
        waitFor { file.exists() }
        val saved = ImageIO.read(file)
        // A size of 180×320 is the size of the server's image, not of the page view, so the saved
        // file holds the fetched image rather than a render of the screen.
        assertEquals(listOf(180, 320), listOf(saved.width, saved.height))
        assertEquals(file, shareSheet(activity)!!.getSerializable("file"))
        // The model is taken from the Glide request's text form, between "[model=" and the next
        // comma. It must be the downloaded-state icon's resource id.
        assertEquals(R.drawable.after_downloaded_icon, glideRequest(activity.findViewById(R.id.imageDownload)).toString().substringAfter("[model=").substringBefore(",").toInt())

        closeShareSheet(activity)
        // A tap on an image already on disk only shows a toast at first. The sheet reopens with
        // the same file once the main looper's clock has been moved 2 seconds ahead.
        click(activity.findViewById(R.id.imageDownload))
        assertEquals("Image already downloaded", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(file, shareSheet(activity)!!.getSerializable("file"))
    }

    @Test
    fun downloadFetchesAnImageTheServerListsWithHttps() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The same list with every image_url switched to https. The download must still produce
        // the 180-pixel-wide image.
        val activity = open(babies.map { it.copy(image_url = it.image_url!!.replace("http://", "https://")) }, 1)
        click(activity.findViewById(R.id.imageDownload))
        val file = File(picturesDir("Images"), "1102.jpg")
        waitFor { file.exists() }
        assertEquals(180, ImageIO.read(file).width)
    }

    @Test
    fun downloadThatCannotFetchTheImageSavesNothingAndSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(babies, 1)
        // With the server stopped the fetch fails. That must produce the toast, and neither a file
        // nor a sheet.
        server.stop()
        click(activity.findViewById(R.id.imageDownload))
        waitFor { ShadowToast.getTextOfLatestToast() == "Please check your internet connection" }
        assertFalse(File(picturesDir("Images"), "1102.jpg").exists())
        assertNull(shareSheet(activity))
    }

    @Test
    fun shareOpensTheShareSheetWithThePageSavedInTheCache() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(babies, 1)
        click(activity.findViewById(R.id.imgShare))
        val file = shareSheet(activity)!!.getSerializable("file") as File
        // Sharing does not download. It writes a render of the page into the external cache, which
        // is why the width matches the page view.
        assertEquals(File(activity.externalCacheDir, "babies-2.jpg"), file)
        assertEquals(page(activity)!!.width, ImageIO.read(file).width)
    }

    @Test
    fun afterADenialDownloadExplainsAndOpensTheAppsSettings() {
        // With the rationale flag set, the tap shows an explanation dialog first. Its positive
        // button opens this package's details in system settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        val activity = open(babies, 1)
        click(activity.findViewById(R.id.imageDownload))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun favouriteIsStoredFollowsTheSwipeAndIsRemoved() {
        val activity = open(babies, 1)
        val heart = activity.findViewById<View>(R.id.imageFavorites)
        click(heart)
        val stored = favourites.getFavoriteImages().single()
        // The stored row copies id, title and URL from the list, and takes its category from the
        // "categoryName" pref that setUp wrote.
        assertEquals(listOf("1102", "Tiny feet", babies[1].image_url, "Babies"), listOf(stored.image_id, stored.image_title, stored.image_url, stored.tittle_name))
        assertEquals(R.drawable.favorite_icon_selected, icon(heart))

        val pager = activity.findViewById<ViewPager>(R.id.imageDetailsViewPager)
        // The heart follows the page: it turns plain on item 2, which is not stored, and selected
        // again back on item 1.
        pager.currentItem = 2
        assertEquals(R.drawable.favorite_icon, icon(heart))
        pager.currentItem = 1
        assertEquals(R.drawable.favorite_icon_selected, icon(heart))

        // A second tap on item 1 deletes the row, resets the icon and shows a toast.
        click(heart)
        assertFalse(favourites.getFavoriteImage("1102"))
        assertEquals(R.drawable.favorite_icon, icon(heart))
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun removingTheLastFavouriteOpenedFromFavouritesClosesTheScreen() {
        // A single stored favourite, opened at index 0 the way the Favourites screen would open
        // it.
        favourites.insert(ImagesDetails(0, "1102", "Tiny feet", babies[1].image_url, "Babies", 1L))
        val activity = open(favourites.getFavoriteImages(), 0, from = "favt")
        assertEquals("Babies", activity.findViewById<android.widget.TextView>(R.id.categoryName).text.toString())
        // Removing the only favourite leaves nothing to show, and the screen finishes.
        click(activity.findViewById(R.id.imageFavorites))
        assertTrue(favourites.getFavoriteImages().isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun claimPostsTheReportToTheServerAndOpensAMail() {
        val activity = open(babies, 1)
        click(activity.findViewById(R.id.info))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("If you own this content and want it removed, send us a claim.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The negative button does two things: it starts a mailto intent and posts one report,
        // with the device id, the media id, "Images" and "Report".
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.data!!.scheme)
        waitFor { server.posted(REPORT).isNotEmpty() }
        assertEquals(mapOf("userid" to Utility.getDeviceId(app), "mediaid" to "1102", "mediatype" to "Images", "reportmsg" to "Report"), server.posted(REPORT).single())
    }

    @Test
    fun earnButtonFollowsTheStoredCampaign() {
        open(babies, 1)
        // The first open is waited on until its campaign request reaches the server. The campaign
        // prefs are written only after that, and each later open reads them.
        waitFor { server.posted("apps/API/Campaign/get_campaign_info").isNotEmpty() }

        val url = server.baseUrl + "media/earn.html"
        SharedHelper().putKey(app, "campaign_type", "1")
        SharedHelper().putKey(app, "campaign_url", url)
        val activity = open(babies, 1)
        val earn = activity.findViewById<View>(R.id.imgEarn)
        // With campaign_type "1" the earn button shows and opens the stored URL with ACTION_VIEW.
        assertEquals(View.VISIBLE, earn.visibility)
        click(earn)
        assertEquals(Intent.ACTION_VIEW to url, shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })

        SharedHelper().putKey(app, "campaign_type", "0")
        // With campaign_type "0" a fresh open hides it.
        assertEquals(View.GONE, open(babies, 1).findViewById<View>(R.id.imgEarn).visibility)
    }
}
