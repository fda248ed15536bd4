/*
 * Shows either inline HTML or a web page in a WebView under a title bar. It then tints the status
 * bar and toolbar from theme colors saved through SharedHelper. Intent extras choose what is
 * shown, and the back control finishes the activity.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ActivityWebViewBinding
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

class WebViewActivity : AppCompatActivity() {

    private var binding: ActivityWebViewBinding? = null
    val sharedHelper = SharedHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding?.setWebViewActivityListener(ClickHandler())
        binding!!.webView.settings.loadsImagesAutomatically = true
        // JavaScript and automatic image loading are set before any content is loaded.
        binding!!.webView.settings.javaScriptEnabled = true

        binding!!.webViewTitle.text = intent.getStringExtra("title")

        // When a "content" extra exists it takes priority and is rendered as UTF-8 HTML with no
        // base URL; otherwise the "url" extra must be present or the assertion throws.
        if (intent.hasExtra("content")) {
            binding!!.webView.loadDataWithBaseURL(null, intent.getStringExtra("content")!!, "text/html", "UTF-8", null)
        } else {
            binding!!.webView.loadUrl(intent.getStringExtra("url")!!)
        }
        // Theme colors are stored as "r,g,b"
        val color = sharedHelper.getKey(this, "app_status_theme_color")!!
        // getKey must not return null here or the assertion throws. An empty value keeps the
        // default color; otherwise "12,34,56" splits into three parts and becomes Color.rgb(12,
        // 34, 56).
        if (color.isNotEmpty()) {
            val color_array = color.split(",")
            window.statusBarColor = Color.rgb(Integer.parseInt(color_array[0]), Integer.parseInt(color_array[1]), Integer.parseInt(color_array[2]))
        }

        // Parsed the same way as the status bar color, but applied to the toolbar background.
        val header_color = sharedHelper.getKey(this, "app_theme_color")!!
        if (header_color.isNotEmpty()) {
            val header_color_array = header_color.split(",")
            binding!!.webViewToolBarLayout.setBackgroundColor(Color.rgb(Integer.parseInt(header_color_array[0]), Integer.parseInt(header_color_array[1]), Integer.parseInt(header_color_array[2])))
        }
    }


    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }
    }
}
