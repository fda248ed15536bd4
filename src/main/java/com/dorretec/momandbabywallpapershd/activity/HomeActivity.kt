/*
 * Runs the app's main screen. It fetches app configuration, caches each field in SharedHelper,
 * colours the status bar, toolbar and drawer header from stored "R,G,B" strings, and switches
 * between image, video, quote and status sections. The current section is tracked in the single
 * selectedView value. Cached config reaches the UI through Themconditon, which either applies the
 * cached values directly or calls getAppConfig, whose callback then runs ThemColorSet,
 * TabTittleView and TabTittleCondition. Each section click loads its category titles through a
 * ViewModel call; the callback builds tabs and a ViewPager adapter and, in multi-category mode, a
 * category grid whose taps come back through onCategorySelected. Methods that touch views need
 * onCreate to have assigned binding first.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.CategoryNameAdapter
import com.dorretec.momandbabywallpapershd.adapter.ImagesViewPagerAdapter
import com.dorretec.momandbabywallpapershd.adapter.QuotesCategoryNameAdapter
import com.dorretec.momandbabywallpapershd.adapter.QuotesViewPagerAdapter
import com.dorretec.momandbabywallpapershd.adapter.VideosViewPagerAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityHomeBinding
import com.dorretec.momandbabywallpapershd.databinding.ExitAlertDialogBinding
import com.dorretec.momandbabywallpapershd.databinding.NavHeaderMainBinding
import com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment
import com.dorretec.momandbabywallpapershd.interfaces.CategoryName
import com.dorretec.momandbabywallpapershd.model.AppConfig
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.model.CategoriesInfo
import com.dorretec.momandbabywallpapershd.model.Production
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo
import com.dorretec.momandbabywallpapershd.utils.LoadingDialog
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.AppConfigViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.ReferrerViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Acts as its own drawer listener and as the CategoryName listener handed to both category
 * adapters, so taps in the category grid land in onCategorySelected.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    CategoryName {
    /**
     * Assigned once in onCreate. Methods that touch views dereference it with !!, so none of them
     * may run before onCreate sets it.
     */
    internal var binding: ActivityHomeBinding? = null
    var imagesViewPagerAdapter: ImagesViewPagerAdapter? = null
    var quotesViewPagerAdapter: QuotesViewPagerAdapter? = null
    var videosViewPagerAdapter: VideosViewPagerAdapter? = null
    var imagesTabsTitle: Categories? = null
    var quotesTabsTitle: QuotesCategories? = null
    var videosTabsTitle: Categories? = null
    /**
     * Initialized only inside InstallReferrer. getReferrerData and the listener's endConnection
     * calls depend on that having happened first.
     */
    private lateinit var referrerClient: InstallReferrerClient
    private var referrerViewModel: ReferrerViewModel? = null
    private var appConfigViewModel: AppConfigViewModel? = null
    private var tabsTitleViewModel: TabsTitleViewModel? = null
    /**
     * Recreated on each showRateDialog call, so it never carries state from one rating request to
     * the next.
     */
    var reviewManager: ReviewManager? = null
    /**
     * Holds every cached config value under string keys. Most reads here apply !! to getKey, so
     * those keys are expected to come back non-null.
     */
    val sharedHelper = SharedHelper()
    var appConfig: AppConfig? = null
    var tabsTitleList: ArrayList<String> = ArrayList()
    var tabsVideoTitleList: ArrayList<String> = ArrayList()
    /**
     * Mirrors the titles of quotesTitleTab in tab order and is passed to QuotesViewPagerAdapter.
     * Entry i must stay aligned with tab i, which the quotes callback keeps by refilling both in
     * one loop.
     */
    var quotesTitleList: ArrayList<String> = ArrayList()
    /**
     * setCategoryMenu dereferences it with !!, so it must be set before that method runs.
     */
    var categoryList: List<CategoriesInfo>? = null
    /**
     * Filled from the latest quote reply in the same order as the quote tabs. setQuoteCategoryMenu
     * requires it non-null.
     */
    var quotesCategoryList: List<QuotesCategoriesInfo>? = null
    var categoryName: String = ""
    var imagesdownload = false
    var videosdownload = false
    /**
     * Current section: 1 images, 2 videos, 3 quotes, 4 status fragment. Swipe refresh,
     * onTryNowClicked and onCategorySelected all branch on it, so every section handler sets it
     * before loading anything.
     */
    private var selectedView = 1
    /**
     * Order matters here. Binding and listeners are set before anything touches views. Menu and
     * colours are then read from cache, the referrer report and config fetch start only when
     * online, and pull-to-refresh is wired last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // Hands the layout binding a ClickHandler as its homeActivityListener variable.
        binding!!.homeActivityListener = ClickHandler()
        binding!!.navView.setNavigationItemSelectedListener(this)

        // The images tab starts disabled. Disabling marks the selected section, as in the click
        // handlers, until TabTittleCondition picks another.
        binding!!.imagesCategories.isEnabled = false
        binding!!.videosCategories.isEnabled = true
        binding!!.quotesCategories.isEnabled = true

        // The drawer header has its own binding, taken from the first header view. It is used only
        // for the header image or colour below.
        val headerView: View = binding!!.navView.getHeaderView(0)
        val bindingNavigation: NavHeaderMainBinding = NavHeaderMainBinding.bind(headerView)
        // Both ViewModels are scoped to this activity. appConfigViewModel is fetched later, inside
        // getAppConfig.
        referrerViewModel = ViewModelProvider(this).get(ReferrerViewModel::class.java)
        tabsTitleViewModel = ViewModelProvider(this).get(TabsTitleViewModel::class.java)

        // Both calls read only cached values, so on a repeat launch the earn menu and colours are
        // set before any request returns.
        EnableMenuFunction()
        ThemColorSet()

        // The referrer is reported only while online and only until the "referrer" flag is stored.
        // ApiReferrer stores that flag only on a server result of "1", so failed reports are tried
        // again on later launches.
        if (Utility.isOnline(this) && !sharedHelper.getBoolean(this, "referrer")) {
            InstallReferrer()
        }
        // With no cached share link, config is fetched with the "OnCreate" tag, so the reply only
        // updates the cache and shows containerLayout. If both colour keys are empty too,
        // Themconditon below sends a second request tagged "ThemCondition", and that one redraws
        // the tabs.
        if (Utility.isOnline(this) == true) {
            val appShareAppLink = sharedHelper.getKey(this, "app_shareapp_link")!!
            if (appShareAppLink.isEmpty()) {
                getAppConfig("OnCreate")
            }
        }
        Themconditon()
        // With no cached header image, the local layout is shown and tinted with the status-bar
        // colour. Otherwise Glide loads the cached image URL into the header, showing the
        // placeholder while it loads.
        val appImages = sharedHelper.getKey(this, "app_header_image")!!
        if (appImages.isEmpty()) {
            bindingNavigation.localImageLayout.visibility = View.VISIBLE
            try {
                // The colour is stored as "R,G,B". For example, "233,30,99" splits into 233, 30
                // and 99 for Color.rgb. A non-numeric part throws NumberFormatException, which is
                // logged and leaves the default background.
                val red = sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[0].toInt()
                val green = sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[1].toInt()
                val blue = sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[2].toInt()
                bindingNavigation.localImageLayout.setBackgroundColor(
                    Color.rgb(
                        red,
                        green,
                        blue
                    )
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            bindingNavigation.apiImageLayout.visibility = View.VISIBLE
            Glide.with(this).load(sharedHelper.getKey(this, "app_header_image")!!)
                .placeholder(R.drawable.thumb_ovrly)
                .into(bindingNavigation.navHeaderImage)
        }
        SwipeRefresh()

        // From here on, the main thread's StrictMode policy permits every operation, so disk or
        // network work on that thread is not reported.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    /**
     * Decides whether the earn entry is shown, using cached campaign settings. A non-empty type
     * other than "0" together with a non-empty campaign_url shows it; type "0" or an empty URL
     * hides it. With no cached type, an online device calls Utility.getEarnConfig and the menu is
     * left untouched here, while an offline device hides the entry.
     */
    fun EnableMenuFunction() {
        println("KEY_EARN_ENABLE " + sharedHelper.getKey(this@HomeActivity, "campaign_type"))
        if (sharedHelper.getKey(this@HomeActivity, "campaign_type")!!
                .isNotEmpty()
        ) {
            if (sharedHelper.getKey(this@HomeActivity, "campaign_type") != "0") {
                if (sharedHelper.getKey(this@HomeActivity, "campaign_url")!!
                        .isEmpty()
                ) {
                    EnableMenu(false)
                } else {
                    EnableMenu(true)
                }
            } else {
                EnableMenu(false)
            }
        } else {
            if (Utility.isOnline(this@HomeActivity) == true) {
                Utility.getEarnConfig(this@HomeActivity)
            } else EnableMenu(false)
        }
    }

    /**
     * Only the earn entry follows the argument. Both WhatsApp entries are set hidden on every
     * call, whatever the argument.
     */
    fun EnableMenu(isVisible: Boolean) {
        val nav_menu = binding!!.navView.menu
        nav_menu.findItem(R.id.nav_earn).isVisible = isVisible
        nav_menu.findItem(R.id.nav_whatsapp).isVisible = false
        nav_menu.findItem(R.id.nav_whatsapp_busniness).isVisible = false
    }

    /**
     * Opens the first available section from the cached flags. Images open when is_image_available
     * is "1". Otherwise, with images "0", videos open if flagged, else quotes. For example, flags
     * image "0", video "0", quote "1" reach the third branch, setting selectedView 3 and loading
     * quotes. If no branch matches, nothing opens and selectedView keeps its old value. A new
     * ClickHandler per call is enough because it keeps no state of its own.
     */
    fun TabTittleCondition() {
        if (sharedHelper.getKey(this@HomeActivity, "is_image_available") == "1") {
            ClickHandler().onImagesClicked()
            selectedView = 1
        } else if (sharedHelper.getKey(this@HomeActivity, "is_image_available") == "0" &&
            sharedHelper.getKey(this@HomeActivity, "is_video_available") == "1"
        ) {
            ClickHandler().onVideosClicked()
            selectedView = 2
        } else if (sharedHelper.getKey(this@HomeActivity, "is_image_available") == "0" &&
            sharedHelper.getKey(this@HomeActivity, "is_quote_available") == "1"
        ) {
            selectedView = 3
            ClickHandler().onQuotesClicked()
        }
    }

    /**
     * Pull-to-refresh hides the content and reloads titles for the current section. The load
     * methods stop the indicator in their finally block as soon as the request is queued, not when
     * the reply arrives. Section 4 has nothing to reload, so the indicator stops at once.
     */
    fun SwipeRefresh() {
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            binding!!.containerLayout.visibility = View.GONE
            binding!!.swipeRefreshLayout.isRefreshing = true
            when (selectedView) {
                1 -> {
                    loadImagesTabsTitle()
                }
                2 -> {
                    loadVideosTabsTitle()
                }
                3 -> {
                    loadQuotesTabsTitle()
                }
                else -> {
                    // nothing to reload, stop the refresh indicator
                    if (binding!!.swipeRefreshLayout.isRefreshing) {
                        binding!!.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * Section and drawer actions. Each section handler sets selectedView first, disables its own
     * tab and recolours all four tab labels, white for the chosen one and unselectedColor for the
     * rest. It then loads that section only when online and otherwise shows the no-internet
     * layout.
     */
    inner class ClickHandler {
        /**
         * An end drawer that is showing is closed first, then a showing start drawer. Only when
         * neither drawer is visible does it open the start drawer.
         */
        fun hamburgerMenuClicked() {
            when {
                binding!!.drawerLayout.isDrawerVisible(GravityCompat.END) -> {
                    binding?.drawerLayout?.closeDrawer(GravityCompat.END)
                }
                binding!!.drawerLayout.isDrawerVisible(GravityCompat.START) -> {
                    binding?.drawerLayout?.closeDrawer(GravityCompat.START)
                }
                else -> {
                    binding?.drawerLayout?.openDrawer(GravityCompat.START)
                }
            }
        }

        fun onImagesClicked() {
            selectedView = 1
            binding!!.linearWhatsAppStatus.visibility = View.GONE
            binding!!.imagesCategories.isEnabled = false
            binding!!.videosCategories.isEnabled = true
            binding!!.quotesCategories.isEnabled = true
            binding!!.whatsppCategories.isEnabled = true
            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.whatsppCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))

            // Offline, noInternetLayout is shown over a hidden container. onTryNowClicked repeats
            // this handler through selectedView once the connection is back.
            if (Utility.isOnline(this@HomeActivity) == true) {
                loadImagesTabsTitle()
            } else {
                if (selectedView == 4) {
                    binding!!.containerLayout.visibility = View.VISIBLE
                } else {
                    binding!!.containerLayout.visibility = View.GONE
                }
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }

        fun onVideosClicked() {
            selectedView = 2
            binding!!.linearWhatsAppStatus.visibility = View.GONE
            binding!!.imagesCategories.isEnabled = true
            binding!!.videosCategories.isEnabled = false
            binding!!.quotesCategories.isEnabled = true
            binding!!.whatsppCategories.isEnabled = true
            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
            binding!!.whatsppCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))

            if (Utility.isOnline(this@HomeActivity) == true) {
                loadVideosTabsTitle()
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }

        /**
         * No connection check is needed here. It hides the no-internet layout and puts a new
         * WhstAppStatuesFragment into linearWhatsAppStatus through loadFragment, so each tap adds
         * one more back-stack entry.
         */
        fun onWhatsappClicked() {
            binding!!.noInternetLayout.visibility = View.GONE
            selectedView = 4
            binding!!.imagesCategories.isEnabled = true
            binding!!.videosCategories.isEnabled = true
            binding!!.quotesCategories.isEnabled = true
            binding!!.whatsppCategories.isEnabled = false
            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.whatsppCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))

            loadFragment(WhstAppStatuesFragment(), "WhastappStatus")
        }

        /**
         * Unlike the image and video handlers, this hides the container before the online check.
         * It stays hidden until the quotes callback makes it visible on a successful reply.
         */
        fun onQuotesClicked() {
            binding!!.containerLayout.visibility = View.GONE
            binding!!.linearWhatsAppStatus.visibility = View.GONE
            selectedView = 3
            binding!!.imagesCategories.isEnabled = true
            binding!!.videosCategories.isEnabled = true
            binding!!.quotesCategories.isEnabled = false
            binding!!.whatsppCategories.isEnabled = true
            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.whatsppCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))

            if (Utility.isOnline(this@HomeActivity) == true) {
                loadQuotesTabsTitle()
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }

        /**
         * Retries after a connection loss. Online, it hides the no-internet layout, replays the
         * handler for the saved selectedView, then calls Themconditon, which may fetch config or
         * select a section again. Offline, a WhatsApp flag of "1" hides the status tab; any other
         * value hides the no-internet layout itself.
         */
        fun onTryNowClicked() {
            val isConnected = Utility.isOnline(this@HomeActivity)
            if (isConnected) {
                binding?.noInternetLayout?.visibility = View.GONE
                println("selectedView TryNow " + selectedView)
                when (selectedView) {
                    1 -> onImagesClicked()
                    2 -> onVideosClicked()
                    3 -> onQuotesClicked()
                    4 -> onWhatsappClicked()
                }
                Themconditon()
            } else {
                if (sharedHelper.getKey(this@HomeActivity, "is_whatsapp_available") == "1") {
                    binding!!.whatsppCategories.visibility = View.GONE
                } else {
                    binding?.noInternetLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only reveals tabs. A flag of "1" makes the images, videos or quotes tab visible, and nothing
     * here hides those tabs when a flag is "0". For the WhatsApp flag, "1" sets the status tab to
     * GONE.
     */
    fun TabTittleView() {
        if (sharedHelper.getKey(this@HomeActivity, "is_image_available") == "1") {
            binding!!.imagesCategories.visibility = View.VISIBLE
        }
        if (sharedHelper.getKey(this@HomeActivity, "is_video_available") == "1") {
            binding!!.videosCategories.visibility = View.VISIBLE
        }
        if (sharedHelper.getKey(this@HomeActivity, "is_quote_available") == "1") {
            binding!!.quotesCategories.visibility = View.VISIBLE
        }
        if (sharedHelper.getKey(this@HomeActivity, "is_whatsapp_available") == "1") {
            binding!!.whatsppCategories.visibility = View.GONE
        }
    }

    /**
     * When both colour keys are empty, it fetches config online with the "ThemCondition" tag,
     * whose reply runs the colour and tab steps; offline it shows the no-internet layout. When
     * either colour is cached, it applies the colours, opens a section and reveals the tabs from
     * cache, with no request.
     */
    fun Themconditon() {
        println("status Themconditon ${sharedHelper.getKey(this@HomeActivity, "app_theme_color")}")
        if (sharedHelper.getKey(this@HomeActivity, "app_theme_color")
                .isNullOrEmpty() && sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")
                .isNullOrEmpty()
        ) {
            if (Utility.isOnline(this@HomeActivity) == true) {
                getAppConfig("ThemCondition")
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        } else {
            ThemColorSet()
            TabTittleCondition()
            TabTittleView()
        }
    }

    /**
     * The status bar is tinted only on Lollipop or newer, since statusBarColor exists from that
     * level. Both keys use the "R,G,B" format; for example, "0,150,136" becomes Color.rgb(0, 150,
     * 136). A NumberFormatException in the status colour is logged, and the toolbar step still
     * runs.
     */
    fun ThemColorSet() {
        if (sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")!!
                .isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            val window: Window = this.window
            try {
                window.statusBarColor = Color.rgb(
                    sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")!!.split(",")[0].toInt(),
                    sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")!!.split(",")[1].toInt(),
                    sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")!!.split(",")[2].toInt()
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        if (sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                .isNotEmpty()
        ) {
            binding!!.toolBarLayout.setBackgroundColor(
                Color.rgb(
                    sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                        .split(",")[0].toInt(),
                    sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                        .split(",")[1].toInt(),
                    sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                        .split(",")[2].toInt()
                )
            )
        }
    }

    /**
     * Shows categoryList as a two-column vertical staggered grid. The adapter gets this activity
     * as its CategoryName listener, so each tap reaches onCategorySelected with the item position.
     */
    internal fun setCategoryMenu() {
        val rvAdapter =
            CategoryNameAdapter(this@HomeActivity, categoryList!!, this@HomeActivity)
        binding!!.recyclerView.setAdapter(rvAdapter)
        binding!!.recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
    }

    /**
     * Swaps only the adapter. The RecyclerView keeps whatever layout manager it already has.
     */
    private fun setQuoteCategoryMenu() {
        val rvAdapter = QuotesCategoryNameAdapter(this@HomeActivity, quotesCategoryList!!, this@HomeActivity)
        binding!!.recyclerView.setAdapter(rvAdapter)
    }

    /**
     * Requests config for this package; status only decides what happens after the reply. A
     * successful HTTP reply with result "1" copies each data field into SharedHelper under the key
     * of the same name. Only the "ThemCondition" tag redraws colours and tabs on success, and only
     * that tag shows the no-internet layout on failure.
     */
    private fun getAppConfig(status: String) {
        appConfigViewModel = ViewModelProvider(this)[AppConfigViewModel::class.java]
        val fetchAppConfig = appConfigViewModel?.fetchAppConfig("com.dorretec.momandbabywallpapershd")
        fetchAppConfig!!.enqueue(object : Callback<AppConfig> {
            override fun onResponse(call: Call<AppConfig>, response: Response<AppConfig>) {
                println("Print result " + response.body())
                if (response.isSuccessful) {
                    appConfig = response.body()
                    println("Print result " + appConfig!!.result)
                    if (appConfig!!.result.contentEquals("1")) {
                        sharedHelper.apply {
                            putKey(this@HomeActivity, "app_name", appConfig!!.data.app_name)
                            putKey(this@HomeActivity, "app_header_image", appConfig!!.data.app_header_image)
                            putKey(this@HomeActivity, "app_theme_color", appConfig!!.data.app_theme_color)
                            putKey(this@HomeActivity, "app_status_theme_color", appConfig!!.data.app_status_theme_color)
                            putKey(this@HomeActivity, "image_app_id", appConfig!!.data.image_app_id)
                            putKey(this@HomeActivity, "app_shareapp_link", appConfig!!.data.app_shareapp_link)
                            putKey(this@HomeActivity, "quote_app_id", appConfig!!.data.quote_app_id)
                            putKey(this@HomeActivity, "video_app_id", appConfig!!.data.video_app_id)
                            putKey(this@HomeActivity, "ads_google_openApp_id_android", appConfig!!.data.ads_google_openApp_id_android)
                            putKey(this@HomeActivity, "ads_google_banner_id_android", appConfig!!.data.ads_google_banner_id_android)
                            putKey(this@HomeActivity, "ads_google_interstitial_id_android", appConfig!!.data.ads_google_interstitial_id_android)
                            putKey(this@HomeActivity, "is_whatsapp_available", appConfig!!.data.is_whatsapp_available)
                            putKey(this@HomeActivity, "ads_google_native_id_android", appConfig!!.data.ads_google_native_id_android)
                            putKey(this@HomeActivity, "ads_facebook_banner_id_android", appConfig!!.data.ads_facebook_banner_id_android)
                            putKey(this@HomeActivity, "ads_facebook_interstitial_id_android", appConfig!!.data.ads_facebook_interstitial_id_android)
                            putKey(this@HomeActivity, "ads_facebook_native_id_android", appConfig!!.data.ads_facebook_native_id_android)
                            putKey(this@HomeActivity, "ShareTheApp", appConfig!!.data.ShareTheApp)
                            putKey(this@HomeActivity, "copyrights_alart_heading", appConfig!!.data.copyrights_alart_heading)
                            putKey(this@HomeActivity, "copyrights_alart_description", appConfig!!.data.copyrights_alart_description)
                            putKey(this@HomeActivity, "feedback_email", appConfig!!.data.feedback_email)
                            putKey(this@HomeActivity, "privacy_policy", appConfig!!.data.privacy_policy)
                            putKey(this@HomeActivity, "terms_of_policy", appConfig!!.data.terms_of_policy)
                            putKey(this@HomeActivity, "is_image_available", appConfig!!.data.is_image_available)
                            putKey(this@HomeActivity, "is_video_available", appConfig!!.data.is_video_available)
                            putKey(this@HomeActivity, "is_quote_available", appConfig!!.data.is_quote_available)
                        }
                    }

                    // This sits outside the result check, so any successful HTTP reply shows the
                    // container, even when result is not "1" and nothing was cached.
                    binding!!.containerLayout.visibility = View.VISIBLE
                    println("status $status")

                    // Here TabTittleView runs before TabTittleCondition, the reverse of
                    // Themconditon's order. One only changes tab visibility and the other only
                    // reads flags to pick a section, so either order opens the same section.
                    if (status == "ThemCondition") {
                        ThemColorSet()
                        TabTittleView()
                        TabTittleCondition()
                    }
                }
            }

            override fun onFailure(call: Call<AppConfig>, t: Throwable) {
                println("Print result " + t.message)
                if (status == "ThemCondition") {
                    binding!!.containerLayout.visibility = View.GONE
                    binding!!.noInternetLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Shows a LoadingDialog, asks tabsTitleViewModel for image titles under the cached
     * image_app_id, and hands the dialog and this activity to HomeImagesTabsTitleCallback. enqueue
     * is asynchronous, so network errors reach the callback rather than these catch blocks. The
     * catches see only failures while building or queuing the call, such as a null image_app_id
     * hitting !!.
     */
    private fun loadImagesTabsTitle() {
        val loadingDialog = LoadingDialog(this@HomeActivity)
        loadingDialog.showDialog()

        try {
            val getTabsTitle = tabsTitleViewModel!!.fetchTabsTitle(
                sharedHelper.getKey(this@HomeActivity, "image_app_id")!!,
                "Android",
                "com.dorretec.momandbabywallpapershd",
                "1.0.12"
            )
            getTabsTitle!!.enqueue(HomeImagesTabsTitleCallback(loadingDialog, this))
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {

                // dismiss refresh layout
                if (binding?.swipeRefreshLayout!!.isRefreshing) {
                    binding?.swipeRefreshLayout!!.isRefreshing = false
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same sequence as loadImagesTabsTitle, but uses video_app_id and hands the dialog
     * to HomeVideosTabsTitleCallback. The refresh indicator is cleared in finally right after
     * queuing.
     */
    private fun loadVideosTabsTitle() {
        val loadingDialog = LoadingDialog(this@HomeActivity)
        loadingDialog.showDialog()
        try {
            val fetchVideosTabsTitle = tabsTitleViewModel!!.fetchVideosTabsTitle(
                sharedHelper.getKey(this@HomeActivity, "video_app_id")!!,
                "Android",
                "com.dorretec.momandbabywallpapershd",
                "1.0.12"
            )
            fetchVideosTabsTitle!!.enqueue(HomeVideosTabsTitleCallback(loadingDialog, this))
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // dismiss refresh layout
                if (binding?.swipeRefreshLayout!!.isRefreshing) {
                    binding?.swipeRefreshLayout!!.isRefreshing = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Has the same shape as the other loaders, but the quote callback is written inline. It
     * rebuilds quotesTitleTab, quotesTitleList and the pager from the reply, then chooses between
     * the category grid and the pager.
     */
    private fun loadQuotesTabsTitle() {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.showDialog()
        try {
            val fetchQuotesTabTitle = tabsTitleViewModel!!.fetchQuotesTabTitle(
                sharedHelper.getKey(this@HomeActivity, "quote_app_id")!!,
                "Android",
                "com.dorretec.momandbabywallpapershd",
                "1.0.12"
            )
            fetchQuotesTabTitle!!.enqueue(object : Callback<QuotesCategories> {
                override fun onResponse(call: Call<QuotesCategories>, response: Response<QuotesCategories>) {
                    try {
                        if (response.isSuccessful) {
                            // remove all the tabs from quotes title
                            if (quotesTitleList.size > 0) {
                                val size = quotesTitleList.size
                                var i = 0
                                while (i <= size) {
                                    removeQuotesTab(0)
                                    i++
                                }
                            }
                            binding!!.containerLayout.visibility = View.VISIBLE
                            // The list is emptied only after the tab loop, then refilled in the
                            // same loop that adds tabs, so title i and tab i stay aligned.
                            quotesTitleList.clear()
                            quotesTabsTitle = response.body()
                            // A null body makes quotesTabsTitle!! throw, and the generic catch
                            // passes that to onFailure. A result other than "1", or an empty
                            // category list, also goes to onFailure carrying the server msg.
                            if (quotesTabsTitle!!.result == "1") {
                                if (quotesTabsTitle!!.data.category_list.isNotEmpty()) {
                                    // Cached so onBackPressed can tell whether the quotes pager
                                    // has a category grid to return to.
                                    sharedHelper.putKey(this@HomeActivity, "isquotemulticatenabled", quotesTabsTitle!!.data.is_multi_cat_enabled)

                                    for (i in 0 until quotesTabsTitle!!.data.category_list.size) {
                                        binding!!.quotesTitleTab.addTab(
                                            binding!!.quotesTitleTab.newTab()
                                                .setText(quotesTabsTitle!!.data.category_list[i].category_name)
                                        )
                                        quotesTitleList.add(quotesTabsTitle!!.data.category_list[i].category_name)
                                    }

                                    quotesCategoryList = quotesTabsTitle!!.data.category_list
                                    if (loadingDialog.isShowing) {
                                        loadingDialog.hideDialog()
                                    }

                                    // With multi-category "1", all three pagers are hidden, the
                                    // swipe-refresh area is shown and recyclerView is filled with
                                    // the categories. Any other value goes straight to the quotes
                                    // pager and hides the swipe-refresh area.
                                    if (sharedHelper.getKey(this@HomeActivity, "isquotemulticatenabled")=="1"){
                                        binding!!.imagesLayout.visibility = View.GONE
                                        binding!!.videosLayout.visibility = View.GONE
                                        binding!!.quotesLayout.visibility = View.GONE
                                        binding!!.swipeRefreshLayout.visibility = View.VISIBLE
                                        setQuoteCategoryMenu()
                                    }else{
                                        binding!!.imagesLayout.visibility = View.GONE
                                        binding!!.videosLayout.visibility = View.GONE
                                        binding!!.quotesLayout.visibility = View.VISIBLE
                                        binding?.noInternetLayout?.visibility = View.GONE
                                        binding!!.swipeRefreshLayout.visibility = View.GONE
                                    }

                                    // initialize view pager
                                    quotesViewPagerAdapter = QuotesViewPagerAdapter(
                                        supportFragmentManager,
                                        binding!!.quotesTitleTab.tabCount, quotesTitleList, "Quotes"
                                    )
                                    // The adapter is built after the tabs, so it takes tabCount
                                    // equal to the category count; for example, 5 categories give
                                    // 5 pages titled from quotesTitleList. The page-change
                                    // listener then moves the tab indicator when the user swipes.
                                    binding!!.quotesViewPager.adapter = quotesViewPagerAdapter
                                    // link tab layout and viewpager for swiping left/right
                                    binding!!.quotesViewPager.setOnPageChangeListener(
                                        TabLayout.TabLayoutOnPageChangeListener(
                                            binding!!.quotesTitleTab
                                        )
                                    )
                                    // The first category name is stored as the initial
                                    // categoryName. Later tab selections go to
                                    // HomeQuotesTabSelectedListener.
                                    sharedHelper.putKey(this@HomeActivity, "categoryName", quotesTabsTitle!!.data.category_list[0].category_name)
                                    // check the tabs if selected
                                    binding!!.quotesTitleTab.setOnTabSelectedListener(HomeQuotesTabSelectedListener(this@HomeActivity))
                                } else onFailure(call, Exception(quotesTabsTitle!!.msg))
                            } else onFailure(call, Exception(quotesTabsTitle!!.msg))
                        } else onFailure(call, HttpException(response))
                    } catch (e: SocketTimeoutException) {
                        // Socket exceptions are only logged. Every other exception, including a
                        // null body, is routed to onFailure so the dialog is hidden and the
                        // no-internet layout shown.
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        onFailure(call, e)
                    }
                }

                // Shared by Retrofit failures and the explicit calls above. For any error,
                // including a server msg, it hides the dialog and all three pagers and shows the
                // no-internet layout.
                override fun onFailure(call: Call<QuotesCategories>, t: Throwable) {
                    try {
                        if (loadingDialog.isShowing) {
                            loadingDialog.hideDialog()
                        }
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.GONE
                        binding!!.noInternetLayout.visibility = View.VISIBLE
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                // dismiss refresh layout
                if (binding?.swipeRefreshLayout!!.isRefreshing) {
                    binding?.swipeRefreshLayout!!.isRefreshing = false
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes a tab only when the position exists. Out-of-range positions, and every position on
     * an empty strip, are ignored.
     */
    private fun removeImagesTab(tabPosition: Int) {
        if (binding!!.imagesTitleTab.tabCount >= 1) {
            if (tabPosition < binding!!.imagesTitleTab.tabCount) {
                binding!!.imagesTitleTab.removeTabAt(tabPosition)
            }
        }
    }

    private fun removeVideosTab(tabPosition: Int) {
        println("videosTitleTab Out ${binding!!.videosTitleTab.tabCount}")
    }

    /**
     * Removes the same position from the tab strip and the adapter so the two stay in step.
     * quotesViewPagerAdapter must be non-null whenever a tab is present.
     */
    private fun removeQuotesTab(tabPosition: Int) {
        if (binding!!.quotesTitleTab.tabCount >= 1) {
            if (tabPosition < binding!!.quotesTitleTab.tabCount) {
                binding!!.quotesTitleTab.removeTabAt(tabPosition)
                quotesViewPagerAdapter!!.removeTabPage(tabPosition)
            }
        }
    }


    /**
     * Closes an open start drawer before acting. Every path returns true, so each tapped item
     * counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (binding?.drawerLayout != null && binding?.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
        }
        when (item.itemId) {
            R.id.nav_home -> {
                TabTittleCondition()
            }
            // A campaign_type of "1" opens the cached URL through Utility.Redirectlick. Any other
            // type passes the URL to Utility.FeedBackAlert.
            R.id.nav_earn -> {
                val sEarnUrl = sharedHelper.getKey(this@HomeActivity, "campaign_url")
                if (sharedHelper.getKey(this@HomeActivity, "campaign_type") == "1") {
                    Utility.Redirectlick(this@HomeActivity, sEarnUrl!!)
                } else {
                    Utility.FeedBackAlert(this@HomeActivity, sEarnUrl!!)
                }
            }
            R.id.nav_favourites -> {
                val intent = Intent(this@HomeActivity, FavoritesActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_more_apps -> sendIntent("https://play.google.com/store/apps/developer?id=" + resources.getString(R.string.more_app_id))
            // The review flow is started 300 ms later on the main looper, after the drawer close
            // above has been requested.
            R.id.nav_rate_us -> {
                if (Utility.isOnline(this@HomeActivity) == true) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showRateDialog()
                    }, 300)
                } else {
                    Toast.makeText(
                        this@HomeActivity,
                        resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.nav_whatsapp -> {
                val i = Intent(this@HomeActivity, WhatsappBusiness::class.java)
                i.putExtra("screen", "Whatsapp")
                startActivity(i)
            }
            R.id.nav_whatsapp_busniness -> {
                val i = Intent(this@HomeActivity, WhatsappBusiness::class.java)
                i.putExtra("screen", "WA Business")
                startActivity(i)
            }
            // The shared text is the cached ShareTheApp message, a blank line, then the cached
            // share link. When no link is cached, the Play Store page for this package is used
            // instead.
            R.id.nav_share_the_app -> {
                val appShareAppLink = sharedHelper.getKey(this@HomeActivity, "app_shareapp_link")!!
                if (appShareAppLink.isNotEmpty()) {
                    Utility.shareTextContent(
                        this,
                        sharedHelper.getKey(this@HomeActivity, "ShareTheApp")!! + "\n" + "\n" + sharedHelper.getKey(
                            this@HomeActivity,
                            "app_shareapp_link"
                        )!!
                    )
                } else {
                    Utility.shareTextContent(
                        this,
                        sharedHelper.getKey(this@HomeActivity, "ShareTheApp")!! + "\n" + "\n" + "https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"
                    )
                }
            }
            // Wraps the cached description in a small HTML page with a heading and a styled
            // paragraph, sent as "content" rather than "url". An empty description shows the
            // no-internet toast instead.
            R.id.nav_disclaimer -> {
                if (sharedHelper.getKey(this@HomeActivity, "copyrights_alart_description")!!.isNotEmpty()) {
                    val stringBuilder = "<html><body>" +
                            "<h3>" + resources.getString(R.string.label_disclaimer) + "</h3>" +
                            "<p style=font-family:georgia,garamond,serif;font-size:15px;font-style:normal;>" + sharedHelper.getKey(
                        this@HomeActivity,
                        "copyrights_alart_description"
                    )!! + "</p>" +
                            "</body></html>"

                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title",getString(R.string.label_disclaimer))
                            .putExtra("content", stringBuilder))
                } else {
                    Toast.makeText(
                        this@HomeActivity,
                        resources.getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Needs both a cached URL and a connection; if either is missing, the same no-internet
            // toast appears.
            R.id.nav_privacy_policy -> {
                if (sharedHelper.getKey(this@HomeActivity, "privacy_policy")!!
                        .isNotEmpty() && Utility.isOnline(this@HomeActivity) == true
                ) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", getString(R.string.privacy_policy))
                            .putExtra("url", sharedHelper.getKey(this@HomeActivity, "privacy_policy")!!)
                    )
                } else {
                    Toast.makeText(
                        this@HomeActivity,
                        resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Uses the same rule as the privacy policy entry, reading terms_of_policy.
            R.id.nav_terms_of_use -> {
                if (sharedHelper.getKey(this@HomeActivity, "terms_of_policy")!!
                        .isNotEmpty() && Utility.isOnline(this@HomeActivity) == true
                ) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title",getString(R.string.terms_of_service))
                            .putExtra("url", sharedHelper.getKey(this@HomeActivity, "terms_of_policy")!!)
                    )
                } else {
                    Toast.makeText(
                        this@HomeActivity,
                        resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The feedback screen opens only when online; otherwise a toast is shown.
            R.id.nav_feedback -> {
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
        }
        return true
    }

    /**
     * Builds a mailto: URI for the cached feedback address, sets the app name as subject, and lets
     * the user pick a mail app. trimIndent drops the template's blank first and last lines and the
     * indentation its lines share before the help content is sent.
     */
    private fun sendEmail() {
        val feedback_email = sharedHelper.getKey(this@HomeActivity, "feedback_email")!!
        val uri = Uri.fromParts("mailto", feedback_email, null)
        val emailcontent = Utility.getHelpContent(this@HomeActivity)
        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT,
                """
     
     $emailcontent
     """.trimIndent()
            )
        }
        startActivity(Intent.createChooser(intent, "Send Email"))
    }

    /**
     * Starts the view intent only when some activity resolves it. Otherwise the tap has no effect.
     */
    private fun sendIntent(link: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(link)
        }
        if (intent.resolveActivity(baseContext.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Uses the Play in-app review API. A successful request launches the review flow and ignores
     * how it completes; a failed request opens this app's store page instead.
     */
    private fun showRateDialog() {
        reviewManager = ReviewManagerFactory.create(this@HomeActivity)
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = reviewManager!!.launchReviewFlow(this@HomeActivity, reviewInfo)
                flow.addOnCompleteListener { _ -> }
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd")))
            }
        }
    }

    /**
     * Builds the exit and rating dialog. The local binding shadows the activity's binding, so view
     * names here refer to ExitAlertDialogBinding. Status "onBackPressed" shows the exit text and
     * button, and "rateUsClicked" shows the feedback text and hides the exit controls. Any other
     * value keeps the layout defaults.
     */
    private fun exitAlertDialog(status: String) {
        val mDialog = AlertDialog.Builder(this@HomeActivity)
        val binding =
            ExitAlertDialogBinding.inflate(LayoutInflater.from(this@HomeActivity))
        mDialog.setView(binding.root)

        val alertDialog = mDialog.create()
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // Tapping star n fills stars 1 to n with that rating's icon and resets the rest to their
        // own ic_ icons. Each star tap also replaces the click listeners of noButton and
        // feedbackText, since a view keeps only one. Stars 1 to 3 send both buttons to
        // FeedbackActivity when online, star 4 sends both to the store page, and star 5 sends
        // feedbackText to the in-app review and noButton to the store.
        binding.rateOne.setOnClickListener {

            binding.ratingEmoji.setImageResource(R.drawable.one_rate_icon)
            binding.imgRateOne.setImageResource(R.drawable.one_rate_icon)
            binding.imgRateTwo.setImageResource(R.drawable.ic_two_rate)
            binding.imgRateThree.setImageResource(R.drawable.ic_three_rate)
            binding.imgRateFour.setImageResource(R.drawable.ic_four_rate)
            binding.imgRateFive.setImageResource(R.drawable.ic_five_rate)
            binding.noButton.text = "Feedback"
            binding.feedbackText.text = "Feedback"
            binding.feedbackText.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
            binding.noButton.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.rateTwo.setOnClickListener {

            binding.ratingEmoji.setImageResource(R.drawable.two_rate_icon)
            binding.imgRateOne.setImageResource(R.drawable.two_rate_icon)
            binding.imgRateTwo.setImageResource(R.drawable.two_rate_icon)
            binding.imgRateThree.setImageResource(R.drawable.ic_three_rate)
            binding.imgRateFour.setImageResource(R.drawable.ic_four_rate)
            binding.imgRateFive.setImageResource(R.drawable.ic_five_rate)
            binding.noButton.text = "Feedback"
            binding.feedbackText.text = "Feedback"
            binding.feedbackText.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
            binding.noButton.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.rateThree.setOnClickListener {

            binding.ratingEmoji.setImageResource(R.drawable.three_rate_icon)
            binding.imgRateOne.setImageResource(R.drawable.three_rate_icon)
            binding.imgRateTwo.setImageResource(R.drawable.three_rate_icon)
            binding.imgRateThree.setImageResource(R.drawable.three_rate_icon)
            binding.imgRateFour.setImageResource(R.drawable.ic_four_rate)
            binding.imgRateFive.setImageResource(R.drawable.ic_five_rate)
            binding.noButton.text = "Feedback"
            binding.feedbackText.text = "Feedback"
            binding.feedbackText.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
            binding.noButton.setOnClickListener {
                alertDialog.dismiss()
                if (Utility.isOnline(this@HomeActivity) == true) startActivity(
                    Intent(
                        this@HomeActivity,
                        FeedbackActivity::class.java
                    )
                ) else Toast.makeText(
                    this@HomeActivity,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.rateFour.setOnClickListener {

            binding.ratingEmoji.setImageResource(R.drawable.four_rate_icon)
            binding.imgRateOne.setImageResource(R.drawable.four_rate_icon)
            binding.imgRateTwo.setImageResource(R.drawable.four_rate_icon)
            binding.imgRateThree.setImageResource(R.drawable.four_rate_icon)
            binding.imgRateFour.setImageResource(R.drawable.four_rate_icon)
            binding.imgRateFive.setImageResource(R.drawable.ic_five_rate)
            binding.noButton.text = "Rate Us"
            binding.feedbackText.text = "Rate Us"
            binding.feedbackText.setOnClickListener {
                alertDialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd")))
            }
            binding.noButton.setOnClickListener {
                alertDialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd")))
            }
        }
        binding.rateFive.setOnClickListener {

            binding.ratingEmoji.setImageResource(R.drawable.five_rate_icon)
            binding.imgRateOne.setImageResource(R.drawable.five_rate_icon)
            binding.imgRateTwo.setImageResource(R.drawable.five_rate_icon)
            binding.imgRateThree.setImageResource(R.drawable.five_rate_icon)
            binding.imgRateFour.setImageResource(R.drawable.five_rate_icon)
            binding.imgRateFive.setImageResource(R.drawable.five_rate_icon)
            binding.noButton.text = "Rate Us"
            binding.feedbackText.text = "Rate Us"
            binding.feedbackText.setOnClickListener {
                alertDialog.dismiss()
                showRateDialog()
            }
            binding.noButton.setOnClickListener {
                alertDialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd")))
            }
        }

        // Default actions before any star is tapped: yes finishes this activity and those below it
        // with the same affinity, from Jelly Bean on, while no and feedback only dismiss. Star
        // taps happen later and overwrite the no and feedback listeners.
        binding.yesButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) finishAffinity()
        }
        binding.noButton.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.feedbackText.setOnClickListener {
            alertDialog.dismiss()
        }
        if (status == "onBackPressed") {
            binding.exitTextView.visibility = View.VISIBLE
            binding.exitButton.visibility = View.VISIBLE
        } else if (status == "rateUsClicked") {
            binding.feedbackText.visibility = View.VISIBLE
            binding.exitTextView.visibility = View.GONE
            binding.exitButton.visibility = View.GONE
        }
        // The bottom strip takes the toolbar colour. A non-numeric part returns early, leaving the
        // default background on the dialog that is already showing.
        try {
            val red = sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                .split(",")[0].toInt()
            val green = sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                .split(",")[1].toInt()
            val blue = sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!
                .split(",")[2].toInt()
            binding.exitAlertBottom.setBackgroundColor(Color.rgb(red, green, blue))
        } catch (e: NumberFormatException) {
            return
        }
    }

    /**
     * Back steps out one level at a time. From a visible images or videos pager it returns to the
     * grid when "ismulticatenabled" is "1", and from quotes when "isquotemulticatenabled" is "1",
     * in each case by reloading titles. For example, quotes pager visible with the flag "1" hides
     * the pager and reloads, and the reload shows the grid again. Otherwise an open start drawer
     * is closed, and with the drawer closed the exit dialog opens. super.onBackPressed is reached
     * only when binding or drawerLayout is null.
     */
    override fun onBackPressed() {
        when {
            binding?.imagesLayout != null && binding?.imagesLayout?.visibility == View.VISIBLE && sharedHelper.getKey(this@HomeActivity, "ismulticatenabled")=="1" -> {
                binding?.imagesLayout?.visibility = View.GONE
                loadImagesTabsTitle()
            }
            binding?.videosLayout != null && binding?.videosLayout?.visibility == View.VISIBLE && sharedHelper.getKey(this@HomeActivity, "ismulticatenabled")=="1" -> {
                binding?.videosLayout?.visibility = View.GONE
                loadVideosTabsTitle()
            }
            binding?.quotesLayout != null && binding?.quotesLayout?.visibility == View.VISIBLE && sharedHelper.getKey(this@HomeActivity, "isquotemulticatenabled")=="1" -> {
                binding?.quotesLayout?.visibility = View.GONE
                loadQuotesTabsTitle()
            }
            binding?.drawerLayout != null && binding?.drawerLayout!!.isDrawerOpen(GravityCompat.START) -> {
                binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
            }
            binding?.drawerLayout != null && !binding?.drawerLayout!!.isDrawerOpen(GravityCompat.START) -> {
                exitAlertDialog("onBackPressed")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Hides the section container, shows the status holder and replaces its content with fragment.
     * fragment must be non-null, and each call pushes one back-stack entry named aBackstack.
     */
    fun loadFragment(fragment: Fragment?, aBackstack: String?) {
        binding!!.containerLayout.visibility = View.GONE
        binding!!.linearWhatsAppStatus.visibility = View.VISIBLE
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.linearWhatsAppStatus, fragment!!)
        transaction.addToBackStack(aBackstack)
        transaction.commit()
    }

    /**
     * Grid taps arrive with their position in the category list, and selectedView picks which
     * pager to show. For quotes, tabs and grid are both built from category_list in the same
     * order, so the position is also the page index. For example, the third category (position 2)
     * scrolls quotesViewPager to page 2 with animation. Section 4 does nothing here.
     */
    override fun onCategorySelected(position: Int) {
        if (selectedView == 1) {
            binding!!.swipeRefreshLayout.visibility = View.GONE
            binding!!.imagesLayout.visibility = View.VISIBLE
            binding!!.imagesViewPager.setCurrentItem(position, true)
        }
        if (selectedView == 2) {
            binding!!.swipeRefreshLayout.visibility = View.GONE
            binding!!.videosLayout.visibility = View.VISIBLE
            binding!!.videosViewPager.setCurrentItem(position, true)
        }
        if (selectedView == 3) {
            binding!!.swipeRefreshLayout.visibility = View.GONE
            binding!!.quotesLayout.visibility = View.VISIBLE
            binding!!.quotesViewPager.setCurrentItem(position, true)
        }
    }


    //Initiate read installer referel key

    fun InstallReferrer() {
        // Connects to the install-referrer service. Only an OK setup reads the data; any other
        // response code closes the connection at once. A disconnect is ignored, so no reconnect is
        // tried in this session.
        referrerClient = InstallReferrerClient.newBuilder(this@HomeActivity).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        getReferrerData()
                    }
                    else -> referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }


    /**
     * Reads the stored referrer details, logs them, and sends only a non-empty referrer string to
     * the server. The connection is ended both on success and on any exception.
     */
    private fun getReferrerData() {
        try {
            val response = referrerClient.installReferrer
            val referrerUrl = response.installReferrer
            val referrerClickTime = response.referrerClickTimestampSeconds
            val appInstallTime = response.installBeginTimestampSeconds
            val instantExperienceLaunched = response.googlePlayInstantParam

            println("referrerUrl = $referrerUrl")
            println("referrerClickTime = $referrerClickTime")
            println("appInstallTime = $appInstallTime")
            println("instantExperienceLaunched = $instantExperienceLaunched")
            if (referrerUrl.isNotEmpty()) {
                ApiReferrer(referrerUrl)
            }
            referrerClient.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
            referrerClient.endConnection()
        }
    }

    /**
     * Posts the referrer along with the platform, device id and package; the device id must be
     * non-null. The "referrer" flag that stops later reports is set only when a successful reply
     * has result "1". An HTTP error or a failure leaves it unset, so onCreate tries again on the
     * next online launch.
     */
    @Throws(InterruptedException::class)
    fun ApiReferrer(referrer: String) {

        val device_UDID = Utility.GetDevice_UDID(this@HomeActivity)
        val putReferrer: Call<Production>? = referrerViewModel?.putReferrer(
            "Android",
            device_UDID!!,
            "com.dorretec.momandbabywallpapershd",
            referrer,
            "1"
        )

        putReferrer!!.enqueue(object : Callback<Production> {
            override fun onResponse(call: Call<Production>, response: Response<Production>) {
                println("message apiReferrer " + response.isSuccessful)
                if (response.isSuccessful) {
                    val referrerBody = response.body()!!
                    println("message apiReferrer " + referrerBody.msg)
                    if (referrerBody.result.contentEquals("1")) {
                        sharedHelper.putBoolean(this@HomeActivity, "referrer", true)
                    }
                }
            }

            override fun onFailure(call: Call<Production>, t: Throwable) {
                println("Error message apiReferrer " + t.message)
            }
        })
    }

}
