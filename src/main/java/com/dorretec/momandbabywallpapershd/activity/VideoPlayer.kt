/*
 * Plays a local video file full screen with ExoPlayer. onCreate reads a file path from the "link"
 * extra, builds a player with a progressive media source for it and starts playback. A listener on
 * the player then drives the loading spinner and the keep-screen-on flag. The player field is
 * shared by the lifecycle methods: onPause only pauses it, while back press and onDestroy stop and
 * release it.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ActivityVideoPlayerBinding
import java.io.File

class VideoPlayer : AppCompatActivity() {
    private var binding: ActivityVideoPlayerBinding? = null
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        binding?.listener = ClickHandler()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // Lets the layout draw behind the status bar with stable insets, and is applied only
            // on API 21 and above.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The "link" extra is required, or the non-null assertion throws; it is read as a file
        // system path and wrapped in a file Uri, not loaded as a web URL.
        val link = intent.getStringExtra("link")!!
        Log.d("videoLink", link)

        binding?.progressBarVideoPlay!!.visibility = View.VISIBLE
        val trackSelector = DefaultTrackSelector()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        binding?.playerView!!.player = player

        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, this.resources.getString(R.string.app_name)))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(File(link))))

        player!!.hasNext()

        player!!.hasPrevious()

        player!!.prepare(mediaSource)
        player!!.playWhenReady = true
        player!!.addListener(object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // This branch covers buffering and ready while play is requested. For example,
                // playWhenReady true with STATE_BUFFERING keeps the spinner and holds the screen
                // on, and STATE_READY then hides the spinner. Ended, idle or paused hides the
                // spinner and lets the screen sleep.
                if (playWhenReady && playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
                    if (playbackState == Player.STATE_READY) binding?.progressBarVideoPlay!!.visibility = View.GONE
                    binding?.playerView!!.keepScreenOn = true

                } else {
                    binding?.progressBarVideoPlay!!.visibility = View.GONE
                    binding?.playerView!!.keepScreenOn = false
                }
                super.onPlayerStateChanged(playWhenReady, playbackState)
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d("show_error", error.toString())
                super.onPlayerError(error)
            }
        })
    }


    /**
     * The binding's listener variable points here, so the layout's back control goes through
     * onBackPressed and releases the player.
     */
    inner class ClickHandler {
        fun onBackPresseds() {
            onBackPressed()
        }

    }

    override fun onBackPressed() {

        // Playback is stopped and the player released before leaving, and onDestroy repeats the
        // same steps.
        player?.let {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }

        super.onBackPressed()
    }

    override fun onPause() {
        // Pausing only clears playWhenReady, so the player keeps its position and resources.
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroy() {
        player?.let {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }

        super.onDestroy()
    }


}
