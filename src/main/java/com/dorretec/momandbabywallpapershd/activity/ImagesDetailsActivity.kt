/*
 * Shows a swipeable pager of images passed in by intent and lets the user favorite, download,
 * share, set as wallpaper or report the current page. onCreate binds the layout, builds
 * ImagesDetailsAdapter over the "image_list" extra and jumps to the "position" extra. It then
 * syncs the favorite icon and title and registers the page listener that keeps them synced on
 * every swipe. Layout clicks arrive through the inner ClickHandler; download and share pass a
 * storage-permission check whose request codes come back through onRequestPermissionsResult. A
 * download fetches the bitmap on an IO coroutine and saves it as <imageId>.jpg under the public
 * Pictures folder, and whether that file exists drives the download icon.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.ImagesDetailsAdapter
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.databinding.ActivityImagesDetailsBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.interfaces.ImagePosition
import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.ReportViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that pages through the images and also receives adapter position callbacks through
 * ImagePosition.
 */
class ImagesDetailsActivity : AppCompatActivity(), ImagePosition {
    private var binding: ActivityImagesDetailsBinding? = null
    /**
     * Images shown in the pager, read from the "image_list" extra; in "favt" mode it is reloaded
     * from the database after a removal.
     */
    private var imagesList: ArrayList<ImagesDetails>? = null
    private var imagesDetailsAdapter: ImagesDetailsAdapter? = null
    private var totalPages = 0
    private var nxtPage: String? = null
    private var categoryId = 0
    private var appDataBase: AppDatabase? = null
    /**
     * Value of the "activity" intent extra; onPageSelected compares it with "favt" to choose where
     * the title comes from.
     */
    var currentActivity: String = ""
    /**
     * Source of the report call made by setReport; assigned at the end of onCreate.
     */
    var repoertViewModel: ReportViewModel? = null
    val sharedHelper : SharedHelper = SharedHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ActivityImagesDetailsBinding>(this, R.layout.activity_images_details)
        // The layout's click bindings call the ClickHandler methods, so the handler must be set
        // before any view can be tapped.
        binding?.setImageDetailsListener(ClickHandler())
        appDataBase = AppDatabase.getInstance(this)
        // The color key holds three comma-separated channels: "255,128,0" splits into 255, 128 and
        // 0 and gives Color.rgb(255, 128, 0). The key is read once per channel, and a missing key
        // or fewer than three parts throws here.
        window.statusBarColor = Color.rgb(sharedHelper.getKey(this,"app_status_theme_color")!!.split(",")[0].toInt(), sharedHelper.getKey(this,"app_status_theme_color")!!.split(",")[1].toInt(), sharedHelper.getKey(this,"app_status_theme_color")!!.split(",")[2].toInt())
        // Same "r,g,b" parsing as the status bar, but for the toolbar background using the
        // "app_theme_color" key.
        binding!!.imagesToolBarLayout.setBackgroundColor(Color.rgb(sharedHelper.getKey(this,"app_theme_color")!!.split(",")[0].toInt(), sharedHelper.getKey(this,"app_theme_color")!!.split(",")[1].toInt(), sharedHelper.getKey(this,"app_theme_color")!!.split(",")[2].toInt()))


        // The list and start index come from the launching intent; a missing "position" extra
        // falls back to page 0.
        imagesList = intent?.getParcelableArrayListExtra("image_list")
        val position = intent?.getIntExtra("position", 0)
        // The "activity" extra is required here and tells the adapter which screen opened the
        // pager.
        imagesDetailsAdapter =
            ImagesDetailsAdapter(this, imagesList!!, this, intent?.getStringExtra("activity")!!)
        binding?.imageDetailsViewPager?.adapter = imagesDetailsAdapter
        if (binding != null) {
            // The start page is set before the page listener is registered further down, so this
            // jump does not reach onPageSelected; the lines below do the first icon and title sync
            // by hand.
            binding?.imageDetailsViewPager?.setCurrentItem(position!!, true)
        }

