/*
 * Plays one video from a list passed in the launching intent, and lets the user favorite,
 * download, share and report it. onCreate reads the list, start position and id, applies the theme
 * colors and sets the favorite icon. onStart splits the list into the current video and the
 * related ones shown by the adapter, then builds the ExoPlayer through player(). Choosing a
 * related item calls onVideoClicked, which updates videoId and videoPosition and rebuilds the
 * player; every ClickHandler action reads those two fields. The file Movies/<videoId>.mp4 from
 * folderpath() is both the download target and the sign that a local copy can be played or shared.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.VideosAdapter
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.databinding.ActivityVideosDetailsBinding
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import com.dorretec.momandbabywallpapershd.interfaces.IVideoPlayer
import com.dorretec.momandbabywallpapershd.model.Reportclim
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.LoadingDialog
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.ReportViewModel
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosDetailsActivity : AppCompatActivity(), IVideoPlayer {

    /**
     * Set in onCreate and dereferenced with !! afterwards, so no method that touches views may run
     * before setContentView.
     */
    private var binding : ActivityVideosDetailsBinding?=null
    private var videosAdapter: VideosAdapter? = null
    /**
     * Released and rebuilt each time the current video changes (onStart, onVideoClicked), so it
     * always plays the entry at videoPosition.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Every entry of videoList except the one whose video_id matches videoId. It is rebuilt from
     * scratch before each adapter update.
     */
    private val relatedVideos = ArrayList<VideosDetails>()
    /**
     * Comes from the "video_list" intent extra. When the screen was opened with activity "favt",
     * onVideoClicked replaces it with the favorites stored in the database.
     */
    var videoList: ArrayList<VideosDetails>? = null
    private var appDataBase: AppDatabase? = null

    /**
     * Index into videoList of the video being played. It starts from the "position" extra and is
     * corrected in onStart to the index whose id matches videoId.
     */
    var videoPosition = 0
    /**
     * Id of the playing video. It also names the downloaded file through folderpath(), so changing
     * it changes which file counts as already downloaded.
     */
    private var videoId = ""
    var repoertViewModel: ReportViewModel? = null
    /**
     * share and downloadFromUrl replace this with a fresh dialog before showing it, so the pause
     * and destroy handlers always hide the most recent one.
     */
    var loadingDialog = LoadingDialog(this)
    val sharedHelper = SharedHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_videos_details
        )
        binding?.videoDetailsListener = ClickHandler()

        appDataBase = AppDatabase.getInstance(this@VideosDetailsActivity)

        //Change the color of the status bar
        window.statusBarColor = Color.rgb(
            sharedHelper.getKey(
                this,
                "app_status_theme_color"
            )!!.split(",")[0].toInt(),
            sharedHelper.getKey(
                this,
                "app_status_theme_color"
            )!!.split(",")[1].toInt(),
            sharedHelper.getKey(
                this,
                "app_status_theme_color"
            )!!.split(",")[2].toInt()
        )
        // Same parsing as the status bar, but it reads the separate app_theme_color key for the
        // toolbar background.
        binding!!.videosToolBarLayout.setBackgroundColor(
            Color.rgb(
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",")[0].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",")[1].toInt(),
                sharedHelper.getKey(
                    this,
                    "app_theme_color"
                )!!.split(",")[2].toInt()
            )
        )
        videoList = intent?.getParcelableArrayListExtra("video_list")
        // The defaults still leave the !! in place, so the intent must carry the list, the
        // "videoId" and the "activity" extras, or onCreate throws.
        videoPosition = intent?.getIntExtra("position",0)!!
        videoId = intent?.getStringExtra("videoId")!!
        println("Print only VideoID "+videoList)

        // Picks the initial favorite icon from the entry at the intent's position. onStart calls
        // onFavorites again after videoPosition has been corrected.
        if(appDataBase!!.favoriteVideos().getFavoriteVideo(videoList!![videoPosition].video_id!!)){
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        }else{
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        val activityVal : String = intent?.getStringExtra("activity")!!
        // Opened from favorites, the title comes from the stored favorite row. Otherwise it comes
        // from the category name saved in SharedHelper.
        if ("favt" == activityVal) {
            binding!!.categoryName.text = appDataBase!!.favoriteVideos().getTittleName(videoList!![videoPosition].video_id!!)
        } else {
            binding!!.categoryName.text = sharedHelper.getKey(this,"categoryName")
        }


        // Obtained through ViewModelProvider, so the same ReportViewModel survives configuration
        // changes. setReport uses it.
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    /**
     * Runs on every return to the foreground. It rebuilds the adapter, the related list and the
     * player, so the screen always matches videoId.
     */
    override fun onStart() {
        super.onStart()
        videosAdapter = VideosAdapter(this@VideosDetailsActivity,videoList!!, this)
        binding?.recyclerView?.adapter = videosAdapter
        println("Print the videoadapter "+videoList)
        relatedVideos.clear()
        // The id match ignores case. Example: with three videos and videoId equal to the id at
        // index 1, videoPosition becomes 1 and relatedVideos holds items 0 and 2. If nothing
        // matches, videoPosition keeps the intent value and all items count as related.
        for (i in videoList!!.indices) {
            if (videoId.equals(videoList!![i].video_id, ignoreCase = true)) {
                videoPosition = i
            } else {
                relatedVideos.add(videoList!![i])
            }
        }
        // Hides the related-videos section when the list has only the current video.
        if (relatedVideos.size <= 0){
            binding!!.llRelatedVideo.visibility = View.GONE
        }else{
            binding!!.llRelatedVideo.visibility = View.VISIBLE
        }
        videosAdapter?.updateList(relatedVideos)
        if (Utility.isOnline(this@VideosDetailsActivity)) {
            val adView = binding!!.adView
            Utility.showBannerAds(this@VideosDetailsActivity, adView)
        }
        // Releases any earlier player before player() builds a new one, so two players are never
        // alive together after a restart.
        player?.release()
        player()
        onFavorites()
        EnableEarnView()
        Glide.with(this).load(R.drawable.earn_gif).into(binding!!.imgEarn)

       }
    /**
     * Shows the earn badge only when campaign_type is set, is not "0", and a campaign_url exists.
     * With no campaign_type stored yet, it asks Utility.getEarnConfig to fetch the config when
     * online and hides the badge when offline. It does not call itself again after the fetch.
     */
    fun EnableEarnView(){
        if(sharedHelper.getKey(this, "campaign_type")!!.length > 0){
            if(sharedHelper.getKey(this, "campaign_type") != "0"){
                if(sharedHelper.getKey(this, "campaign_url")!!.length == 0){
                    binding!!.imgEarn.visibility=View.GONE
                } else {
                    binding!!.imgEarn.visibility=View.VISIBLE
                }
            } else {
                binding!!.imgEarn.visibility=View.GONE
            }
        }else {
            if (Utility.isOnline(this)) {
                Utility.getEarnConfig(this)
            } else {
                binding!!.imgEarn.visibility=View.GONE
            }
        }
    }
    /**
     * onPause stopped the player. prepare() loads the current media again and playWhenReady
     * restarts playback once it is ready.
     */
    override fun onResume() {
        super.onResume()
        // start the player again that onPause stopped
        player?.prepare()
        player?.playWhenReady = true
    }
    /**
     * Builds <public Movies dir>/<videoId>.mp4; for example, videoId "v12" gives Movies/v12.mp4.
     * downloadFromUrl saves to the same name, so exists() here means the video has already been
     * downloaded.
     */
    fun folderpath(): File {
        val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                        .toString()
        )
        return File(directory, "$videoId.mp4")
    }

    /**
     * Depends on videoId and videoPosition being set first. The download icon and the played URL
     * both come from them.
     */
    private fun player() {
        // A check mark replaces the download icon when the local file exists. onDownloadClicked
        // then does nothing for this video.
        if (folderpath().exists()) {
            Glide.with(this).load(R.drawable.ic_baseline_check_24)
                    .placeholder(R.drawable.ic_baseline_check_24).into(binding!!.imgDownload)
        } else {
            Glide.with(this).load(R.drawable.download_icon).placeholder(R.drawable.download_icon)
                    .into(binding!!.imgDownload)
        }
        // Shown until the listener below sees playback requested in a non-buffering state.
        binding!!.progressBarVideoPlay.visibility = View.VISIBLE
        val trackSelector: TrackSelector = DefaultTrackSelector()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        binding!!.playerView.player = player
        player!!.previous()
        player!!.next()
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                this, Util.getUserAgent(this, resources.getString(R.string.app_name))
        )
        // Plays the local file when it exists, so downloaded videos need no network, and otherwise
        // streams video_url from the list entry.
        val videoUrl: String = if (folderpath().exists()) {
            folderpath().toString()
        } else {
            videoList!![videoPosition].video_url.toString()
        }

        println("Video Play $videoUrl")


        // A progressive source suits single-file media such as an mp4 reached over HTTP or as a
        // local path.
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        player!!.hasNext()
        player!!.hasPrevious()
        player!!.prepare(mediaSource)
        player!!.playWhenReady = true
        player!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // Hides the spinner once play is requested and the state is anything but
                // buffering. STATE_READY, STATE_ENDED and STATE_IDLE all hide it, so a failed load
                // does not leave it spinning.
                if (playWhenReady && playbackState != Player.STATE_BUFFERING) {
                    binding!!.progressBarVideoPlay.visibility = View.GONE
                }
                super.onPlayerStateChanged(playWhenReady, playbackState)
            }

            // Errors are only logged. The player stays as it is and nothing is shown to the user.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d("show_error", error.toString())
                super.onPlayerError(error)
            }
        })
    }

    /**
     * Called by VideosAdapter when a related video is tapped. It rebuilds the related list around
     * the tapped id and restarts playback on it.
     */
    override fun onVideoClicked(videoUrl: String, videoIds: String) {
        relatedVideos.clear()

        val activityVal : String = intent?.getStringExtra("activity")!!
        // In favorites mode the list is reloaded from the database, so favorites removed or added
        // meanwhile are reflected before the id lookup.
        if ("favt" == activityVal) {
            videoList!!.clear()
            videoList = appDataBase!!.favoriteVideos().getFavoriteVideos() as ArrayList<VideosDetails>?
        }
        for (i in videoList!!.indices) {
            if (videoIds.equals(videoList!![i].video_id, ignoreCase = true)) {
                // videoId and videoPosition must be updated before player() runs, because player()
                // reads both to choose the file or URL.
                videoId = videoIds
                videoPosition = i
                // Stops and releases the old player before player() assigns a new one. Otherwise
                // the old instance would keep its decoder and audio.
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.release()
                }
                player()
            } else {
                relatedVideos.add(videoList!![i])
            }
        }

        // Same title rule as in onCreate, applied to the newly selected video.
        if ("favt" == activityVal) {
            binding!!.categoryName.text = appDataBase!!.favoriteVideos().getTittleName(videoList!![videoPosition].video_id!!)
        } else {
            binding!!.categoryName.text = sharedHelper.getKey(this,"categoryName")
        }
        if (relatedVideos.size <= 0){
            binding!!.llRelatedVideo.visibility = View.GONE
        }else{
            binding!!.llRelatedVideo.visibility = View.VISIBLE
        }
        videosAdapter?.updateList(relatedVideos)
        onFavorites()
    }
    //====================== Set Favorites button ========================

    fun onFavorites() {
        // Skips the database lookup for an empty id, which leaves the icon unchanged.
        if (videoList!![videoPosition].video_id!!.isNotEmpty()) {
            if (appDataBase!!.favoriteVideos().getFavoriteVideo(videoList!![videoPosition].video_id!!)) {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
            } else {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
            }
        }
    }
    //====================== End Favorites button ========================

    //====================== Report ========================

    private fun setReport(id: String) {
        // enqueue runs asynchronously, so these catch blocks only see exceptions thrown while
        // building or queuing the call. Network errors reach onFailure, which like onResponse does
        // nothing, so a report gives no feedback.
        try {
            repoertViewModel!!.reportContent(Utility.getDeviceId(this)!!, id, "Videos", "Report")!!.enqueue(
                object : Callback<Reportclim> {
                    override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
                    }

                    override fun onFailure(call: Call<Reportclim>, t: Throwable) {
                    }
                }
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //====================== End Report ========================

    //Download & Share Video
    private fun share(status: String) {
        // Shares through a copy in the app's external cache rather than the Movies folder. An
        // earlier cached copy is reused without downloading again.
        loadingDialog = LoadingDialog(this@VideosDetailsActivity)
        if (!isFinishing) {
            loadingDialog.showDialog()
        }
        val downloadDir = this.externalCacheDir
        val filename = Utility.getFilename(videoList!![videoPosition].video_url!!)
        // The cache name comes from the video URL via Utility.getFilename, not from videoId. Two
        // entries with the same file name in their URLs would share one cached file.
        val file = File(downloadDir, filename!!)
        if (!file.exists()) {
            val isOnline = Utility.isOnline(this)
            if (isOnline) {
                // The copy runs on the IO dispatcher. All dialog and share work is posted back
                // through runOnUiThread because it touches views.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            FileUtils.copyURLToFile(URL(videoList!![videoPosition].video_url), file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // A partial file would pass the exists() check on the next share and
                            // be sent as if complete, so it is deleted on failure.
                            file.delete()
                            runOnUiThread { if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog() }
                            return@withContext
                        }
                        runOnUiThread {
                            if (!isFinishing && loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                            // Only the exact status "Share" opens the generic share sheet. Any
                            // other value sends the file to WhatsApp.
                            if ("Share" == status) {
                                Utility.shareFile(true, file, supportFragmentManager, 1, "", "")
                            } else {
                                Utility.whatsAppVideoShare(this@VideosDetailsActivity, file)
                            }
                        }
                    }
                }
            } else {
                // With no copy and no connection, it tells the user and closes the dialog opened
                // above.
                Snackbar.make(
                    binding?.root!!.rootView,
                    resources.getString(R.string.msg_no_internet_connection),
                    Snackbar.LENGTH_SHORT
                ).show()
                if (!isFinishing) {
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }
            }
        } else {
            // Cached copy found: the dialog is closed at once and the file is shared without
            // network access.
            if (!isFinishing) {
                if (loadingDialog != null && loadingDialog.isShowing) {
                    loadingDialog.hideDialog()
                }
            }
            if ("Share" == status) {
                Utility.shareFile(true, file, supportFragmentManager, 1, "", "")
            } else {
                Utility.whatsAppVideoShare(this@VideosDetailsActivity, file)
            }
        }
    }

    //Download video
    private fun onDownloadPermissionClicked(videoPosition: Int) {
        // If Build Version is greater than or equal to 23
        // then check and request the permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Three cases on API 23 and above. If the user has denied before, a dialog offers the
            // app's settings page. On first denial, the permission is requested and no download
            // starts in this call. If already granted, the download begins. Below API 23 the
            // install-time grant applies and the download starts directly.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The dialog only offers a route to system settings. Granting there does not
                    // start the download; the user must tap download again.
                    AlertDialog.Builder(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Info")
                        .setMessage("Please grant the storage permission to proceed...")
                        .setPositiveButton(R.string.label_allow) { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        .show()
                } else {
                    //request permission
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The passed position picks the URL, while the target file name still
                        // comes from the field videoId.
                        downloadFromUrl(videoList!![videoPosition].video_url!!)
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Constants.REQUEST_CODE
                        )
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    downloadFromUrl(videoList!![videoPosition].video_url!!)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Constants.REQUEST_CODE
                    )
                }
            }
        } else {
            downloadFromUrl(videoList!![videoPosition].video_url!!)
        }
    }

    private fun downloadFromUrl(url: String) {
        try {
            loadingDialog = LoadingDialog(this@VideosDetailsActivity)
            if (!isFinishing) {
                loadingDialog.showDialog()
            }

            //url, destination
            val uri = Uri.parse(url)
            // DownloadManager performs the transfer in the system service and keeps going if this
            // screen closes. Only the polling below is tied to this activity.
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle("Download")
            request.setDescription("Downloading Your File")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves to Movies/<videoId>.mp4, the same path folderpath() checks, which is how
            // completion is detected below.
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_MOVIES,
                    "$videoId.mp4"
            )
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = manager.enqueue(request)
            showToast("Downloading..")
            var keepPolling = true
            val mainHandler = Handler(Looper.getMainLooper())
            // Polls until the downloaded file shows up, the download fails or the screen is gone
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    if (isDestroyed) return
                    manager.query(DownloadManager.Query().setFilterById(downloadId)).use {
                        // On failure the dialog is closed and polling stops. The file check below
                        // still runs once in the same pass.
                        if (it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            keepPolling = false
                            if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
                        }
                    }
                    // The file appearing at the target path counts as completion. A file still
                    // being written there would also pass this check.
                    if (folderpath().exists()) {
                        keepPolling = false
                        Glide.with(this@VideosDetailsActivity).load(R.drawable.ic_baseline_check_24)
                                .placeholder(R.drawable.ic_baseline_check_24)
                                .into(binding!!.imgDownload)
                        if (!isFinishing && loadingDialog != null && loadingDialog.isShowing) {
                            loadingDialog.hideDialog()
                        }
                        Toast.makeText(
                                this@VideosDetailsActivity,
                                resources.getString(R.string.msg_video_downloaded_share),
                                Toast.LENGTH_SHORT
                        )
                                .show()
                        // An interstitial ad is shown only after a completed download and only
                        // when online.
                        if (Utility.isOnline(this@VideosDetailsActivity)) {
                            Utility.showInterstitialAd(this@VideosDetailsActivity)
                        }
                    }
                    if (keepPolling) {
                        mainHandler.postDelayed(this, 3000)
                    }
                }
            }, 6000)
        } catch (e: Exception) {
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Bound to the layout as videoDetailsListener in onCreate. Its methods are the layout's click
     * targets and act on the current videoPosition and videoId.
     */
    inner class ClickHandler {

        fun onBackPressed() {
            finish()
        }


        fun onDownloadClicked() {
            // Already-downloaded videos are ignored, so repeated taps do not queue duplicate
            // downloads.
            if (!folderpath().exists()) onDownloadPermissionClicked(videoPosition)
        }

        /**
         * Uses the same permission steps as the download. When granted, it shares the downloaded
         * Movies file if there is one, and otherwise falls back to share("Share"), which downloads
         * to the cache.
         */
        fun onShareClicked() {
        // If Build Version is greater than or equal to 23
        // then check and request the permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this@VideosDetailsActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@VideosDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    AlertDialog.Builder(this@VideosDetailsActivity, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Info")
                        .setMessage("Please grant the storage permission to proceed...")
                        .setPositiveButton(R.string.label_allow) { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        .show()
                } else {
                    //request permission
                    if (ActivityCompat.checkSelfPermission(
                            this@VideosDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (folderpath().exists()) {
                            Utility.shareFile(
                                true, folderpath(),
                                supportFragmentManager, 1, "", ""
                            )
                        } else share("Share")
                    } else {
                        ActivityCompat.requestPermissions(
                            this@VideosDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Constants.REQUEST_CODE
                        )
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        this@VideosDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (folderpath().exists()) {
                        Utility.shareFile(
                            true, folderpath(),
                            supportFragmentManager, 1, "", ""
                        )
                    } else share("Share")
                } else {
                    ActivityCompat.requestPermissions(
                        this@VideosDetailsActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Constants.REQUEST_CODE
                    )
                }
            }
        } else {
            // Below API 23 no runtime check is needed, so it goes straight to sharing.
            if (folderpath().exists()) {
                Utility.shareFile(
                    true, folderpath(),
                    supportFragmentManager, 1, "", ""
                )
            } else share("Share")
        }
    }

        fun onEarnClicked() {
            val campaignURL:String? = sharedHelper.getKey(this@VideosDetailsActivity, "campaign_url")
            // campaign_type "1" redirects to the campaign URL. Any other value, including a
            // missing one, shows the feedback dialog. Both paths need campaign_url to be stored,
            // or the !! throws.
            if (sharedHelper.getKey(this@VideosDetailsActivity, "campaign_type") == "1"){
                Utility.Redirectlick(this@VideosDetailsActivity, campaignURL!!)
            } else {
                Utility.FeedBackAlert(this@VideosDetailsActivity, campaignURL!!)
            }

        }

        /**
         * Texts come from SharedHelper. Because the dialog cannot be cancelled, the user must
         * choose Cancel or Claim.
         */
        fun onInfoClicked() {
            val builder = AlertDialog.Builder(this@VideosDetailsActivity)
            builder.setTitle(sharedHelper.getKey(this@VideosDetailsActivity,"copyrights_alart_heading")!!)
            builder.setMessage(sharedHelper.getKey(this@VideosDetailsActivity,"copyrights_alart_description")!!)
            builder.setPositiveButton("Cancel") { dialog, which -> }
            // Claim opens a share intent and also sends a report for the current videoId through
            // setReport.
            builder.setNegativeButton("Claim") { dialog, which ->
                Utility.initShareIntent(this@VideosDetailsActivity,"Report")
                setReport(videoId) }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        fun onFavoritesClicked() {
            // Toggles the current video. An id not yet stored is inserted with the category name
            // and the current time. A stored id is deleted, and the icon and toast follow the new
            // state.
            val videoObject: VideosDetails = videoList!![videoPosition]
            if (videoObject.video_id!!.isNotEmpty()) {
                if (!appDataBase!!.favoriteVideos().getFavoriteVideo(
                        videoObject.video_id!!
                    )
                ) {
                    // The new row is built from the list entry, with categoryName taken from
                    // SharedHelper. In favorites mode that may differ from the category shown in
                    // the title.
                    appDataBase!!.favoriteVideos().insert(
                        VideosDetails(
                            0,
                            videoObject.video_id,
                            videoObject.video_thumb_img_url,
                            videoObject.video_title,
                            videoObject.video_type,
                            videoObject.video_url,
                            sharedHelper.getKey(this@VideosDetailsActivity, "categoryName"),
                            System.currentTimeMillis()
                        )
                    )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(
                        this@VideosDetailsActivity,
                        resources.getString(R.string.message_added_to_favourites)
                    )
                } else {
                    appDataBase!!.favoriteVideos().deleteSingleData(videoObject.video_id!!)
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    Utility.showToast(
                        this@VideosDetailsActivity,
                        resources.getString(R.string.message_removed_from_favourites)
                    )
                }
            }
        }

    }

    /**
     * Stops playback while the screen is hidden. onResume prepares the same player again. Errors
     * here are only printed, so pausing never crashes the screen.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (player != null) {
                player!!.stop()
                player!!.playWhenReady = false
            }
            if (!isFinishing && loadingDialog != null && loadingDialog.isShowing){
                loadingDialog.hideDialog()
            }
        }
        catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Releases the player so its decoder and audio resources are freed. Any download polling still
     * pending returns early once isDestroyed is true.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }
        if (!(isFinishing) && loadingDialog.isShowing){
            loadingDialog.hideDialog()
        }
    }
}
