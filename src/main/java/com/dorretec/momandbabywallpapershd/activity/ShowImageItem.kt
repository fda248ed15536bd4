/*
 * Shows files from one of the shared lists in Constants in a swipeable pager, picking the list by
 * the "type" extra, and offers share, save, delete, set-as-wallpaper and set-as-profile actions on
 * the page currently shown. onCreate reads the extras, tints the toolbar and binds
 * DemImageAdapter, then calls changeListner, setCurrentItem and checkImage so the toolbar buttons
 * fit the first page. Each later page change reruns downoading and checkImage. Most actions find
 * their target by indexing showArray or the adapter with the pager's currentItem, so the list and
 * the pager must stay in step. Saving copies the file into a subfolder of the public Pictures
 * directory, and folderpath rebuilds that same path to tell whether the item is already saved.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.DemImageAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityImageShowBinding
import com.dorretec.momandbabywallpapershd.utils.AsyncTaskCoroutine
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.utils.WhatappCheck

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import java.util.Queue

import org.apache.commons.io.FileUtils

class ShowImageItem : AppCompatActivity() {
    private var binding: ActivityImageShowBinding? = null
    /**
     * The list shown by the pager, taken from Constants according to type; every action indexes it
     * with the pager's currentItem.
     */
    private var showArray: ArrayList<File>? = null
    /**
     * The page to open first, read from the "position" extra with 0 as the default.
     */
    private var selectedPosition: Int = 0
    /**
     * Chooses the source list and which toolbar buttons are shown; the handled values are "all",
     * "image", "video", "download" and "imagedownload", and any other value falls through to the
     * else branches.
     */
    private var type: String? = null
    private var bitmap: Bitmap? = null
    private var showAdapter: DemImageAdapter? = null
    /**
     * Set by downloadconditon to the folder it scans.
     */
    private var file: File? = null
    private var uri: Uri? = null
    private var whatappCheck: WhatappCheck? = null
    val sharedHelper = SharedHelper()

    /**
     * Chooses the save subfolder in folderpath and DownloadImage: "" or "All" gives the first
     * folder, "WhastappStatus" (spelled that way) gives the second, and anything else gives the
     * third.
     */
    private var screen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityImageShowBinding>(
            this,
            R.layout.activity_image_show
        )
        binding?.imageshow = ClickHandler()
        selectedPosition = intent.getIntExtra("position", 0)
        // The !! makes the activity throw if the caller leaves out the "screen" extra.
        screen = intent.getStringExtra("screen")!!
        type = intent.getStringExtra("type")
        showArray = ArrayList()
        whatappCheck= WhatappCheck(this@ShowImageItem)
        // The delete button and the third divider start hidden; checkImage shows them again only
        // for the types that need them.
        binding!!.linearLayoutDeleteImageShow.visibility = View.GONE
        binding!!.imageViewLineThreeImageShow.visibility = View.GONE
        // theme color is stored as "r,g,b"
        var r = sharedHelper.getKey(this@ShowImageItem, "app_theme_color")!!.split(",").get(0).toInt()
        // Each part is fetched and split again; with fewer than three parts or a part that is not
        // an integer this throws. For example, "255,128,0" gives r=255, g=128 and b=0.
        var g = sharedHelper.getKey(this@ShowImageItem, "app_theme_color")!!.split(",").get(1).toInt()
        var b = sharedHelper.getKey(this@ShowImageItem, "app_theme_color")!!.split(",").get(2).toInt()
        binding!!.whatsAppStatusToolbar.setBackgroundColor(Color.rgb(r, g, b))

        // The two saved-file types hide the download button, because their items already sit in a
        // save folder.
        when (type) {
            "all" -> {
                showArray = Constants.allArray
            }

            "image" -> {
                showArray = Constants.imageArray
            }
            "video" -> {
                showArray = Constants.videoArray
            }
            "download" -> {
                binding!!.linearLayoutDownloadImageShow.visibility = View.GONE
                showArray = Constants.downloadVideo
            }
            "imagedownload" -> {
                showArray = Constants.imagedownload
                binding!!.imageViewLineOneImageShow.visibility = View.GONE
                binding!!.linearLayoutDownloadImageShow.visibility = View.GONE
            }
            else -> {
                // Any unknown type shows the same list as "download", but it keeps the first
                // divider hidden as well.
                showArray = Constants.downloadVideo
                binding!!.imageViewLineOneImageShow.visibility = View.GONE
                binding!!.linearLayoutDownloadImageShow.visibility = View.GONE
            }
        }
        // type!! throws if the "type" extra is missing, because the adapter needs a non-null type.
        showAdapter = DemImageAdapter(this, showArray!!,type!!)
        binding!!.viewpagerImageShow.adapter = showAdapter
        // The listener is installed before the first page is set. checkImage is then called
        // directly so the buttons match the starting page even when no page-change callback fires,
        // as when the start position is already the current page 0.
        changeListner()
        setCurrentItem(selectedPosition)
        checkImage(selectedPosition)
    }

    /**
     * No smooth scroll, so the chosen page appears at once instead of animating from page 0.
     */
    private fun setCurrentItem(position: Int) {
        binding!!.viewpagerImageShow.setCurrentItem(position, false)
    }

      /**
       * Updates the download button only for the three browsing types. If the file that folderpath
       * names for the current page already exists, it shows the check icon with the label_download
       * text; otherwise it shows the install icon with the download text. Because folderpath reads
       * currentItem, the result always describes the page the pager shows at that moment.
       */
      fun downoading() {
        if (type == "image" ||type == "video" ||type == "all" ) {
            if (folderpath().exists()) {
                Glide.with(this)
                    .load(R.drawable.ic_baseline_check_24)
                    .placeholder(R.drawable.ic_baseline_check_24).into(
                        binding?.imageViewDownloadImageShow!!)
                binding!!.txtDownload.text=resources.getString(R.string.label_download)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_install)
                    .placeholder(R.drawable.ic_install).into(
                        binding?.imageViewDownloadImageShow!!)
                binding!!.txtDownload.text=resources.getString(R.string.download)
            }
        }
    }
    /**
     * Refreshes the download icon once, then registers the page listener. setOnPageChangeListener
     * keeps only one listener, so calling this again replaces the earlier one.
     */
    fun changeListner() {
        downoading()
        binding?.viewpagerImageShow?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Every newly selected page gets its download state and button visibility worked out
            // again.
            override fun onPageSelected(position: Int) {
                downoading()
                checkImage(position)
            }

            // Scroll progress is not used; only page selection changes the UI.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Bound to the layout as the imageshow variable, so the layout's buttons call these methods
     * through data binding.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            onBackPressed()
        }

        fun OnDeletedClicked() {
            OnDeleteDownloadFiles()
        }

        fun onShareClicked() {
            // The choice depends on whether the path string contains ".mp4" anywhere. Videos are
            // shared as the file itself, while anything else is redrawn from the adapter's
            // ImageView into a bitmap and shared as a JPEG.
            if (showArray!![binding?.viewpagerImageShow?.currentItem!!].toString().contains(".mp4")) {
                onVideoShare();
            } else {
                // The !! throws if the adapter has no ImageView for the current position.
                val bitmap =
                    getImageFromView(showAdapter?.getImageView(binding?.viewpagerImageShow?.currentItem!!)!!)
                shareImage(bitmap!!)
            }
        }

        fun onDownloadClicked() {
            // A tap does nothing once the target file exists; this depends on DownloadImage saving
            // to the same path that folderpath builds.
            if (!folderpath().exists()) {
                DownloadImage()
            }

        }
        fun OnSetProfile() {
            SetProfile()
        }
        fun onsetWallpaper() {
            try {
                // The wallpaper comes from the on-screen view rather than the file, so the bitmap
                // has the view's size. Only an IOException is caught here.
                val bitmap =
                    getImageFromView(showAdapter?.getImageView(binding?.viewpagerImageShow?.currentItem!!)!!)
                Wallaper_Alert(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Sets the dividers and the wallpaper, profile and delete buttons for the page at the given
     * index; the parameter shadows the field of the same name. "image" and "video" only ever hide
     * views, which is enough because type does not change while the activity runs. "download" and
     * "all" decide per item by ".mp4" in the path, so this must run on every page change.
     */
    fun checkImage(selectedPosition:Int) {
        when (type) {

            "image" -> {
                binding!!.imageViewLineThreeImageShow.visibility = View.GONE
            }
            "video" -> {
                binding!!.imageViewLineOneImageShow.visibility = View.GONE
                binding!!.imageViewLineTwoImageShow.visibility = View.GONE
                binding!!.imageViewLineThreeImageShow.visibility = View.GONE
                binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.GONE
                binding!!.linearLayoutProfileImageShow.visibility = View.GONE
            }
            "download" -> {
                // Saved videos and images can both be deleted, so the delete button shows whatever
                // the item is.
                binding!!.linearLayoutDeleteImageShow.visibility = View.VISIBLE
                if (showArray!![selectedPosition].toString().contains(".mp4")) {
                    binding!!.imageViewLineOneImageShow.visibility = View.GONE
                    binding!!.imageViewLineTwoImageShow.visibility = View.GONE
                    binding!!.imageViewLineThreeImageShow.visibility = View.GONE
                    binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.GONE
                    binding!!.linearLayoutProfileImageShow.visibility = View.GONE
                } else {
                    // Saved images keep the first divider hidden because the download button is
                    // gone for this type.
                    binding!!.imageViewLineOneImageShow.visibility = View.GONE
                    binding!!.imageViewLineTwoImageShow.visibility = View.VISIBLE
                    binding!!.imageViewLineThreeImageShow.visibility = View.VISIBLE
                    binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.VISIBLE
                    binding!!.linearLayoutProfileImageShow.visibility = View.VISIBLE
                }
            }
            "imagedownload" -> {
                // Saved images of this type offer only delete and share; every other action and
                // divider is hidden.
                binding!!.linearLayoutDeleteImageShow.visibility = View.VISIBLE
                binding!!.imageViewLineOneImageShow.visibility = View.GONE
                binding!!.imageViewLineTwoImageShow.visibility = View.GONE
                binding!!.imageViewLineThreeImageShow.visibility = View.GONE
                binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.GONE
                binding!!.linearLayoutProfileImageShow.visibility = View.GONE
            }
            "all" -> {
                // Browsed items can't be deleted here, so the delete button is hidden even for
                // images.
                binding!!.linearLayoutDeleteImageShow.visibility = View.GONE
                if (showArray!![selectedPosition].toString().contains(".mp4")) {
                    binding!!.imageViewLineOneImageShow.visibility = View.GONE
                    binding!!.imageViewLineTwoImageShow.visibility = View.GONE
                    binding!!.imageViewLineThreeImageShow.visibility = View.GONE
                    binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.GONE
                    binding!!.linearLayoutProfileImageShow.visibility = View.GONE
                } else {
                    binding!!.imageViewLineOneImageShow.visibility = View.VISIBLE
                    binding!!.imageViewLineTwoImageShow.visibility = View.VISIBLE
                    binding!!.imageViewLineThreeImageShow.visibility = View.VISIBLE
                    binding!!.linearLayoutSetAsWallpaperImageShow.visibility = View.VISIBLE
                    binding!!.linearLayoutProfileImageShow.visibility = View.VISIBLE
                }
            }

            else -> {
            }
        }
    }
    /**
     * Scans the save folder recursively and stores the result in Constants.downloadVideo. It
     * returns true if any scanned file's name exactly equals the adapter's name for the current
     * page, so "a.png" does not match a saved "a.jpg".
     */
    fun downloadconditon():Boolean {
        var strPostPath = Environment.getExternalStorageDirectory().toString() + "/status/" + resources.getString(R.string.app_name)
        file = File(strPostPath)
        println("file = "+file)
        Constants.downloadVideo.clear()
        // The cast works because getListFiles always builds an ArrayList.
        Constants.downloadVideo = getListFiles(file!!) as ArrayList<File>
        var name=showAdapter?.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!
        var bdownload=false
        // A linear search that stops at the first name that matches.
        for (i in 0 until Constants.downloadVideo.size) {
            println("name = "+name+"  image download "+Constants.downloadVideo.get(i).name)
            if(name==Constants.downloadVideo.get(i).name){
                bdownload=true
                break;
            }
        }
        println("bdownload = "+bdownload)
        return bdownload;
    }
    /**
     * Rebuilds the path where DownloadImage saves the current page: Pictures, then the app name
     * with spaces removed, then a subfolder chosen by screen, then the file name. Each of ".png",
     * ".jpg" and ".mp4" is removed from the adapter's name, and ".mp4" or ".jpg" is added back
     * depending on whether the name contained ".mp4". For example, "photo.png" under "all" becomes
     * "photo.jpg", and "clip.mp4" stays "clip.mp4".
     */
    fun folderpath(): File {
        System.out.println("Screen values " + screen)
        val folderDestination: File = if (screen == "" || screen == "All") {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + resources.getString(R.string.app_name).replace(
                    " ",
                    ""
                ) + File.separator + "WhatsappImages"
            )
        } else if (screen == "WhastappStatus") {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + resources.getString(R.string.app_name).replace(
                    " ",
                    ""
                ) +  File.separator +"WhatsappStauesImages"
            )
        } else {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + resources.getString(R.string.app_name).replace(
                    " ",
                    ""
                ) + File.separator + "WhatsappBusinessImages"
            )
        }
        // Only "all", "image" and "video" set a name; for other types it stays empty.
        var savefilename = ""
        when (type) {
            "all" -> {
                savefilename =
                    (if (showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.contains(
                            ".mp4"
                        )
                    ) showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                        ".png",
                        ""
                    ).replace(
                        ".jpg",
                        ""
                    ).replace(
                        ".mp4",
                        ""
                    ) + ".mp4" else showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                        ".png",
                        ""
                    ).replace(
                        ".jpg",
                        ""
                    ).replace(
                        ".mp4",
                        ""
                    ) + ".jpg")
            }
            "image" -> {
                // Under "image" every name becomes ".jpg", even a name that contained ".mp4".
                savefilename =showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                    ".png",
                    ""
                ).replace(
                    ".jpg",
                    ""
                ).replace(
                    ".mp4",
                    ""
                ) + ".jpg";
            }
            "video" -> {
                savefilename =(if (showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.contains(
                        ".mp4"
                    )
                ) showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                    ".png",
                    ""
                ).replace(".jpg", "").replace(".mp4", "") + ".mp4" else showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                    ".png",
                    ""
                ).replace(".jpg", "").replace(".mp4", "") + ".jpg")
            }
        }
        // The naming and folder rules here must stay the same as in DownloadImage, or saved items
        // will not show as downloaded.
        return File(
            folderDestination, savefilename
        )
    }
     /**
      * Walks the folder tree breadth-first. It starts from the direct children and appends each
      * subdirectory's children to the queue, and it keeps files whose names end in ".jpg", ".gif"
      * or ".mp4", matched case-sensitively, so ".png" and ".JPG" are skipped. A missing or
      * unreadable folder makes listFiles return null; the resulting exception is logged, and
      * whatever was collected so far is returned.
      */
     fun getListFiles(parentDir: File): List<File> {
        val inFiles: MutableList<File> = ArrayList()
        try {
            println("parentDir = "+parentDir.listFiles())
            val queue: Queue<File> = LinkedList(parentDir.listFiles().toList())
            while (!queue.isEmpty()) {
                val file = queue.remove()
                if (file.isDirectory) {
                    queue.addAll(file.listFiles().toList())
                } else {
                    if (file.name.endsWith(".jpg")
                        || file.name.endsWith(".gif")
                        || file.name.endsWith(".mp4")
                    ) {
                        inFiles.add(file)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("error download", e.toString())
        }
        return inFiles
    }
    /**
     * Shares the current file as video. On API 24 and later it uses a FileProvider content Uri
     * whose authority is the package name, so a provider must be registered under that authority;
     * older versions use a plain file Uri. The text sent along is the stored "ShareTheApp" value
     * followed by a blank line and the store link.
     */
    fun onVideoShare() {
        val file = File(showArray!!.get(binding?.viewpagerImageShow?.currentItem!!).toString())
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(baseContext, baseContext.packageName, file)
        } else {
            uri = Uri.fromFile(file)
        }
        ShareCompat.IntentBuilder
            .from(this@ShowImageItem)
            .setStream(uri)
            .setType("video/*")
            .setText(
                sharedHelper.getKey(this@ShowImageItem, "ShareTheApp") + "\n\n" + "https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"
            )
            .setChooserTitle("Share video...")
            .startChooser()
    }
    /**
     * Writes the bitmap into the external cache dir as a JPEG at quality 100, under the file name
     * that Utility.getFilename takes from the item's path, and then passes that file to
     * Utility.shareFile. An existing cache file with that name is reused without being rewritten.
     * Any exception, including one from a null name, ends in an "Error!" toast.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            val cachePath: File? = externalCacheDir
            val savefilename = showArray!!.get(binding?.viewpagerImageShow?.currentItem!!).toString()
            val file = File(cachePath, Utility.getFilename(savefilename)!!)
            if (!file.exists()) {
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            }
            // Sharing is skipped while the activity is finishing, since shareFile is given the
            // fragment manager.
            if (!isFinishing) {
                Utility.shareFile(
                    false,
                    file,
                    supportFragmentManager,
                    1,
                    "",
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }
     /**
      * Copies the current file into its save folder off the UI thread, then updates the icon and
      * shows a toast. The target name follows the same rules as folderpath. For any type other
      * than the three browsing types savefilename stays null, so File(folder, null) throws and the
      * task reports failure.
      */
     fun DownloadImage() {
        object : AsyncTaskCoroutine<Int?, Boolean>() {
            override fun onPreExecute() {
            }

            public override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    // The source is the real file path from showArray; the adapter supplies only
                    // the name used for the copy.
                    val file1 = File(showArray!!.get(binding?.viewpagerImageShow!!.currentItem).toString())
                    var savefilename: String? = null
                    when (type) {
                        "all" -> {
                            savefilename =
                                    (if (showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.contains(
                                            ".mp4"
                                        )
                                    ) showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                                        ".png",
                                        ""
                                    ).replace(
                                        ".jpg",
                                        ""
                                    ).replace(
                                        ".mp4",
                                        ""
                                    ) + ".mp4" else showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                                        ".png",
                                        ""
                                    ).replace(
                                        ".jpg",
                                        ""
                                    ).replace(
                                        ".mp4",
                                        ""
                                    ) + ".jpg")
                        }
                        "image" -> {
                            savefilename =showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                                ".png",
                                ""
                            ).replace(
                                ".jpg",
                                ""
                            ).replace(
                                ".mp4",
                                ""
                            ) + ".jpg";
                        }
                        "video" -> {
                            savefilename =(if (showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.contains(
                                    ".mp4"
                                )
                            ) showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                                ".png",
                                ""
                            ).replace(".jpg", "").replace(".mp4", "") + ".mp4" else showAdapter!!.getimagname(binding?.viewpagerImageShow?.currentItem!!)!!.replace(
                                ".png",
                                ""
                            ).replace(".jpg", "").replace(".mp4", "") + ".jpg")
                        }
                    }
                    var folderDestination: File
                    // Every url_type branch gives the same subfolder, which matches the first case
                    // of folderpath; the three screen cases must stay in line with that method.
                    if (screen == "" || screen == "All") {
                        when (whatappCheck!!.url_type()) {
                            "w" -> {
                                folderDestination = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                        .toString() + File.separator + resources.getString(R.string.app_name)
                                        .replace(" ", "") + File.separator + "WhatsappImages"
                                )
                            }
                            "wb" -> {
                                folderDestination = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                        .toString() + File.separator + resources.getString(R.string.app_name)
                                        .replace(" ", "") + File.separator + "WhatsappImages"
                                )
                            }
                            else -> {
                                folderDestination = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                        .toString() + File.separator + resources.getString(R.string.app_name)
                                        .replace(" ", "") + File.separator + "WhatsappImages"
                                )
                            }
                        }

                    } else if (screen == "WhastappStatus") {
                        folderDestination = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + resources.getString(R.string.app_name)
                                .replace(" ", "") + File.separator + "WhatsappStauesImages"

                        )
                    } else {
                        folderDestination = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + resources.getString(R.string.app_name)
                                .replace(" ", "") + File.separator + "WhatsappBusinessImages"
                        )
                    }
                    Log.d("DetailMageActivity", "FolderPath =$folderDestination")
                    // The folder tree is created on the first save.
                    if (!folderDestination.exists()) {
                        folderDestination.mkdirs()
                    }
                    val saveFilePath = File(
                        folderDestination, savefilename
                    )
                    // Commons IO copies the bytes and overwrites an existing file at the
                    // destination.
                    FileUtils.copyFile(file1, saveFilePath)
                    try {
                        // Scanning registers the new file with the media store so galleries can
                        // list it. The completion callback does nothing, and a failure here does
                        // not fail the save.
                        MediaScannerConnection.scanFile(
                            applicationContext, arrayOf(saveFilePath.toString()),
                            null
                        ) { path, uri -> }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    // Any failure while copying makes the task report false, which onPostExecute
                    // turns into an "Error!" toast.
                    Log.d("error", e.toString())
                    return false
                }
                return true
            }

            override fun onPostExecute(result: Boolean?) {
                // A null result counts as a failure along with false.
                if (result != true) {
                    Toast.makeText(this@ShowImageItem, "Error!", Toast.LENGTH_SHORT).show()
                    return
                }
                // The check icon is set directly instead of checking the disk again through
                // downoading.
                Glide.with(this@ShowImageItem)
                    .load(R.drawable.ic_baseline_check_24)
                    .placeholder(R.drawable.ic_baseline_check_24).into(
                        binding?.imageViewDownloadImageShow!!
                    )
                Toast.makeText(
                    this@ShowImageItem,
                    resources.getString(R.string.download_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // An interstitial is shown only after saving a video, and only when
                // Utility.isOnline reports a connection.
                if (type == "video"&&  Utility.isOnline(this@ShowImageItem) ) {
                    Utility.showInterstitialAd(this@ShowImageItem)
                }
            }
        }.execute()
    }
    /**
     * Sends the current file as image data through a chooser so the user can use it as a profile
     * picture. With url_type "w" or "wb" the intent is limited to one package; any other value
     * leaves it open to every handler.
     */
    fun SetProfile() {
        val builder = StrictMode.VmPolicy.Builder()
        // An empty VmPolicy clears the StrictMode VM checks, so handing over the file Uri below
        // does not raise FileUriExposedException on API 24 and later.
        StrictMode.setVmPolicy(builder.build())
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        when(whatappCheck!!.url_type()){
            "w"->{
                intent.setPackage("com.whatsapp")
            }
            "wb"->{
                intent.setPackage("com.whatsapp.w4b")
            }
        }
        val lastFile = File(showArray!![binding?.viewpagerImageShow!!.currentItem].toString())
        // The MIME type is always "image/jpg", whatever the file's extension; the "mimeType" extra
        // repeats it for receivers that read that extra.
        intent.setDataAndType(Uri.fromFile(lastFile), "image/jpg")
        intent.putExtra("mimeType", "image/jpg")
        startActivityForResult(Intent.createChooser(intent, "Set image as"), 200)
    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, painting its
     * background first or plain white when it has none. A view that has not been laid out yet has
     * a width or height of 0, which makes createBitmap throw. The result is never null even though
     * the return type allows it.
     */
    private fun getImageFromView(view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        view.draw(canvas)
        return bitmap
    }
    /**
     * Shows a bottom-anchored dialog that can't be cancelled by tapping outside it. The home
     * option sets the system wallpaper, the lock option sets the lock-screen wallpaper, and cancel
     * only dismisses it. Each option dismisses the dialog before doing anything else.
     */
    fun Wallaper_Alert(bitmap:Bitmap?) {
        val builder = AlertDialog.Builder(this)
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView: View = inflater.inflate(R.layout.fragment_lockscreen_alert, null)
        builder.setCancelable(false)
        builder.setView(contentView)
        builder.create()
        val alertDialog = builder.create()
        val txtLockScreen: AppCompatTextView = contentView.findViewById<AppCompatTextView>(R.id.txt_lock_screen)!!
        val txtHomeScreen: AppCompatTextView = contentView.findViewById<AppCompatTextView>(R.id.txt_home_screen)!!
        val txtCancel: AppCompatTextView = contentView.findViewById<AppCompatTextView>(R.id.txt_cancel)!!
        txtHomeScreen.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
            onWallpaperChanged(bitmap, true, false)
        })
        txtLockScreen.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
            onWallpaperChanged(bitmap, false, true)
        })
        txtCancel.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
        })
        // Must come before show(), because window features can't be requested after the dialog's
        // content is created.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // The window attributes are changed after show(). The bitwise and with the inverted flag
        // clears only FLAG_DIM_BEHIND, so the screen behind stays undimmed while all other flags
        // stay as they were.
        val window = alertDialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
    }
    /**
     * Lock screen wins if both flags are true. If neither is true nothing is set, but the success
     * toast still shows. The null crop hint uses the whole bitmap, and true allows it to be
     * included in backups.
     */
    fun onWallpaperChanged(bitmap: Bitmap?, onHomeScreen: Boolean, onLockScreen: Boolean) {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(applicationContext)
        try {
            if (onLockScreen) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else if (onHomeScreen) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
            Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Deletes the current file from disk first and removes it from the list only if that works.
     * The item after it then shifts into the same index, and the activity closes once the list is
     * empty.
     */
    fun OnDeleteDownloadFiles() {
        if (showArray!!.isNotEmpty()) {
            if (!File(showArray!!.get(binding?.viewpagerImageShow!!.currentItem).toString())
                .delete()
            ) {
                Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
                return
            }
            showArray!!.removeAt(binding?.viewpagerImageShow!!.currentItem)
            // Notifies the adapter so the pager redraws without the removed entry.
            showAdapter!!.notifyDataSetChanged()
            if (showArray!!.size == 0) {
                onBackPressed()
            }
            Toast.makeText(
                this,
                resources.getString(R.string.delete_successfully),
                Toast.LENGTH_SHORT
            ).show()
            binding!!.viewpagerImageShow.setCurrentItem(binding!!.viewpagerImageShow.currentItem, true)
        }
    }
}
