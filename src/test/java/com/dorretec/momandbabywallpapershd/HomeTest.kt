/*
 * Checks Home's category grid, its image, video and quote tabs with their pagers, pull to refresh,
 * the no-internet view and the category details screen against the stub server. Most tests first
 * store the config through the splash screen with storeConfig, which runs only while ads_Type is
 * empty. They then open Home with the Intent that more-apps' Get started starts. Screens are read
 * back through small helpers: texts collects visible text, page finds a pager's fragment view by
 * its tag, items counts that page's list, tabs reads tab titles and pull calls the refresh
 * listener directly.
 */
package com.dorretec.momandbabywallpapershd

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dorretec.momandbabywallpapershd.activity.CategoryDetailsActivity
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity
import com.dorretec.momandbabywallpapershd.activity.SplashActivity
import com.dorretec.momandbabywallpapershd.retrofit.ApiService
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

class HomeTest : AppTest() {

    /**
     * The image category names the stub server gives, in the order the grid and tabs show them.
     */
    private val images = listOf("Babies", "Mothers", "Families")
    @Test
    fun imageCategoryGridShowsTheServersCategoriesAndATileOpensItsPage() {
        val home = home()
        val b = home.binding!!
        waitFor { texts(b.recyclerView) == images }
        assertEquals(images, tabs(b.imagesTitleTab))
        // Tapping the second tile opens the images pager at that category: page 1 (Mothers) holds
        // 3 items while page 0 holds 4, and the grid's refresh layout is hidden.
        b.recyclerView.getChildAt(1).performClick()
        waitFor { b.imagesLayout.isShown && items(home, b.imagesViewPager, 1) == 3 && items(home, b.imagesViewPager, 0) == 4 }
        assertEquals(1, b.imagesViewPager.currentItem)
        assertFalse(b.swipeRefreshLayout.isShown)
    }

    @Test
    fun videoAndQuoteTabsShowTheServersCategoriesAndTheFirstCategorysItems() {
        val home = home()
        val b = home.binding!!
        b.videosCategories.performClick()
        waitFor { b.videosLayout.isShown && items(home, b.videosViewPager, 0) == 3 }
        assertEquals("Twinkle twinkle", texts(page(home, b.videosViewPager, 0)).first())
        assertEquals(listOf("Lullabies", "First steps"), tabs(b.videosTitleTab))
        b.quotesCategories.performClick()
        // A quote row shows its text before its author, so the first two texts of page 0 are the
        // quote and then the author.
        waitFor { b.quotesLayout.isShown && texts(page(home, b.quotesViewPager, 0)).take(2) == listOf("A mother's arms are made of tenderness.", "Victor Hugo") }
        assertEquals(listOf("Mother's love", "Baby smiles"), tabs(b.quotesTitleTab))
        assertFalse(b.videosLayout.isShown)
    }

    // The stub's quote app 103 is single-category; a copy of its data serves it with is_multi_cat_enabled "1".
    @Test
    fun quoteCategoryGridShowsItsTilesAndATileOpensItsPageAndBackReturnsToTheGrid() {
        serverWith("quotes.json", "\"is_multi_cat_enabled\": \"0\"", "\"is_multi_cat_enabled\": \"1\"")
        val home = home()
        val b = home.binding!!
        b.quotesCategories.performClick()
        waitFor { texts(b.recyclerView) == listOf("Mother's love", "Baby smiles") }
        b.recyclerView.getChildAt(1).performClick()
        // The second tile opens the quotes pager at page 1, and Back returns from the page to the
        // grid.
        waitFor { b.quotesLayout.isShown && texts(page(home, b.quotesViewPager, 1)).contains("Every baby is a little miracle.") }
        assertEquals(1, b.quotesViewPager.currentItem)
        home.onBackPressed()
        waitFor { !b.quotesLayout.isShown && texts(b.recyclerView) == listOf("Mother's love", "Baby smiles") }
    }

