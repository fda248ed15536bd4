/*
 * Sets the feedback layout as content, passes this activity and the label "Feedback" to
 * Utility.initShareIntent, then finishes in the same onCreate, so the activity ends as soon as
 * that call returns.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ActivityFeedbackBinding
import com.dorretec.momandbabywallpapershd.utils.Utility

class FeedbackActivity : AppCompatActivity() {

    private var binding: ActivityFeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        Utility.initShareIntent(this, "Feedback")
        finish()
    }
}
