/*
 * Drives the status-saver screens under Robolectric. Each test lays small JPEG files under the two
 * apps' status folders and installs the packages into the shadow package manager. It then opens
 * the home screen, grants its storage request and works the dropdown and tabs. Helpers read what
 * each tab lists through ViewAdapter's private files field, and tests follow a tapped row into
 * ShowImageItem, WhatsappBusiness or VideoPlayer. Constants' lists and ShareFragment's flag are
 * static, so they are reset before each test, ahead of any launch.
 */
package com.dorretec.momandbabywallpapershd

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.ShowImageItem
import com.dorretec.momandbabywallpapershd.activity.VideoPlayer
import com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness
import com.dorretec.momandbabywallpapershd.adapter.ViewAdapter
import com.dorretec.momandbabywallpapershd.fragment.ShareFragment
import com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesNavigationFragment
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

// WhatsApp's part: its statuses where it keeps them on SDK 35 and its package; the user's: taps and the storage grant.
class StatusSaverTest : AppTest() {

    /**
     * Status folder of the com.whatsapp package, relative to external storage; lay() writes files
     * under it.
     */
    private val wa = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    /**
     * Same for com.whatsapp.w4b, whose files belong to dropdown choice 2 and to the
     * WhatsappBusiness screen.
     */
    private val wab = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    /**
     * Folder where the app's saved copies land, under the public Pictures directory. It is a
     * getter, so the path is computed on each access rather than once when the test instance is
     * built.
     */
    private val saved get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MomandBabyWallpapersHD")

    /**
     * These values live on Constants and ShareFragment rather than on any activity, so they carry
     * over between tests in one JVM unless cleared here.
     */
    @Before
    fun resetStatics() {
        listOf(Constants.allArray, Constants.imageArray, Constants.videoArray, Constants.downloadVideo).forEach { it.clear() }
        // Set back to "screen_value" because it is a var that code run in an earlier test can
        // reassign.
        Constants.KEY_SCREEN_VALUE = "screen_value"
        // Reset so the flag is not left true from a previous test.
        ShareFragment.isShareScreenShowing = false
    }