    @Test
    fun pullToRefreshReloadsTheGridAndTheList() {
        val home = home()
        val b = home.binding!!
        waitFor { texts(b.recyclerView) == images }
        val grid = b.recyclerView.adapter
        pull(b.swipeRefreshLayout)
        // The container hides as soon as the refresh starts; `!==` then shows that a new adapter
        // was built and the old grid was not kept.
        assertFalse(b.containerLayout.isShown)
        waitFor { b.recyclerView.adapter !== grid && texts(b.recyclerView) == images }
        b.videosCategories.performClick()
        waitFor { items(home, b.videosViewPager, 0) == 3 }
        val list = page(home, b.videosViewPager, 0)!!.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView)
        val videos = list.adapter
        // Each video page has its own refresh layout and list, refreshed apart from the grid.
        pull(page(home, b.videosViewPager, 0)!!.findViewById(R.id.swipeRefreshLayout))
        waitFor { list.adapter !== videos && list.isShown && list.adapter!!.itemCount == 3 }
    }

    @Test
    fun offlineOrAFailedCallShowsTheNoInternetViewAndTryNowReloadsOnceOnline() {
        storeConfig()
        // Offline from the start, so Home's first load shows the no-internet view.
        online(false)
        val home = home()
        val b = home.binding!!
        waitFor { b.noInternetLayout.isShown }
        assertFalse(b.containerLayout.isShown)
        online(true)
        // The no-internet layout's child 1 is its retry button; it reloads the grid once the
        // device is back online.
        b.noInternetLayout.getChildAt(1).performClick()
        waitFor { !b.noInternetLayout.isShown && texts(b.recyclerView) == images }
        // With the stub server stopped, a failed call shows the same view even though the device
        // reports a connection.
        server.stop()
        b.videosCategories.performClick()
        waitFor { b.noInternetLayout.isShown }
    }

    @Test
    fun categoryDetailsShowsTheImageCategoriesAsTabs() {
        storeConfig()
        val details = launch(CategoryDetailsActivity::class.java).get()
        val b = details.binding!!
        waitFor { tabs(b.imagesTitleTab) == images && items(details, b.imagesViewPager, 0) == 4 }
        assertEquals(0, b.imagesViewPager.currentItem)
    }

    // Home opened before any config is stored (its own config call stores it): pull to refresh still reloads.
    @Test
    fun homeOpenedBeforeTheConfigIsStoredRefreshesOnPull() {
        val b = launch(HomeActivity::class.java).get().binding!!
        waitFor { texts(b.recyclerView) == images }
        val grid = b.recyclerView.adapter
        pull(b.swipeRefreshLayout)
        waitFor { b.recyclerView.adapter !== grid && texts(b.recyclerView) == images }
    }

    // The server rejects an empty app id (HTTP 400) and has no categories for app 100: each tab's loader goes and the error view shows.
    @Test
    fun aRejectedOrEmptyCategoryAnswerHidesTheLoaderAndShowsTheErrorView() {
        storeConfig()
        // Video and image ids are empty, which the server rejects, and quote id 100 has no
        // categories.
        listOf("image_app_id" to "", "video_app_id" to "", "quote_app_id" to "100").forEach { SharedHelper().putKey(app, it.first, it.second) }
        val b = home().binding!!
        waitFor { b.noInternetLayout.isShown && !loaderShown() }
        for (tab in listOf(b.videosCategories, b.quotesCategories)) {
            // Hidden by hand so that the check after the tap sees the view shown again by that
            // tab, not left over from the one before.
            b.noInternetLayout.visibility = View.GONE
            tab.performClick()
            waitFor { b.noInternetLayout.isShown && !loaderShown() }
        }
    }

    @Test
    fun categoryDetailsHidesItsLoaderWhenTheServerHasNoCategories() {
        storeConfig()
        SharedHelper().putKey(app, "image_app_id", "100")
        launch(CategoryDetailsActivity::class.java)
        waitFor { !loaderShown() }
    }

    /**
     * The newest dialog is taken as the loader; the result is false when no dialog was ever shown.
     */
    private fun loaderShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    // The config stored as on a first start (SplashActivity.loadAppConfig), then Home as MoreApps' Get started opens it.
    private fun home(): HomeActivity {
        storeConfig()
        val moreApps = launch(MoreAppsActivity::class.java).get()
        moreApps.findViewById<View>(R.id.getStarted).performClick()
        // Home is launched with the very Intent that more-apps started, so its extras match a real
        // first start.
        return launch(HomeActivity::class.java, shadowOf(moreApps).nextStartedActivity).get()
    }

    private fun storeConfig() {
        // Runs the splash only once per test: a non-empty ads_Type means the config is already
        // stored.
        if (SharedHelper().getKey(app, "ads_Type") != "") return
        launch(SplashActivity::class.java)
        waitFor { SharedHelper().getKey(app, "ads_Type") != "" }
    }

    private fun online(connected: Boolean) {
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE).forEach {
            // Wi-Fi and mobile are set together, connected or not, so no network type is left in
            // another state.
            manager.setNetworkInfo(it, ShadowNetworkInfo.newInstance(state, it, 0, true, connected))
        }
    }

    // The listener the app registers on the SwipeRefreshLayout, which a pull calls.
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>; a page not
     * yet created gives null.
     */
    private fun page(activity: AppCompatActivity, pager: ViewPager, position: Int): View? =
        activity.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$position")?.view

    /**
     * Null until the page, its list and its adapter all exist, so a comparison with a count stays
     * false until then.
     */
    private fun items(activity: AppCompatActivity, pager: ViewPager, position: Int) =
        page(activity, pager, position)?.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView)?.adapter?.itemCount

    private fun tabs(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * Walks the view tree depth first and collects the text of shown TextViews in child order,
     * skipping blank ones. A hidden or null view yields nothing, so a closed layout reads as an
     * empty list.
     */
    private fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun leavingHomeBeforeAPagesVideoListArrivesDoesNotCrash() {
        storeConfig()
        val controller = launch(HomeActivity::class.java)
        val home = controller.get()
        val b = home.binding!!
        b.videosCategories.performClick()
        waitFor { items(home, b.videosViewPager, 0) == 3 }
        val refresh = page(home, b.videosViewPager, 0)!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pull(refresh)
        // Home is torn down while the pulled page's reload may still be in flight. The test passes
        // if nothing crashes once the spinner has stopped and OkHttp reports no running calls.
        controller.pause().stop().destroy()
        waitFor { !refresh.isRefreshing && ApiService.client.dispatcher.runningCallsCount() == 0 }
        waitFor { true }
    }

    @Test
    fun aRefreshThatCannotReachTheServerStopsTheSpinnerAndShowsTheListAgain() {
        val home = home()
        val b = home.binding!!
        waitFor { texts(b.recyclerView) == images }
        b.recyclerView.getChildAt(1).performClick()
        waitFor { items(home, b.imagesViewPager, 1) == 3 }
        val refresh = page(home, b.imagesViewPager, 1)!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // With the server stopped, the pull's call fails; the spinner must stop and the list must
        // be shown again.
        server.stop()
        pull(refresh)
        waitFor { !refresh.isRefreshing && refresh.findViewById<View>(R.id.homeFragmentRecyclerView).isShown }
    }

    // No image or quote gives its row up to an ad slot while no ad is shown: the first image and the eleventh quote keep theirs.
    @Test
    fun everyImageAndQuoteOfACategoryHasItsRow() {
        // Seven quotes, 3901 to 3907, are added after the entry ending with that author, for 11
        // quotes in the first category.
        serverWith("quotes.json", "\"Victor Hugo\" }", "\"Victor Hugo\" }" + (1..7).joinToString("") { ", { \"quote_id\": \"390$it\", \"quote_title\": \"Quote $it\", \"author\": \"Anonymous\" }" })
        val home = home()
        val b = home.binding!!
        waitFor { texts(b.recyclerView) == images }
        b.recyclerView.getChildAt(0).performClick()
        val pictures = { page(home, b.imagesViewPager, 0)?.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView) }
        // All four images of the first category have a shown row.
        waitFor { b.imagesLayout.isShown && pictures()?.let { l -> (0 until l.childCount).count { l.getChildAt(it).isShown } } == 4 }
        b.quotesCategories.performClick()
        waitFor { b.quotesLayout.isShown && items(home, b.quotesViewPager, 0) == 11 }
        val quotes = page(home, b.quotesViewPager, 0)!!.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView)
        // Position 10 is the eleventh quote, whose text must appear once it is scrolled into view.
        quotes.scrollToPosition(10)
        waitFor { texts(quotes).contains("A mother is she who can take the place of all others.") }
    }

    // A refresh that finds no image categories (the stored app id has none) leaves the old tiles; a tap on one opens no page.
    @Test
    fun aTileTappedAfterARefreshFoundNoCategoriesOpensNoPage() {
        val home = home()
        val b = home.binding!!
        waitFor { texts(b.recyclerView) == images }
        // App id 0 has no image categories, so the refresh empties the tabs while the grid keeps
        // its old tiles.
        SharedHelper().putKey(app, "image_app_id", "0")
        pull(b.swipeRefreshLayout)
        waitFor { b.containerLayout.isShown && b.imagesTitleTab.tabCount == 0 }
        b.recyclerView.getChildAt(1).performClick()
        waitFor { b.imagesLayout.isShown }
        // The pager has no page for the tapped tile and stays at 0.
        assertEquals(0, b.imagesViewPager.currentItem)
    }
}
