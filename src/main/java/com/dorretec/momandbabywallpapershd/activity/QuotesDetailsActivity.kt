/*
 * Shows a swipeable pager of quotes passed in through the intent, behind which a remotely fetched
 * background image changes on every page turn, and lets the user favourite, share, copy, download
 * or set as wallpaper the quote card on screen. onCreate reads theme colours and the category name
 * from SharedHelper, builds QuotesDetailsAdapter over the "quote_list" extra, starts the image
 * fetch and registers the page listener. The "activity" extra ("home" or "favt") changes how
 * titles, ad pages and favourite removal behave. Download, wallpaper and image sharing all capture
 * frameContainer with getImageFromView after hiding the footer and blinking hint, then show those
 * views again. Storage permission results come back through onRequestPermissionsResult, where
 * request code 1001 resumes sharing and any other code resumes downloading.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.Manifest
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.QuotesDetailsAdapter
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.databinding.ActivityQuotesDetailsBinding
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.ReportViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuotesDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate by setContentView; nearly every other method dereferences it with !!,
     * so none of them may run before onCreate.
     */
    private var binding: ActivityQuotesDetailsBinding? = null
    val sharedHelper = SharedHelper()
    /**
     * Becomes true after the first response that yields a usable image list.
     */
    var isdownload = false
    private var quotesDetailsAdapter: QuotesDetailsAdapter? = null
    private var appDataBase: AppDatabase? = null
    /**
     * Indexed by pager position; comes from the "quote_list" extra and is replaced by a fresh
     * database read when a favourite is removed in the "favt" flow.
     */
    private var quotesList: ArrayList<QuotesDetails>? = null
    private var tabsTitleViewModel: TabsTitleViewModel? = null
    /**
     * Body of the last successful tab-title response; null until one arrives.
     */
    var quotesTabsTitle: QuotesCategories? = null
    /**
     * Image URLs from the wallpaper list of the first category in the response; emptied and
     * refilled on each successful response.
     */
    var imagesList: ArrayList<String> = ArrayList()
    /**
     * Index into imagesList of the background now shown. RandomMoreApp advances it before loading,
     * so with two or more images the first image shown is index 1.
     */
    private var currentPosition = 0
    /**
     * Created at the end of onCreate; only setReport uses it, and that is reachable only from the
     * info dialog after creation.
     */
    var repoertViewModel: ReportViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes_details)
        // Gives the layout's click bindings a ClickHandler, whose methods handle the toolbar and
        // footer buttons.
        binding?.quotesDetailsListener = ClickHandler()
        appDataBase = AppDatabase.getInstance(this)

        // "app_status_theme_color" is stored as "r,g,b"; for example "255,128,0" becomes
        // rgb(255,128,0). A missing key or fewer than three parts throws here, and a part that is
        // not an integer throws NumberFormatException.
        window.statusBarColor = Color.rgb(sharedHelper.getKey(this, "app_status_theme_color")?.split(",")!![0]!!.toInt(), sharedHelper.getKey(this, "app_status_theme_color")?.split(",")!![1]!!.toInt(), sharedHelper.getKey(this, "app_status_theme_color")?.split(",")!![2]!!.toInt())
        // Same "r,g,b" parsing as the status bar, read from "app_theme_color" and applied to the
        // toolbar.
        binding!!.quotesToolBarLayout.setBackgroundColor(Color.rgb(sharedHelper.getKey(this, "app_theme_color")?.split(",")!![0]!!.toInt(), sharedHelper.getKey(this, "app_theme_color")?.split(",")!![1]!!.toInt(), sharedHelper.getKey(this, "app_theme_color")?.split(",")!![2]!!.toInt()))

        // Must exist before getQuotesImages, which calls fetchQuotesTabTitle on it.
        tabsTitleViewModel = ViewModelProvider(this)[TabsTitleViewModel::class.java]

        // Only enqueues the request; the first background image appears later, when the Retrofit
        // callback runs.
        getQuotesImages()

        // Overwritten a few steps below by the branch on the "activity" extra.
        binding!!.categoryName.text = sharedHelper.getKey(this, "categoryName")

        // The "quote_list" extra is required: if it is null, the !! in the adapter construction
        // that follows throws.
        quotesList = intent?.getParcelableArrayListExtra("quote_list")
        val position = intent?.getIntExtra("position", 0)
        // The adapter also receives imgQuote and the "activity" extra, and that extra must be
        // present.
        quotesDetailsAdapter = QuotesDetailsAdapter(this@QuotesDetailsActivity, quotesList!!, binding!!.imgQuote, intent?.getStringExtra("activity")!!)
        binding?.quotesDetailsViewPager?.adapter = quotesDetailsAdapter
        // The start page comes from the "position" extra and defaults to 0 when it is absent.
        binding?.quotesDetailsViewPager?.setCurrentItem(position!!, true)

        // The favourite icon for the opening page is set here, because the page listener is
        // registered only afterwards and so is never told about this first selection.
        if (appDataBase!!.favoriteQuotes().getFavoriteQuote(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!)) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        // In the favourites flow, the title is the category name stored with that quote's
        // favourite row, looked up by quote_id.
        if ("favt" == intent?.getStringExtra("activity")!!) {
            binding!!.categoryName.text =
                appDataBase!!.favoriteQuotes().getTittleName(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!)
        } else {
            binding!!.categoryName.text = sharedHelper.getKey(this, "categoryName")
        }

        // Registered after setCurrentItem, so it receives only later page changes.
        viewPagerChangeListener()

        repoertViewModel = ViewModelProvider(this)[ReportViewModel::class.java]

        // Starts the endless fade on the "press here" hint; blinkGONE replaces it wherever the
        // hint must disappear.
        binding!!.pressHere.blink()
    }

    /**
     * Runs an AlphaAnimation from minAlpha to maxAlpha that reverses each cycle; times = -1 equals
     * Animation.INFINITE. With the defaults, it waits 100 ms and then fades for 100 ms per cycle,
     * forever.
     */
    fun View.blink(times: Int = -1, duration: Long = 100L, offset: Long = 100L, minAlpha: Float = 0.0f, maxAlpha: Float = 50.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {alphaAnim ->
            alphaAnim.duration = duration
            alphaAnim.startOffset = offset
            alphaAnim.repeatMode = repeatMode
            alphaAnim.repeatCount = times
        })
    }

    /**
     * Built the same way as blink, but with zero timings and both alphas 0. Because startAnimation
     * replaces the view's current animation, calling it ends a running blink and holds the view
     * fully transparent.
     */
    fun View.blinkGONE(times: Int = -1, duration: Long = 0L, offset: Long = 0L, minAlpha: Float = 0.0f, maxAlpha: Float = 0.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {alphaAnim ->
            alphaAnim.duration = duration
            alphaAnim.startOffset = offset
            alphaAnim.repeatMode = repeatMode
            alphaAnim.repeatCount = times
        })
    }

    /**
     * Decides whether imgEarn shows, from stored campaign settings; runs on every onResume. An
     * empty campaign_type means no config is stored yet: online, it asks Utility.getEarnConfig for
     * it; offline, the icon is hidden. Type "0" hides the icon; any other type shows it only when
     * campaign_url is non-empty. A missing key makes the !! throw.
     */
    fun EnableEarnView() {
        val type = sharedHelper.getKey(this, "campaign_type")!!
        if (type.isNotEmpty()) {
            if (sharedHelper.getKey(this, "campaign_type") != "0") {
                val Url = sharedHelper.getKey(this, "campaign_url")!!
                if (Url.isEmpty()) {
                    binding!!.imgEarn.visibility = View.GONE
                } else {
                    binding!!.imgEarn.visibility = View.VISIBLE
                }
            } else {
                binding!!.imgEarn.visibility = View.GONE
            }
        } else {
            // In the online branch, this method leaves imgEarn's visibility unchanged.
            if (Utility.isOnline(this)) {
                Utility.getEarnConfig(this@QuotesDetailsActivity)
            } else {
                binding!!.imgEarn.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the quote tab titles using the stored quote_app_id plus fixed platform, package and
     * version arguments. It then copies the first category's wallpaper image URLs into imagesList,
     * shows one of them at once and hands the list to the adapter.
     */
    private fun getQuotesImages() {
        try {
            // This try covers only building and enqueueing the call; network errors are delivered
            // later to onFailure instead.
            val call = tabsTitleViewModel!!.fetchQuotesTabTitle(sharedHelper.getKey(this, "quote_app_id")!!, "Android", "com.dorretec.momandbabywallpapershd", "1.0.12")
            call!!.enqueue(object : Callback<QuotesCategories> {
                override fun onResponse(call: Call<QuotesCategories>, response: Response<QuotesCategories>) {
                    try {
                        // On a non-2xx response, imagesList and the current background stay as
                        // they were.
                        if (!response.isSuccessful) {
                            return
                        }
                        // If the body is null, the !! that follows throws, and the generic catch
                        // below swallows it.
                        quotesTabsTitle = response.body()
                        // Cleared before refilling, so that a repeated response does not append
                        // duplicate URLs.
                        imagesList.clear()
                        // Only result "1" with a non-empty category list is used; any other result
                        // leaves imagesList empty, so RandomMoreApp shows nothing.
                        if ("1" == quotesTabsTitle!!.result && !quotesTabsTitle!!.data.category_list.isEmpty() && !quotesTabsTitle!!.data.category_list.isEmpty()) {
                            // Copies the URLs in server order. A null entry or null image throws
                            // partway through, leaving only the URLs copied so far.
                            for (i in 0 until quotesTabsTitle!!.data.category_list[0]!!.wallpaper.size) imagesList.add(quotesTabsTitle!!.data.category_list[0]!!.wallpaper[i]!!.image!!)
                            isdownload=true

                            // Shows a background straight away rather than waiting for the first
                            // page turn.
                            RandomMoreApp()

                            // The adapter receives the same list object that this activity keeps
                            // refilling.
                            quotesDetailsAdapter!!.RandomMoreApp(imagesList)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failures are ignored: imagesList stays as it was, and with no images each page
                // turn shows no new background.
                override fun onFailure(call: Call<QuotesCategories>, t: Throwable) {}
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Advances currentPosition around imagesList and loads that URL into imgQuote with Glide,
     * caching both the original and the transformed image on disk and showing thumb_ovrly while
     * loading. It is called after the fetch and on every page selection; an empty list does
     * nothing.
     */
    fun RandomMoreApp()
    {
           if(imagesList.isNotEmpty()){

               // cycle through the downloaded images
               if (currentPosition < imagesList.size - 1) {
                   currentPosition += 1
               } else {
                   currentPosition = 0
               }

               Glide.with(binding!!.imgQuote.context).load(imagesList[currentPosition])
                   .diskCacheStrategy(DiskCacheStrategy.ALL)
                   .placeholder(R.drawable.thumb_ovrly).into(binding!!.imgQuote)
           }
    }

    private fun setReport(mId: String) {
        try {
            val call = repoertViewModel!!.reportContent(Utility.getDeviceId(this)!!, mId, "Quotes", "Copyrights claim")
            call!!.enqueue(object : Callback<Reportclim> {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {}
                override fun onFailure(call: Call<Reportclim>, t: Throwable) {}
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the download button image to download_icon; called when the listener is set up and on
     * every page selection.
     */
    fun ImageDownload() {

        Glide.with(this)
            .load(R.drawable.download_icon)
            .placeholder(R.drawable.download_icon)
            .into(binding?.imageDownload!!)

    }

    /**
     * Loads the earn animation into imgEarn once, resets the download icon, then registers the
     * listener that updates the screen on each page change.
     */
    private fun viewPagerChangeListener() {

        Glide.with(this).load(R.drawable.earn_gif).into(binding!!.imgEarn)
        ImageDownload()

        // setOnPageChangeListener holds a single listener, so calling it again replaces this one.
        binding?.quotesDetailsViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // For each newly selected page, advances the background, refreshes the favourite icon,
            // and then shows or hides the quote controls depending on the flow and position.
            override fun onPageSelected(position: Int) {


                RandomMoreApp()
                ImageDownload()

                // The favourite state is read from the database on every page turn, so a change
                // made elsewhere shows up the next time that page is selected.
                if (appDataBase!!.favoriteQuotes().getFavoriteQuote(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!)) {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                } else {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                }

                // Only in the "home" flow, pager positions 39, 28, 19 and 10 (zero-based) hide the
                // info button, wallpaper button, footer, hint, quote image and back button and
                // show the label_ads title. Every other position restores them.
                if ("home" == intent?.getStringExtra("activity")!!) {
                    // these pages show an ad instead of the quote controls
                    when (position) {
                        39 -> {
                            // Stops the hint's blink before hiding it, so no fade keeps running on
                            // the hidden view.
                            binding!!.pressHere.blinkGONE()
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility = View.GONE
                            binding?.imgQuote?.visibility=View.INVISIBLE
                            binding?.imgBack?.visibility=View.INVISIBLE
                        }
                        28 -> {
                            binding!!.pressHere.blinkGONE()
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility = View.GONE
                            binding?.imgQuote?.visibility=View.INVISIBLE
                            binding?.imgBack?.visibility=View.INVISIBLE
                        }

                        19 -> {
                            binding!!.pressHere.blinkGONE()
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility = View.GONE
                            binding?.imgQuote?.visibility=View.INVISIBLE
                            binding?.imgBack?.visibility=View.INVISIBLE
                        }

                        10 -> {
                            binding!!.pressHere.blinkGONE()
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility = View.GONE
                            binding?.imgQuote?.visibility=View.INVISIBLE
                            binding?.imgBack?.visibility=View.INVISIBLE
                        }

                        else -> {
                            // Needed because after leaving one of the listed positions, the
                            // controls would otherwise stay hidden.
                            binding!!.pressHere.blink()
                            binding?.categoryName?.text = sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName")
                            binding?.info?.visibility = View.VISIBLE
                            binding?.setWallpaper?.visibility = View.VISIBLE
                            binding?.linearFooter?.visibility = View.VISIBLE
                            binding?.pressHere?.visibility = View.VISIBLE
                            binding?.imgQuote?.visibility=View.VISIBLE
                            binding?.imgBack?.visibility=View.VISIBLE
                        }
                    }
                } else {
                    // Outside "home", no position is special: the title comes from the favourite
                    // row in "favt" and from the stored categoryName otherwise, and all controls
                    // are made visible.
                    binding?.categoryName?.text = if ("favt" == intent?.getStringExtra("activity")) appDataBase!!.favoriteQuotes().getTittleName(quotesList!![position].quote_id!!) else sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName")
                    binding?.info?.visibility = View.VISIBLE
                    binding?.setWallpaper?.visibility = View.VISIBLE
                    binding?.linearFooter?.visibility = View.VISIBLE
                    binding?.pressHere?.visibility = View.VISIBLE
                    binding?.imgQuote?.visibility=View.VISIBLE
                    binding?.imgBack?.visibility=View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only logs; scroll state has no effect on the screen.
                println("onPageScrollStateChanged")
            }
        })
    }

    /**
     * Receives clicks through the layout's quotesDetailsListener binding. It is an inner class so
     * that it can reach binding, quotesList and the activity's helper methods.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }

        /**
         * Shows a dialog that cannot be cancelled by touching outside it, with its heading and
         * text taken from SharedHelper. "Cancel" only closes it; "Claim" opens the share intent
         * with "Report" and sends setReport for the current page.
         */
        fun onInfoClicked() {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this@QuotesDetailsActivity)
            builder.setTitle(sharedHelper.getKey(this@QuotesDetailsActivity, "copyrights_alart_heading")!!)
            builder.setMessage(sharedHelper.getKey(this@QuotesDetailsActivity, "copyrights_alart_description")!!)
            builder.setPositiveButton("Cancel") { dialog, id -> }
            builder.setNegativeButton("Claim") { dialog, id ->
                Utility.initShareIntent(this@QuotesDetailsActivity, "Report")
                // The reported id comes from the adapter for the pager's current index, not from
                // quotesList.
                setReport(quotesDetailsAdapter?.getImageId(binding?.quotesDetailsViewPager?.currentItem!!)!!)
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Hides the hint and the download, favourite and share icons, captures frameContainer,
         * then opens wallPaperAlert; every button in that dialog makes these views visible again.
         */
        fun setWallpaper() {
            binding!!.pressHere.blinkGONE()
            binding!!.pressHere.visibility = View.INVISIBLE
            binding!!.imageDownload.visibility = View.INVISIBLE
            binding!!.imageFavorites.visibility = View.INVISIBLE
            binding!!.imgShare.visibility = View.INVISIBLE

            try {
                val frameLayout = binding?.frameContainer!!
                val bitmap = getImageFromView(frameLayout)
                wallPaperAlert(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }


        /**
         * campaign_type "1" redirects to campaign_url; any other value, including a missing one,
         * opens FeedBackAlert with the same URL. A missing campaign_url throws at the !!.
         */
        fun onEarnClicked() {
            val Url = sharedHelper.getKey( this@QuotesDetailsActivity, "campaign_url")!!
            if (sharedHelper.getKey( this@QuotesDetailsActivity, "campaign_type") == "1") {
                Utility.Redirectlick(this@QuotesDetailsActivity, Url)
            } else {
                Utility.FeedBackAlert(this@QuotesDetailsActivity, Url)
            }
        }

        /**
         * From API 23, the share menu opens only when storage permission is granted. When denied
         * with a rationale, a dialog sends the user to the app's settings page; when denied
         * without one, the permission is requested with code 1001 and the flow resumes in
         * onRequestPermissionsResult. Below API 23, the menu opens directly.
         */
        fun onShareClicked() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        androidx.appcompat.app.AlertDialog.Builder(this@QuotesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(R.string.label_allow) { dialog, which ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            }.show()
                    } else if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        showShareMenu(binding!!.imgShare)
                    } else {
                        // Code 1001 is what makes onRequestPermissionsResult reopen the share menu
                        // instead of downloading.
                        ActivityCompat.requestPermissions(this@QuotesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                    }
                } else if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showShareMenu(binding!!.imgShare)
                } else {
                    ActivityCompat.requestPermissions(this@QuotesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                }
            } else {
                showShareMenu(binding!!.imgShare)
            }
        }

        /**
         * Hides the footer and hint before capturing. Views set to GONE are skipped when their
         * parent draws, so any of them inside frameContainer stay out of the bitmap. The bitmap is
         * used at once when permission is granted; on the request path, onRequestPermissionsResult
         * captures again.
         */
        fun onDownloadClicked() {

            binding!!.linearFooter.visibility = View.GONE
            binding!!.pressHere.visibility = View.GONE
            binding!!.pressHere.blinkGONE()
            val frameLayout = binding?.frameContainer!!
            val bit = getImageFromView(frameLayout)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        androidx.appcompat.app.AlertDialog.Builder(this@QuotesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(R.string.label_allow) { dialog, which ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            }.show()
                        // On the rationale path, no download follows, so the footer and hint are
                        // restored immediately.
                        binding!!.linearFooter.visibility = View.VISIBLE
                        binding!!.pressHere.blink()
                        binding!!.pressHere.visibility = View.VISIBLE
                    } else if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadImage(bit)
                    } else {
                        // Any code other than 1001 sends onRequestPermissionsResult to
                        // downloadImage; Constants.REQUEST_CODE is used for that here.
                        ActivityCompat.requestPermissions(this@QuotesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.REQUEST_CODE)
                    }
                } else if (ActivityCompat.checkSelfPermission(this@QuotesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    downloadImage(bit)
                } else {
                    ActivityCompat.requestPermissions(this@QuotesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.REQUEST_CODE)
                }
            } else {
                downloadImage(bit)
            }

        }

        /**
         * Toggles the favourite for the current quote. If it is not stored, a new QuotesDetails
         * row is inserted with the quote's id, author and title, the current categoryName and the
         * current time in milliseconds; if it is stored, the row is deleted. A quote with an empty
         * quote_id is ignored.
         */
        fun onFavoritesClicked() {
            if (quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!.isNotEmpty()) {
                if (!appDataBase!!.favoriteQuotes().getFavoriteQuote(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!)) {
                    appDataBase!!.favoriteQuotes().insert(QuotesDetails(0, quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id, quotesList!![binding!!.quotesDetailsViewPager.currentItem].author, quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_title, sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName"), System.currentTimeMillis()))
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast( this@QuotesDetailsActivity, resources.getString(R.string.message_added_to_favourites))
                } else {
                    appDataBase!!.favoriteQuotes().deleteSingleData(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_id!!)
                    // The icon is reset only in the "home" flow; in "favt", the pager is rebuilt
                    // below instead.
                    if ("home" == intent?.getStringExtra("activity")!!) {
                        binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    }
                    Utility.showToast(this@QuotesDetailsActivity, resources.getString(R.string.message_removed_from_favourites))
                    if ("favt" == intent?.getStringExtra("activity")!!) {
                        // reload the remaining favourites into the pager
                        val currentPosition = binding?.quotesDetailsViewPager!!.currentItem
                        quotesList!!.clear()
                        // Example: removing index 2 out of 5 favourites leaves 4, and the pager
                        // reopens at index 2, which is now the next favourite. Removing the last,
                        // index 4, calls setCurrentItem(4) on 4 items, which ViewPager clamps to
                        // 3.
                        quotesList = appDataBase!!.favoriteQuotes().getFavoriteQuotes() as ArrayList<QuotesDetails>?
                        quotesDetailsAdapter = QuotesDetailsAdapter(this@QuotesDetailsActivity, quotesList!!, binding!!.imgQuote, intent?.getStringExtra("activity")!!)
                        binding?.quotesDetailsViewPager?.adapter = quotesDetailsAdapter
                        if (currentPosition > 0) binding?.quotesDetailsViewPager?.setCurrentItem(currentPosition, true)
                        // When no favourites remain, the screen closes.
                        if (quotesList!!.size == 0) onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Captures frameContainer before checking anything, so the same bitmap serves the download
     * path. It checks the live permission state rather than grantResults. When granted, code 1001
     * opens the share menu and any other code downloads; otherwise the footer and hint hidden by
     * onDownloadClicked are restored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val frameLayout = binding?.frameContainer!!
        val bitmap = getImageFromView(frameLayout)

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1001) showShareMenu(binding!!.imgShare) else downloadImage(bitmap)
        } else {
            binding!!.linearFooter.visibility = View.VISIBLE
            binding!!.pressHere.blink()
            binding!!.pressHere.visibility = View.VISIBLE
        }

    }

    /**
     * Builds Pictures/<app name without spaces>/QuotesImages/<current milliseconds>.jpg without
     * creating anything; because the name uses the current time, every call returns a different
     * file.
     */
    fun folderpath(): File {
        val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "" + resources.getString(R.string.app_name).replace(" ", "") + "" + File.separator + "QuotesImages"
        val folder = File(folderPath)
        val filename = "" + System.currentTimeMillis() + ".jpg"
        return File(folder, filename)
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the same folder structure as folderpath,
     * creating folders as needed. It then shows a toast, restores the footer and hint, asks the
     * media scanner to index the file, and opens the share sheet through Utility.shareFile with
     * mode 1. Any exception shows "Error!" and restores the footer and hint.
     */
    private fun downloadImage(bitmap: Bitmap) {

        binding!!.linearFooter.visibility=View.GONE

        try {
            val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "" + resources.getString(R.string.app_name).replace(" ", "") + "" + File.separator + "QuotesImages"
            val folder = File(folderPath)
            Log.d("DetailMageActivity", "FolderPath =$folder")
            // The result of mkdirs is not checked; if the folder still does not exist,
            // FileOutputStream throws and the catch below reports "Error!".
            if (!folder.exists()) folder.mkdirs()
            val filename = "" + System.currentTimeMillis() + ".jpg"
            val file = File(folder, filename)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()

            Toast.makeText(this@QuotesDetailsActivity, resources.getString(R.string.msg_image_downloaded_share), Toast.LENGTH_SHORT).show()

            binding!!.linearFooter.visibility=View.VISIBLE
            binding!!.pressHere.blink()
            binding!!.pressHere.visibility = View.VISIBLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.parse("file://$file")
                mediaScanIntent.data = contentUri
                sendBroadcast(mediaScanIntent)
            } else {
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$file")))
            }

            // Skips opening the share sheet once the activity is finishing, because it goes
            // through supportFragmentManager.
            if (!isFinishing) {
                Utility.shareFile(false, file, supportFragmentManager, 1, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this@QuotesDetailsActivity, "Error!", Toast.LENGTH_SHORT).show()
            binding!!.linearFooter.visibility = View.VISIBLE
            binding!!.pressHere.blink()
            binding!!.pressHere.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a dialog anchored to the bottom of the screen, which cannot be cancelled by touching
     * outside it and has lock-screen, home-screen and cancel buttons. Each button restores the
     * hint and icons hidden by setWallpaper; the home button applies the bitmap with FLAG_SYSTEM
     * and the lock button with FLAG_LOCK.
     */
    private fun wallPaperAlert(bitmap: Bitmap) {


        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.fragment_lockscreen_alert, null)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        dialogBuilder.create()
        // Only this second create() result is kept, and it is the dialog that gets shown and
        // dismissed.
        val alertDialog = dialogBuilder.create()
        val txtLockScreen = dialogView.findViewById<AppCompatTextView>(R.id.txt_lock_screen)
        val txtHomeScreen = dialogView.findViewById<AppCompatTextView>(R.id.txt_home_screen)
        val txtCancel = dialogView.findViewById<AppCompatTextView>(R.id.txt_cancel)


         txtHomeScreen.setOnClickListener {

             binding!!.pressHere.blink()
           binding!!.pressHere.visibility = View.VISIBLE
             binding!!.imageDownload.visibility=View.VISIBLE
             binding!!.imageFavorites.visibility=View.VISIBLE
             binding!!.imgShare.visibility=View.VISIBLE
            onWallpaperChanged(bitmap, true,false)

            alertDialog.dismiss()
        }

        txtLockScreen.setOnClickListener {

            binding!!.pressHere.blink()
            binding!!.pressHere.visibility = View.VISIBLE
            binding!!.imageDownload.visibility=View.VISIBLE
            binding!!.imageFavorites.visibility=View.VISIBLE
            binding!!.imgShare.visibility=View.VISIBLE
            onWallpaperChanged(bitmap, false,true)
            alertDialog.dismiss()
        }
        txtCancel.setOnClickListener {

            binding!!.pressHere.blink()
            binding!!.pressHere.visibility = View.VISIBLE
            binding!!.imageDownload.visibility=View.VISIBLE
            binding!!.imageFavorites.visibility=View.VISIBLE
            binding!!.imgShare.visibility=View.VISIBLE
            alertDialog.dismiss()

        }
        // requestWindowFeature must be called before show(), so it stays ahead of it.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // Layout attributes are changed after show(); reassigning window.attributes pushes the
        // edited copy back to the window.
        alertDialog.window!!.also { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
                // Clears only the FLAG_DIM_BEHIND bit, by and-ing the flags with its inverse, so
                // the screen behind is not darkened while other flags stay.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            }
        }


    }
    /**
     * When both flags are true, only the lock screen is set. setBitmap is passed a null crop,
     * meaning the full bitmap, and allowBackup true; this four-argument overload exists from API
     * 24. An IOException shows "Error!".
     */
    private fun onWallpaperChanged(bitmap: Bitmap, onHomeScreen: Boolean, onLockScreen: Boolean) {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        try {
            if (onLockScreen)
            {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            }
            else if (onHomeScreen)
            {
                wallpaperManager.setBitmap(bitmap, null, true,  WallpaperManager.FLAG_SYSTEM)
            }

            Toast.makeText(this@QuotesDetailsActivity, "Wallpaper set!", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this@QuotesDetailsActivity, "Error!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns a bitmap at the view's current size, so the view must already be laid out: a zero
     * width or height makes createBitmap throw. ARGB_8888 uses 4 bytes per pixel, so a 1080×1920
     * capture takes 1080·1920·4 = 8,294,400 bytes.
     */
    private fun getImageFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = view.background
        // has background drawable, then draw it on the canvas
        if (drawable != null) drawable.draw(canvas) else // does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        view.draw(canvas)
        // return the bitmap
        return bitmap
    }

    /**
     * Pops up, next to the share icon, a menu that acts on the current pager item: share as an
     * image, share as text, copy to the clipboard, or edit.
     */
    private fun showShareMenu(view: AppCompatImageView) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.share_pop_up_menu) //Inflating the Popup using xml file

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Hides the footer and hint, captures and shares the card, then restores them
                // after 1000 ms on the main thread.
                R.id.as_image -> {
                    binding!!.linearFooter.visibility = View.GONE
                    binding!!.pressHere.visibility = View.GONE
                    binding!!.pressHere.blinkGONE()
                    val frameLayout = binding?.frameContainer!!
                    val bit = getImageFromView(frameLayout)
                    shareImage(bit)

                    // restore the footer once the capture is done
                    Handler(Looper.getMainLooper()).postDelayed({

                    binding!!.linearFooter.visibility = View.VISIBLE
                    binding!!.pressHere.blink()
                    binding!!.pressHere.visibility = View.VISIBLE


                    }, 1000)

                }

                // Shares plain text of the form "title\n\n- author" through Utility.shareFile with
                // mode 3 and no file.
                R.id.as_text -> Utility.shareFile(false, null, supportFragmentManager, 3, quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_title.toString() + "\n\n- " + quotesList!![binding!!.quotesDetailsViewPager.currentItem].author, "")

                R.id.copy -> {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the title, author, the msg_share_content_quote text and a store link,
                    // separated by blank lines.
                    val clip = ClipData.newPlainText("label", quotesList!![binding!!.quotesDetailsViewPager.currentItem].quote_title.toString() + "\n\n- " + quotesList!![binding!!.quotesDetailsViewPager.currentItem].author + "\n\n" + resources.getString(R.string.msg_share_content_quote) + "\n\n" + "https://play.google.com/store/apps/details?id=" + "com.dorretec.momandbabywallpapershd")
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this@QuotesDetailsActivity, resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                }
                R.id.edit_image ->
                {
                    // Only shows a toast.
                    Toast.makeText(this@QuotesDetailsActivity, "Edit Image", Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
            // Returning true marks every item click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named after the current milliseconds into
     * externalCacheDir and makes it readable by all, then shares it with mode 1 unless the
     * activity is finishing. Errors are only printed.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            val file = File(externalCacheDir, "" + System.currentTimeMillis() + ".jpg")
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            file.setReadable(true, false)
            if (!isFinishing)
            Utility.shareFile(false, file, supportFragmentManager, 1, "", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs each time the screen comes back to the front, so the earn icon follows the campaign
     * settings stored at that moment.
     */
    override fun onResume() {
        super.onResume()

        EnableEarnView()

        // folderpath names a file after the current time, so this checks for a file with exactly
        // that name.
        if (!folderpath().exists()) {
            binding!!.imageDownload.setImageResource(R.drawable.download_icon)
        }
    }
}
