/*
 * Hosts WhstAppStatuesNavigationFragment and tells it which status mode to show. onCreate reads
 * the "screen" extra and passes either "WA Business" or "WhastappStatus" to loadFragment.
 * loadFragment stores that value in the fragment's arguments under "data_to_be_passed" and also
 * uses it as the back stack name. With no extras, no fragment is loaded.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ActivityWhatsappBusinessBinding
import com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesNavigationFragment

class WhatsappBusiness : AppCompatActivity() {

    private var binding: ActivityWhatsappBusinessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_business)
        binding!!.setWhatsAppActivityListener(ClickHandler())

        val extras = intent.extras
        if (extras != null) {
            // Any other "screen" value, including a missing one, selects the WhatsApp status mode.
            if (extras.getString("screen") == "WA Business") {
                println("WA Business")
                loadFragment(WhstAppStatuesNavigationFragment(), "WA Business")
            } else {
                println("Whatsapp")
                loadFragment(WhstAppStatuesNavigationFragment(), "WhastappStatus")
            }

        }

    }

    override fun onBackPressed() {
        // Because the fragment is on the back stack, super pops it and finish then closes the
        // activity in the same press.
        super.onBackPressed()
        finish()
    }

    /**
     * The argument follows aBackstack: "WA Business" is kept as is, and any other tag, null
     * included, becomes "WhastappStatus". A null fragment throws at the assertion.
     */
    fun loadFragment(fragment: Fragment?, aBackstack: String?) {
        val bundle = Bundle().apply {
            if (aBackstack == "WA Business") {
                putString("data_to_be_passed", "WA Business")
            } else {
                putString("data_to_be_passed", "WhastappStatus")

            }
        }
        fragment!!.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // Replace swaps out whatever containerLayout held before.
        transaction.replace(R.id.containerLayout, fragment)
        transaction.addToBackStack(aBackstack)
        transaction.commit()
    }

    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }
    }

}