        currentActivity = intent?.getStringExtra("activity")!!
        // Reads currentItem after the jump so the favorite state matches the image actually
        // opened, not page 0.
        var hardValue= appDataBase!!.favoriteImages().getFavoriteImage(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)

        if (hardValue) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }
        // When opened from "favt" the title is the one stored with the favorite row; in every
        // other mode it is the shared "categoryName" value.
        if("favt"== intent?.getStringExtra("activity")!!) {
            binding!!.categoryName.text =
                appDataBase!!.favoriteImages().getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
        }else{
            binding!!.categoryName.text =
                sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName")
        }
        println("Cate Name "+ sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName"))

        // Registers the listener only after the first sync above, and creates the view model
        // afterwards; setReport is reached only from a dialog button, after onCreate has returned.
        viewPagerChangeListener()
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        EnableEarnView()
    }

    /**
     * Sends a report for one image id, tagged with the device id and the fixed strings "Images"
     * and "Report".
     */
    private fun setReport(image_id: String) {


        var call: Call<Reportclim>? = null
        try {
            call = repoertViewModel!!.reportContent(
                Utility.getDeviceId(this)!! ,
                image_id,
                "Images",
                "Report"
            )
            // enqueue runs the request asynchronously; neither callback acts on the outcome.
            call!!.enqueue(object : Callback<Reportclim> {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
                }

                override fun onFailure(call: Call<Reportclim>, t: Throwable) {
                }
            })
        }catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
        }catch (se: SocketException) {
            se.printStackTrace()
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Updates the download icon for the current page: the "downloaded" icon if <imageId>.jpg
     * already exists in the save folder, otherwise the plain download icon.
     */
    fun downloadImage() {

        if (folderpath()!!.exists()) {

            Glide.with(this@ImagesDetailsActivity)
                .load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon).into(binding?.imageDownload!!)

        } else {

            Glide.with(this@ImagesDetailsActivity)
                .load(R.drawable.download_icon)
                .placeholder(R.drawable.download_icon).into(binding?.imageDownload!!)
        }
    }

     /**
      * Decides whether the earn button is shown from the "campaign_type" and "campaign_url" keys.
      * A type of "0" hides it; any other non-empty type shows it only when the URL is non-empty,
      * so type "1" with an empty URL still gives GONE.
      */
     fun EnableEarnView() {

        var cmpatyp = sharedHelper.getKey(this, "campaign_type")
        // An empty campaign type means no config has been stored yet; when online, the config is
        // requested from Utility, and offline the button is hidden.
        if (cmpatyp!!.isNotEmpty()) {
            if (!"0".equals(
                    sharedHelper.getKey(this, "campaign_type"),
                    ignoreCase = false
                )
            ) {
                if (sharedHelper.getKey(this, "campaign_url")!!
                        .isEmpty()
                ) {
                    binding!!.imgEarn.visibility = View.GONE
                } else {
                    binding!!.imgEarn.visibility = View.VISIBLE
                }
            } else {
                binding!!.imgEarn.visibility = View.GONE
            }
        } else {
            if (Utility.isOnline(this)) {
                Utility.getEarnConfig(this)
            } else {
                binding!!.imgEarn.visibility = View.GONE
            }
        }
    }


    /**
     * Loads the animated earn image, refreshes the download icon for the opening page and installs
     * the listener that re-syncs the page controls on every swipe.
     */
    fun viewPagerChangeListener() {

        Glide.with(this@ImagesDetailsActivity)
            .load(R.drawable.earn_gif).into(binding!!.imgEarn)
        downloadImage()
        if (binding != null) {

            binding!!.imageDetailsViewPager?.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {



                    // Each newly selected page has its own image id, so the download and favorite
                    // icons are recomputed here.
                    downloadImage()
                   var hardValue= appDataBase!!.favoriteImages().getFavoriteImage(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)

                    if (hardValue) {
                        binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    } else {
                        binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)

                    }

                    // Saves the selected index under "swipePosition" so the current place in the
                    // pager is stored after every swipe.
                    sharedHelper.putInt(this@ImagesDetailsActivity!!,"swipePosition",binding!!.imageDetailsViewPager.currentItem)
                    if("favt"== currentActivity) {
                        binding!!.categoryName.text =
                            appDataBase!!.favoriteImages().getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
                        // Both println calls repeat the database title lookup; they only log and
                        // do not change the view.
                        println("Printcatnameif "+appDataBase!!.favoriteImages().getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!))
                    }else{
                        binding!!.categoryName.text =
                            sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName")
                        println("Printcatnameelse")
                    }
                    println("Printcatname "+appDataBase!!.favoriteImages().getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!))

                    // Ad slots are handled only when the pager was opened from "home", the
                    // "ads_Type" key is "1" and a native ad id is set.
                    if("home"== intent?.getStringExtra("activity")!!)
                    {
                        println(" Constants.KEY_ADS_TYPE "+Utility.sharedHelper.getKey(this@ImagesDetailsActivity,"ads_Type") )
                        if("1" == Utility.sharedHelper.getKey(this@ImagesDetailsActivity,"ads_Type")) {
                            if (Utility.sharedHelper.getKey(this@ImagesDetailsActivity,"ads_google_native_id_android")!!.isNotEmpty()) {


                                // Positions 10, 19, 28 and 39 are treated as ad pages: the title
                                // becomes the ads label and the info, wallpaper, footer and back
                                // controls go invisible. Swiping from page 10 to 11 falls into the
                                // else branch, which restores the category title and all four
                                // controls.
                                when (position) {
                                    10 -> {
                                        binding?.categoryName?.text = resources.getText(R.string.label_ads)
                                        binding?.info?.visibility = View.INVISIBLE
                                        binding?.setWallpaper?.visibility = View.INVISIBLE
                                        binding?.linearFooter?.visibility = View.INVISIBLE
                                        binding?.imgBack?.visibility = View.INVISIBLE

                                    }
                                    19 -> {
                                        binding?.categoryName?.text = resources.getText(R.string.label_ads)
                                        binding?.info?.visibility = View.INVISIBLE
                                        binding?.setWallpaper?.visibility = View.INVISIBLE
                                        binding?.linearFooter?.visibility = View.INVISIBLE
                                        binding?.imgBack?.visibility = View.INVISIBLE

                                    }
                                    28 -> {
                                        binding?.categoryName?.text = resources.getText(R.string.label_ads)
                                        binding?.info?.visibility = View.INVISIBLE
                                        binding?.setWallpaper?.visibility = View.INVISIBLE
                                        binding?.linearFooter?.visibility = View.INVISIBLE
                                        binding?.imgBack?.visibility = View.INVISIBLE
                                    }

                                    39 -> {
                                        binding?.categoryName?.text = resources.getText(R.string.label_ads)
                                        binding?.info?.visibility = View.INVISIBLE
                                        binding?.setWallpaper?.visibility = View.INVISIBLE
                                        binding?.linearFooter?.visibility = View.INVISIBLE
                                        binding?.imgBack?.visibility = View.INVISIBLE
                                    }
                                    else -> {
                                        binding?.categoryName?.text = sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName")
                                        binding?.info?.visibility = View.VISIBLE
                                        binding?.setWallpaper?.visibility = View.VISIBLE
                                        binding?.linearFooter?.visibility = View.VISIBLE
                                        binding?.imgBack?.visibility = View.VISIBLE
                                    }

                                }

                            } else {
                                binding?.categoryName?.text = sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName")
                                binding?.info?.visibility = View.VISIBLE
                                binding?.setWallpaper?.visibility = View.VISIBLE
                                binding?.linearFooter?.visibility = View.VISIBLE
                                binding?.imgBack?.visibility = View.VISIBLE
                            }
                        }else{
                            binding?.categoryName?.text = sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName")
                            binding?.info?.visibility = View.VISIBLE
                            binding?.setWallpaper?.visibility = View.VISIBLE
                            binding?.linearFooter?.visibility = View.VISIBLE
                            binding?.imgBack?.visibility = View.VISIBLE
                        }
                    }else{
                        // Outside "home" mode only the controls are made visible again; the title
                        // set earlier in this callback is kept.
                        binding?.info?.visibility = View.VISIBLE
                        binding?.setWallpaper?.visibility = View.VISIBLE
                        binding?.linearFooter?.visibility = View.VISIBLE
                        binding?.imgBack?.visibility = View.VISIBLE
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }
    /**
     * Handles both storage requests: 1001 comes from the share button, and any other code is
     * treated as a download request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission is re-checked directly instead of reading grantResults; if it is still
        // denied, nothing happens.
        if (ActivityCompat.checkSelfPermission(
                this@ImagesDetailsActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (requestCode == 1001) {
                // Share snapshots the view the adapter currently shows for this page, not the
                // network image.
                shareImage(getImageFromView(imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!))
            } else getBitmapFromURL(
                imagesList!![binding?.imageDetailsViewPager?.currentItem!!].image_url!!.replace(
                    "http://",
                    "https://"
                )
            ) { downloadImage(it) }
        }
    }

    // Fetches the image off the main thread and hands it to onBitmap on the main thread
    fun getBitmapFromURL(src: String?, onBitmap: (Bitmap) -> Unit) {
        // Launch runs on Main, so the null check and the callback after withContext run on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    val url = URL(src)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.doInput = true
                        connection.connect()
                        // decodeStream returns null for data it cannot decode, and that null takes
                        // the same toast path as a failed connection.
                        connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                    } finally {
                        // The connection is closed in finally, so it is released even when reading
                        // or decoding throws.
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // An IOException, such as a timeout or an unreachable host, becomes null
                    // instead of propagating out of the coroutine.
                    null
                }
            }
            if (bitmap != null) onBitmap(bitmap)
            else Utility.showToast(this@ImagesDetailsActivity, resources.getString(R.string.message_internet_connection))
        }
    }

    /**
     * Shows a bottom-sheet style dialog offering home screen, lock screen or cancel for the given
     * bitmap.
     */
    private fun wallPaperAlert(bitmap: Bitmap) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            inflater.inflate(R.layout.fragment_lockscreen_alert, null)
        // Not cancelable, so the dialog closes only through one of its three buttons.
        builder.setCancelable(false)
        builder.setView(view)
        builder.create()
        // The instance created on this line is the one shown and dismissed; the one from the
        // previous line is never used.
        val dialog = builder.create()
        val txtLockScreen: AppCompatTextView = view.findViewById(R.id.txt_lock_screen)
        val txtHomeScreen: AppCompatTextView = view.findViewById(R.id.txt_home_screen)
        val txtCancel: AppCompatTextView = view.findViewById(R.id.txt_cancel)


        // Home passes homeScreen = true and lock passes lockScreen = true; each button then
        // dismisses the dialog.
        txtHomeScreen.setOnClickListener { onWallpaperChanged(bitmap, true, false); dialog.dismiss() }
        txtLockScreen.setOnClickListener { onWallpaperChanged(bitmap, false, true); dialog.dismiss() }
        txtCancel.setOnClickListener { dialog.dismiss() }
        // The title feature is removed and the background made transparent before show, so only
        // the inflated layout is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The window attributes are changed after show, when the dialog window exists.
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // AND with the inverted flag clears only the dim bit and keeps every other flag already
        // set.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
    }

    /**
     * Applies the bitmap to one wallpaper target; lockScreen is checked first, so it wins if both
     * flags are true.
     */
    private fun onWallpaperChanged(bitmap: Bitmap, homeScreen: Boolean, lockScreen: Boolean) {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        try {
            if (lockScreen) {
                // The null crop hint uses the whole bitmap, and true allows the wallpaper to be
                // backed up.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else if (homeScreen) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
            // The success toast also appears when both flags are false and nothing was set.
            Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Builds the save path for the current page: Pictures/<app name with spaces
     * removed>/Images/<imageId>.jpg, so an app name of "Mom Baby" gives the folder "MomBaby". It
     * only builds the File and creates nothing on disk.
     */
    fun folderpath(): File {
        var path: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() +
                    File.separator +
                    resources.getString(R.string.app_name)
                        .replace(" ", "") +
                    File.separator + "Images"
        val folderPath = File(path)

        // The file name is the adapter's image id for the current pager index plus ".jpg", so each
        // image has exactly one save slot.
        val fileName = imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
        return File(folderPath, fileName)
    }

    /**
     * Saves a fetched bitmap to the same path that folderpath() returns, announces it, marks the
     * page as downloaded and opens the share flow.
     */
    private fun downloadImage(
        shareImage: Bitmap
    ) {
        try {

            val path: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() +
                        File.separator +
                        resources.getString(R.string.app_name)
                            .replace(" ", "") +
                        File.separator + "Images"

            val folderPath = File(path)
            Log.d("DetailMageActivity", "FolderPath =$folderPath")
            // mkdirs creates every missing parent, so the first download also creates the app
            // folder under Pictures.
            if (!folderPath.exists()) {
                folderPath.mkdirs()
            }
            val fileName = imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
            val outFileImage = File(folderPath, fileName)
            // An existing file with the same name is overwritten; use closes the stream even if
            // compress throws.
            FileOutputStream(outFileImage).use { fOut ->
                shareImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            Toast.makeText(
                this@ImagesDetailsActivity,
                resources.getString(R.string.msg_image_downloaded_share),
                Toast.LENGTH_SHORT
            ).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The scan broadcast asks the media scanner to index the new file so that gallery
                // apps can list it.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://$outFileImage")
                this@ImagesDetailsActivity.sendBroadcast(intent)
            } else {
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$outFileImage")
                    )
                )
            }
            // Swaps the icon right away instead of waiting for the next page change or onResume.
            Glide.with(this@ImagesDetailsActivity)
                .load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon).into(binding?.imageDownload!!)
            // Sharing is skipped once the activity is finishing, because it needs the fragment
            // manager.
            if (!isFinishing) Utility.shareFile(
                false,
                outFileImage,
                supportFragmentManager,
                1, "", ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* Share Image */
    private fun shareImage(shareImage: Bitmap) {
        try {
            // Shares go to the app's external cache, not the public Pictures folder, so sharing
            // alone does not mark an image as downloaded.
            val path = externalCacheDir
            val outFileImage = File(
                path,
                Utility.getFilename(
                    imagesList!![binding?.imageDetailsViewPager?.currentItem!!].image_url!!
                )
            )
            // A cached file with the same name is reused as is and not rewritten with the new
            // snapshot.
            if (!outFileImage.exists()) {
                FileOutputStream(outFileImage).use { fOut ->
                    shareImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut.flush()
                }
            }
            if (!isFinishing) Utility.shareFile(
                false,
                outFileImage,
                supportFragmentManager,
                1, "", ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* Get Bitmap From Layout */
    private fun getImageFromView(view: View): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background

        /* Bind a white background if no drawable is found */bgDrawable?.draw(canvas) ?: canvas.drawColor(
            Color.WHITE
        )
        view.draw(canvas)
        return returnedBitmap
    }

    override fun onImagePosition(position: Int?) {
        Log.d("onImagePosition", "onImagePosition =$position")
    }

    /**
     * Resets the icon if the saved file for the current page is gone, for example after it was
     * deleted while the activity was paused; an existing file leaves the icon as it is.
     */
    override fun onResume() {
        super.onResume()
        if (!folderpath().exists()) {
            binding!!.imageDownload.setImageResource(R.drawable.download_icon)
        }
    }

    /**
     * Click Handler
     */
    inner class ClickHandler {
        fun onBackClicked() {
            onBackPressed()
        }

        /**
         * The wallpaper uses the on-screen rendering of the current page, not the original image
         * file.
         */
        fun setWallpaper() {
            try {
                val bitmap = getImageFromView(
                    imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!
                )
                wallPaperAlert(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }



        fun onEarnClicked() {

            // Type "1" uses the campaign URL for a redirect; any other type uses it for a feedback
            // alert. The URL must be non-null here.
            var cmp_url = sharedHelper.getKey(this@ImagesDetailsActivity!!,"campaign_url");
            if("1" == sharedHelper.getKey(this@ImagesDetailsActivity!!,"campaign_type")) {
              Utility.Redirectlick(this@ImagesDetailsActivity!!,cmp_url!!)
            }
            else{
               Utility.FeedBackAlert(this@ImagesDetailsActivity!!,cmp_url!!)
            }
        }

        fun onInfoClicked() {
            // The title and message come from stored keys; "Cancel" only closes the dialog and
            // "Claim" starts the report flow.
            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this@ImagesDetailsActivity)
            dialogBuilder.setTitle(sharedHelper.getKey(this@ImagesDetailsActivity,"copyrights_alart_heading")!!)
            dialogBuilder.setMessage(sharedHelper.getKey(this@ImagesDetailsActivity,"copyrights_alart_description")!!)
            dialogBuilder.setPositiveButton("Cancel") { _, _ -> }
            dialogBuilder.setNegativeButton("Claim") { _, _ ->
                println("Selected Image Id "+imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!!)
                // Opens the share intent with "Report" and then sends the report for the current
                // image id through setReport.
                Utility.initShareIntent(this@ImagesDetailsActivity,"Report")
                setReport(imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!!)
            }
            val alertDialog: androidx.appcompat.app.AlertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * Shares a snapshot of the current page after making sure write permission is held on
         * Android M and above.
         */
        fun onShareClicked() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(
                        this@ImagesDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // After an earlier refusal the user is sent to the app's system settings page,
                    // because the rationale case is shown as a dialog here instead of a new
                    // request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@ImagesDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        androidx.appcompat.app.AlertDialog.Builder(this@ImagesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(
                                R.string.label_allow
                            ) { _, _ ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri =
                                    Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }
                            .show()
                    } else {
                        // The permission was just found denied, so this path normally ends in a
                        // request with code 1001, whose result goes to onRequestPermissionsResult.
                        if (ActivityCompat.checkSelfPermission(
                                this@ImagesDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val bitmap = getImageFromView(
                                imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!
                            )
                            shareImage(bitmap)
                        } else ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1001
                        )
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val bitmap = getImageFromView(
                            imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!
                        )
                        shareImage(bitmap)
                    } else ActivityCompat.requestPermissions(
                        this@ImagesDetailsActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1001
                    )
                }
            } else {
                // Below Android M the permission is granted at install time, so sharing starts at
                // once.
                val bitmap = getImageFromView(
                    imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!
                )
                shareImage(bitmap)
            }
        }


        /**
         * Opens the share flow for an image that is already saved; otherwise downloads it over
         * https after the permission check.
         */
        fun onDownloadClicked() {
            println("ImageUrl "+imagesList!![binding?.imageDetailsViewPager?.currentItem!!].image_url!!.replace(
                "http://",
                "https://"
            ))
            val imageUrl =
                imagesList!![binding?.imageDetailsViewPager?.currentItem!!].image_url!!.replace(
                    "http://",
                    "https://"
                )


            val fileName =
                imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"


            val path: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() +
                        File.separator +
                        resources.getString(R.string.app_name)
                            .replace(" ", "") +
                        File.separator + "Images"

            val folderPath = File(path)

            // Same file that folderpath() returns, built again locally so the delayed share below
            // can use it.
            val imageFile = File(folderPath, fileName)


            if (folderpath()!!.exists()) {

                Toast.makeText(this@ImagesDetailsActivity, resources.getString(R.string.message_image_already_downloaded), Toast.LENGTH_SHORT)
                    .show()
                // The share opens 2000 ms after the "already downloaded" toast, through a Handler
                // on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    Utility.shareFile(false, imageFile, supportFragmentManager, 1, "", "")
                }, 2000)

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@ImagesDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            androidx.appcompat.app.AlertDialog.Builder(this@ImagesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(
                                    R.string.label_allow
                                ) { _, _ ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri =
                                        Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .show()
                        } else {
                            // As in onShareClicked, this re-check follows a denied result, so it
                            // normally requests permission with Constants.REQUEST_CODE; that code
                            // takes the download branch of onRequestPermissionsResult when it is
                            // not 1001.
                            if (ActivityCompat.checkSelfPermission(
                                    this@ImagesDetailsActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                getBitmapFromURL(imageUrl) { downloadImage(it) }
                            } else ActivityCompat.requestPermissions(
                                this@ImagesDetailsActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                Constants.REQUEST_CODE
                            )
                        }
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                this@ImagesDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            getBitmapFromURL(imageUrl) { downloadImage(it) }
                        } else ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Constants.REQUEST_CODE
                        )
                    }
                } else {
                    // Below Android M no runtime check is needed, so the fetch and save start
                    // directly.
                    getBitmapFromURL(imageUrl) { downloadImage(it) }
                }
            }
        }




        /**
         * Toggles the favorite for the current page; an image with an empty id is ignored.
         */
        fun onFavoritesClicked() {
            if (imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!.isNotEmpty()) {

                if (!appDataBase!!.favoriteImages().getFavoriteImage(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!))
                {
                    // The new row stores the image id, title and URL, the current "categoryName"
                    // and the time of adding in milliseconds.
                    val imagesDetails = ImagesDetails(
                        0,
                        imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id,
                        imagesList!![binding!!.imageDetailsViewPager.currentItem].image_title,
                        imagesList!![binding!!.imageDetailsViewPager.currentItem].image_url,
                        sharedHelper.getKey(this@ImagesDetailsActivity,"categoryName"),
                        System.currentTimeMillis())
                    appDataBase!!.favoriteImages().insert(imagesDetails)
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)

                    Utility.showToast(this@ImagesDetailsActivity, resources.getString(R.string.message_added_to_favourites))
                }
                else
                {
                    appDataBase!!.favoriteImages().deleteSingleData(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!);
                    // Only in "home" mode is the icon reset here; in "favt" mode the pager is
                    // rebuilt below.
                    if("home"== intent?.getStringExtra("activity")!!) {
                        binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    }
                    Utility.showToast(this@ImagesDetailsActivity, resources.getString(R.string.message_removed_from_favourites))
                    // In "favt" mode the removed image must leave the pager, so the list is
                    // reloaded from the database and a new adapter is set, which puts the pager
                    // back at page 0.
                    if("favt"== intent?.getStringExtra("activity")!!) {

                        val currentposition = binding?.imageDetailsViewPager?.currentItem!!
                        println("Currentposition "+currentposition)
                        imagesList!!.clear()
                        imagesList = appDataBase!!.favoriteImages().getFavoriteImages() as ArrayList<ImagesDetails>?
                        imagesDetailsAdapter =
                            ImagesDetailsAdapter(this@ImagesDetailsActivity, imagesList!!, this@ImagesDetailsActivity, intent?.getStringExtra("activity")!!)
                        binding?.imageDetailsViewPager?.adapter = imagesDetailsAdapter
                        println("CurrentViewPager "+binding?.imageDetailsViewPager?.currentItem)
                        // Page 0 needs no jump after the reset. A higher index is restored, and
                        // ViewPager clamps it to the last page if the list shrank: viewing index 2
                        // of 3 and removing it leaves 2 items, so the pager shows index 1.
                        if (binding != null&& currentposition>0) {
                            binding?.imageDetailsViewPager?.setCurrentItem(currentposition, true)
                        }
                        // When the last favorite is removed, nothing remains to show, so the
                        // screen is closed.
                        if(imagesList!!.size.equals(0)){
                            onBackPressed()
                        }

                    }


                }
            }
        }
    }
}