    /**
     * Writes each name as a real 8x8 JPEG under dir, creating folders first, and returns the files
     * in argument order. For example, lay(wab, "wb1.jpg", "wb2.mp4") gives [image, video], which
     * one test destructures. The bytes are JPEG even for .mp4 names, so only the extension tells
     * images from videos.
     */
    private fun lay(dir: String, vararg names: String) = names.map { name ->
        File(Environment.getExternalStorageDirectory(), "$dir/$name").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        }
    }

    /**
     * Makes pkg look installed and launchable: a package entry, an activity named pkg.Main, and a
     * MAIN/LAUNCHER filter on that activity, so a query for the package's launcher activity finds
     * one.
     */
    private fun install(pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true } })
        pm.addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
        pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Launches HomeActivity and waits until the shared "app_theme_color" key is non-empty before
     * any test taps the screen; the !! fails while the key is still null.
     */
    private fun home(): ActivityController<HomeActivity> = launch(HomeActivity::class.java).also { home ->
        waitFor { SharedHelper().getKey(home.get(), "app_theme_color")!!.isNotEmpty() }
    }

    /**
     * Opens the statuses screen from the whatsppCategories button and answers the storage request
     * it raises; every later tab and list read depends on that grant.
     */
    private fun homeStatuses(): ActivityController<HomeActivity> = home().also {
        it.get().findViewById<View>(R.id.whatsppCategories).performClick()
        allowStorage(it.get())
    }

    /**
     * Waits for the activity's runtime permission request, grants exactly what it asked for, then
     * delivers the result by hand. The IntArray is all zeros, which is PERMISSION_GRANTED for each
     * entry; the shadow only records the request and does not answer it.
     */
    private fun allowStorage(activity: Activity) {
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    // The dropdown's tap calls Spinner.setSelection; Robolectric's plain setSelection(int) calls the listener with no view.
    private fun choose(home: HomeActivity, choice: Int) {
        // Choices 0, 1 and 2 select both folders, the com.whatsapp folder and the business folder,
        // as the first test's expected map shows.
        home.findViewById<Spinner>(R.id.whatsAppSpinner).setSelection(choice, false)
        waitFor { true }
    }

    /**
     * Clicks the given tab and returns the root view of its page: 0 all, 1 images, 2 videos, 3
     * downloads. The page fragment is found in the last top-level fragment's child manager under
     * FragmentPagerAdapter's tag "android:switcher:<pager id>:<position>", so tab 3 of a pager
     * with id 7 is "android:switcher:7:3".
     */
    private fun tab(activity: FragmentActivity, tab: Int): View {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.performClick()
        waitFor { true }
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        return activity.supportFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$tab")!!.requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun listedNow(page: View): List<String>? {
        if (page.findViewById<View>(R.id.textView_noData_fragment).isShown) return emptyList()
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView_fragment).adapter ?: return null
        return (ViewAdapter::class.java.getDeclaredField("files").apply { isAccessible = true }.get(adapter) as List<File>).map { it.name }.sorted()
    }

    private fun assertListed(expected: List<String>, page: View) {
        // If the wait ends without a match, runCatching swallows that failure, so the assertion
        // below reports the names actually listed rather than a timeout.
        runCatching { waitFor { listedNow(page) == expected } }
        assertEquals(expected, listedNow(page))
    }

    /**
     * Returns the distinct visibility states of the play icon over the visible rows: [false] means
     * no row shows it, [true] means every row does, and [false, true] means a mix.
     */
    private fun playShown(page: View): List<Boolean> {
        val list = page.findViewById<RecyclerView>(R.id.recyclerView_fragment)
        waitFor { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.imageView_play).isShown }.distinct()
    }

    /**
     * Clicks the first visible row and returns the intent it started; Robolectric records started
     * activities without creating them, so tests launch the intent themselves.
     */
    private fun tapFirst(page: View, from: Activity): Intent {
        val list = page.findViewById<RecyclerView>(R.id.recyclerView_fragment)
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun homeTabsListTheStatusesOfTheAppChosenInTheSpinner() {
        lay(wa, "wa1.jpg", "wa2.mp4")
        lay(wab, "wb1.png", "wb2.mp4")
        install("com.whatsapp"); install("com.whatsapp.w4b")
        val home = homeStatuses().get()
        // Names expected on tabs 0, 1 and 2 for each dropdown choice. Choice 0 merges both
        // folders: all four files, with wa1.jpg and wb1.png under images and the two .mp4 files
        // under videos.
        val expected = mapOf(
            0 to listOf(listOf("wa1.jpg", "wa2.mp4", "wb1.png", "wb2.mp4"), listOf("wa1.jpg", "wb1.png"), listOf("wa2.mp4", "wb2.mp4")),
            1 to listOf(listOf("wa1.jpg", "wa2.mp4"), listOf("wa1.jpg"), listOf("wa2.mp4")),
            2 to listOf(listOf("wb1.png", "wb2.mp4"), listOf("wb1.png"), listOf("wb2.mp4")))
        for ((choice, tabs) in expected) {
            choose(home, choice)
            tabs.forEachIndexed { i, names -> assertListed(names, tab(home, i)) }
        }
        // Still on choice 2: image rows hide the play icon and video rows show it.
        assertEquals(listOf(false), playShown(tab(home, 1)))
        assertEquals(listOf(true), playShown(tab(home, 2)))
    }

    @Test
    fun savedStatusGoesToItsAppsDownloadsTabAndIsDeletedFromThere() {
        lay(wa, "wa1.jpg")
        lay(wab, "wb1.jpg")
        install("com.whatsapp"); install("com.whatsapp.w4b")
        val controller = homeStatuses()
        val home = controller.get()
        choose(home, 1)
        val show = launch(ShowImageItem::class.java, tapFirst(tab(home, 1), home)).get()
        show.findViewById<View>(R.id.linearLayout_download_imageShow).performClick()
        // An image from com.whatsapp saved under choice 1 is copied into WhatsappStauesImages with
        // its own name, and no business folder is created.
        val copy = File(saved, "WhatsappStauesImages/wa1.jpg")
        waitFor { copy.exists() }
        assertFalse(File(saved, "WhatsappBusinessImages").exists())

        val downloads = tab(home, 3)
        assertListed(listOf("wa1.jpg"), downloads)
        val open = tapFirst(downloads, home)
        // Rows on the downloads tab open the viewer with type "download", and from there the
        // delete button removes the copy and finishes the viewer.
        assertEquals("download", open.getStringExtra("type"))
        val savedShow = launch(ShowImageItem::class.java, open).get()
        savedShow.findViewById<View>(R.id.linearLayout_delete_imageShow).performClick()
        assertFalse(copy.exists())
        assertTrue(savedShow.isFinishing)

        // After a pause and resume the downloads tab reflects the deleted copy: the empty view is
        // shown and its button reads "View" on this tab.
        controller.pause().resume()
        waitFor { true }
        assertTrue(downloads.findViewById<View>(R.id.textView_noData_fragment).isShown)
        assertEquals("View", downloads.findViewById<TextView>(R.id.textView_view).text.toString())
    }

    @Test
    fun businessScreenShowsOnlyItsStatusesWhichSetWallpaperAndProfileAndPlay() {
        // The com.whatsapp files exist, but only the business package is installed, so the
        // business screen must list just the w4b folder.
        lay(wa, "wa1.jpg", "wa2.mp4")
        val (image, video) = lay(wab, "wb1.jpg", "wb2.mp4")
        install("com.whatsapp.w4b")
        val home = home().get()
        // The drawer item is selected directly; it starts WhatsappBusiness, which the test
        // launches from the recorded intent.
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.nav_whatsapp_busniness))
        val business = launch(WhatsappBusiness::class.java, shadowOf(home).nextStartedActivity).get()
        allowStorage(business)
        assertTrue(business.supportFragmentManager.fragments.last() is WhstAppStatuesNavigationFragment)
        assertListed(listOf("wb1.jpg", "wb2.mp4"), tab(business, 0))
        assertListed(listOf("wb1.jpg"), tab(business, 1))

        val show = launch(ShowImageItem::class.java, tapFirst(tab(business, 1), business)).get()
        waitFor { true }
        show.findViewById<View>(R.id.linearLayout_set_as_wallpaper_imageShow).performClick()
        // txt_home_screen in the wallpaper dialog sets the system wallpaper, checked through the
        // shadow WallpaperManager.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.txt_home_screen).performClick()
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        show.findViewById<View>(R.id.linearLayout_profile_imageShow).performClick()
        // The profile button starts an intent wrapping an ACTION_ATTACH_DATA intent in
        // EXTRA_INTENT, aimed at the business package with the status file's Uri.
        val attach = shadowOf(show).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.action)
        assertEquals("com.whatsapp.w4b", attach.`package`)
        assertEquals(Uri.fromFile(image), attach.data)
        show.findViewById<View>(R.id.linearLayout_share_imageShow).performClick()
        waitFor { true }
        assertTrue(show.supportFragmentManager.findFragmentByTag("ShareDialogFragment") is ShareFragment)

        val videoShow = launch(ShowImageItem::class.java, tapFirst(tab(business, 2), business)).get()
        waitFor { true }
        // The play icon sits in the pager's first page; tapping it starts VideoPlayer with the
        // video file's path in "link".
        videoShow.findViewById<ViewGroup>(R.id.viewpager_imageShow).getChildAt(0).findViewById<View>(R.id.imageView_play).performClick()
        val play = shadowOf(videoShow).nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, play.component!!.className)
        assertEquals(video.toString(), play.getStringExtra("link"))
        // Launched to show that VideoPlayer starts on that file without throwing.
        launch(VideoPlayer::class.java, play)
        waitFor { true }
    }

    @Test
    fun withNoStatusesTheEmptyViewsButtonOpensWhatsApp() {
        install("com.whatsapp")
        val home = homeStatuses().get()
        val all = tab(home, 0)
        assertListed(emptyList(), all)
        val button = all.findViewById<TextView>(R.id.textView_view)
        assertEquals("Go to WhatsApp", button.text.toString())
        button.performClick()
        assertEquals("com.whatsapp", shadowOf(home).nextStartedActivity.component!!.packageName)
    }

    // The scans on resume fill new lists: the ones on screen stay whole until the new ones replace them.
    @Test
    fun aRescanOnResumeLeavesTheListsOnScreenWhole() {
        lay(wa, "wa1.jpg", "wa2.mp4")
        install("com.whatsapp")
        val controller = homeStatuses()
        tab(controller.get(), 1)
        // Holds the RecyclerViews of the three status pages (all, images, videos) from before the
        // rescan, so their adapters can be compared afterwards.
        val lists = controller.get().supportFragmentManager.fragments.last().childFragmentManager.fragments
            .map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView_fragment) }
        waitFor { lists.all { it.adapter != null } }
        val shown = lists.map { it.adapter!! }
        controller.pause().resume()
        // Waits until every list has a new adapter, then checks that the old ones still report
        // their full counts: 2 for all, 1 image, 1 video.
        waitFor { lists.indices.all { lists[it].adapter !== shown[it] } }
        assertEquals(listOf(2, 1, 1), shown.map { it.itemCount })
    }

    @Test
    fun aStatusSavedUnderAllIsListedInAllsDownloadsTab() {
        // Saving from the all tab under choice 0 writes to WhatsappImages, and the downloads tab
        // of that choice lists the copy.
        lay(wa, "wa1.jpg")
        install("com.whatsapp")
        val home = homeStatuses().get()
        val show = launch(ShowImageItem::class.java, tapFirst(tab(home, 0), home)).get()
        show.findViewById<View>(R.id.linearLayout_download_imageShow).performClick()
        waitFor { File(saved, "WhatsappImages/wa1.jpg").exists() }
        assertListed(listOf("wa1.jpg"), tab(home, 3))
    }

    @Test
    fun theStatusScreenComesBackAfterARotationWithItsDownloadsTabOpen() {
        install("com.whatsapp")
        val controller = homeStatuses()
        tab(controller.get(), 3)
        // recreate() rebuilds the activity as a rotation does; the downloads tab must still be
        // reachable and show its empty "View" button.
        controller.recreate()
        assertEquals("View", tab(controller.get(), 3).findViewById<TextView>(R.id.textView_view).text.toString())
    }

    @Test
    fun aDownloadDeletedOutsideTheAppLeavesTheDownloadsTabOnResume() {
        // A saved copy made before the screen opens; under choice 1 the downloads tab shows it as
        // one row.
        val copy = File(saved, "WhatsappStauesImages/wa1.jpg").apply { parentFile!!.mkdirs(); createNewFile() }
        install("com.whatsapp")
        val controller = homeStatuses()
        choose(controller.get(), 1)
        val list = tab(controller.get(), 3).findViewById<RecyclerView>(R.id.recyclerView_fragment)
        waitFor { list.childCount == 1 }
        // Deleted outside the app; after resume the list must drop to zero rows.
        copy.delete()
        controller.pause().resume()
        waitFor { true }
        assertEquals(0, list.childCount)
    }

    // A scan ends in a coroutine, whose exception goes to the thread's handler: on a device, a crash.
    @Test
    fun leavingTheStatusScreenWhileItScansDoesNotCrash() {
        install("com.whatsapp")
        val controller = homeStatuses()
        tab(controller.get(), 1)
        val main = Thread.currentThread()
        // Kept so the finally block can restore it and later tests get the normal handling back.
        val handler = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            controller.pause().resume().pause().stop().destroy()
            // Gives a late scan time to throw; a timeout here is the expected outcome and is
            // swallowed.
            runCatching { waitFor { crashes.isNotEmpty() } }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aSaveThatTheStorageRefusesIsNotReportedAsDownloaded() {
        lay(wa, "wa1.jpg")
        install("com.whatsapp")
        val home = homeStatuses().get()
        choose(home, 1)
        val show = launch(ShowImageItem::class.java, tapFirst(tab(home, 1), home)).get()
        // A plain file takes the save folder's place, so the folder cannot be created and the copy
        // cannot be written.
        File(saved, "WhatsappStauesImages").apply { parentFile!!.mkdirs(); writeText("") }
        show.findViewById<View>(R.id.linearLayout_download_imageShow).performClick()
        // Waits for either outcome's toast, then requires the error one.
        waitFor { ShadowToast.getTextOfLatestToast() in listOf("Error!", "Downloaded successfully") }
        assertEquals("Error!", ShadowToast.getTextOfLatestToast())
        assertFalse(File(saved, "WhatsappStauesImages/wa1.jpg").exists())
    }
}
