/*
 * Runs the first screen. It applies a stored status-bar color, fetches a remote configuration when
 * online and copies its fields into SharedHelper storage, and gates entry on a consent checkbox
 * whose label carries two clickable links. Stored values are the state the parts share:
 * loadAppConfig's asynchronous callback writes them, and ThemColorSet, the link spans and the
 * open-ad check read them. The color and the ad check run in onCreate before the response can be
 * handled, so they see values from an earlier fetch. The links are read at click time. Control
 * leaves through getStarted, or at once when an earlier launch already recorded consent.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ActivitySplashBinding
import com.dorretec.momandbabywallpapershd.model.AppConfig
import com.dorretec.momandbabywallpapershd.utils.OpenAds
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.AppConfigViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.ProductionViewModel

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Covers the deprecated resources.getColor(int) and the RequestBody.create(MediaType?, String)
 * overload used below.
 */
@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other use; the listeners and ClickHandler dereference it with !!,
     * so they rely on onCreate having run.
     */
    private var binding: ActivitySplashBinding? = null
    private var productionViewModel: ProductionViewModel? = null
    private var appConfigViewModel: AppConfigViewModel? = null
    /**
     * Holds the latest body from loadAppConfig's response, or null until one arrives.
     */
    var appConfig: AppConfig? = null
    /**
     * Own SharedHelper instance used for every key written by loadAppConfig and read by
     * ThemColorSet and the link spans; the ad check further down goes through Utility.sharedHelper
     * instead.
     */
    val sharedHelper = SharedHelper()


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout for this activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Assigned to the layout's splashActivityListener variable, which is how getStarted is
        // reached.
        binding!!.splashActivityListener = ClickHandler()

        // The flag is written only by getStarted after the checkbox was ticked, so a user who
        // consented once goes straight to MoreAppsActivity on later launches.
        if (sharedHelper.getBoolean(this, "splashActivityLoaded")) {
            startActivity(Intent(this, MoreAppsActivity::class.java));
            finish()
        }
        // Runs before loadAppConfig, so on the very first launch nothing is stored yet and the
        // status bar keeps its default color.
        ThemColorSet()
        // Offline launches skip the fetch, so storage keeps whatever an earlier successful fetch
        // wrote.
        if (Utility.isOnline(this)) {
            loadAppConfig()
            Utility.getEarnConfig(this)
        }

        // Only changes how the arrow button looks and whether it is enabled; getStarted checks the
        // checkbox again, so consent is enforced there as well.
        binding!!.privacyPolicyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //Set image white on button
                binding!!.imgArrowLayout.setBackgroundColor(resources.getColor(R.color.white))
                binding!!.imgArrowLayout.alpha = 1.0f
                binding!!.imgArrowLayout.isEnabled = true
                // The arrow tint is the opposite of the background (black on white, white on
                // black) so it stays visible in both states.
                binding!!.imgArrow.setColorFilter(
                    Color.BLACK, PorterDuff.Mode.SRC_ATOP
                )
            } else {
                //Set color black on button
                binding!!.imgArrowLayout.setBackgroundColor(resources.getColor(R.color.black))
                binding!!.imgArrowLayout.alpha = 0.5f
                binding!!.imgArrowLayout.isEnabled = false
                binding!!.imgArrow.setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_ATOP
                )
            }
        }


        val spannableString = SpannableString(
            resources.getString(R.string.terms_of_service_privacy_policy_text) + ""
        )
        // Opens the stored terms URL in WebViewActivity; the URL is read at click time, so one
        // saved by this launch's fetch is already used.
        val termsOfService: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                val checkInternet = Utility.isOnline(this@SplashActivity)
                if (checkInternet) {
                    // An empty stored URL makes the click do nothing, with no message.
                    if (sharedHelper.getKey(
                            this@SplashActivity,
                            "terms_of_policy"
                        )!!.isNotEmpty()
                    ) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                WebViewActivity::class.java
                            )
                                .putExtra(
                                    "title",
                                    getString(R.string.terms_of_service)
                                ).putExtra(
                                    "url",
                                    sharedHelper.getKey(
                                        this@SplashActivity,
                                        "terms_of_policy"
                                    )!!
                                )
                        )
                    }
                } else {
                    // Shown only when offline; being online with no stored URL gives no feedback.
                    Toast.makeText(
                        this@SplashActivity,
                        resources.getString(R.string.message_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same flow as the terms span, reading the "privacy_policy" key and using the privacy
        // policy title.
        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                val checkInternet = Utility.isOnline(this@SplashActivity)
                if (checkInternet) {
                    if (sharedHelper.getKey(
                            this@SplashActivity,
                            "privacy_policy"
                        )!!.isNotEmpty()
                    ) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                WebViewActivity::class.java
                            )
                                .putExtra(
                                    "title",
                                    getString(R.string.privacy_policy)
                                ).putExtra(
                                    "url",
                                    sharedHelper.getKey(
                                        this@SplashActivity,
                                        "privacy_policy"
                                    )!!
                                )
                        )
                    }
                } else {
                    Toast.makeText(
                        this@SplashActivity,
                        resources.getString(R.string.message_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        // Offsets are character positions in the terms_of_service_privacy_policy_text string, end
        // exclusive: 29 to 45 become the terms link and 48 to 62 the privacy link. Rewording or
        // translating that string moves the links, and an end past the text length makes setSpan
        // throw.
        spannableString.setSpan(termsOfService, 29, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicy, 48, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.termsOfServiceText.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps on the TextView would not reach the spans' onClick.
        binding!!.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()


        //Crashlytics Mannucal Setup
        FirebaseApp.initializeApp( /*context=*/applicationContext)
        // Crashlytics collection is switched on unconditionally once FirebaseApp has been
        // initialized on the line above.
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)



        // Reads values stored by an earlier fetch, because this check runs before this launch's
        // config response is handled. An ad is requested only when the stored type equals "1" and
        // an open-app id is present.
        if (Utility.sharedHelper.getKey(this, "ads_Type") == "1") {
            val openID = Utility.sharedHelper.getKey(this, "ads_google_openApp_id_android")
            if (!openID.isNullOrEmpty()) {
                var ads: OpenAds? = null
                // The ad is shown only when the Application object implements OpenAds; otherwise
                // ads stays null and the safe call skips it.
                if (application is OpenAds) ads = application as OpenAds
                ads?.showAdIfAvailable(this, SplashOpenAdCompleteListener())
            }
        }


    }

    /**
     * Parses the stored "R,G,B" text into the status-bar color, e.g. "33,150,243" gives
     * Color.rgb(33, 150, 243). For "12,x,3" the second toInt throws NumberFormatException, which
     * is swallowed, so the bar keeps its current color.
     */
    fun ThemColorSet() {
        try {
            val backR = sharedHelper.getKey(this, "app_status_theme_color")!!
                .split(",")[0].toInt()
            val backG = sharedHelper.getKey(this, "app_status_theme_color")!!
                .split(",")[1].toInt()
            val backB = sharedHelper.getKey(this, "app_status_theme_color")!!
                .split(",")[2].toInt()
            window.statusBarColor = Color.rgb(backR, backG, backB)
        } catch (ignored: NumberFormatException) {
        }
    }


    /**
     * Asks for the configuration of this package and handles the reply asynchronously; onCreate
     * continues without waiting.
     */
    private fun loadAppConfig() {
        appConfigViewModel = ViewModelProvider(this)[AppConfigViewModel::class.java]
        appConfigViewModel?.fetchAppConfig("com.dorretec.momandbabywallpapershd")!!.enqueue(object :
            Callback<AppConfig> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<AppConfig>, response: Response<AppConfig>
            ) {
                println("Print result " + response.body())
                // Nothing is stored for an HTTP error or for a result other than "1", so earlier
                // stored values stay in effect.
                if (response.isSuccessful) {
                    appConfig = response.body()
                    println(
                        "Print result " + appConfig!!.result
                    )
                    if (appConfig!!.result.contentEquals("1")) {
                        val isImageAvailable = appConfig!!.data.is_image_available
                        val isVideoAvailable = appConfig!!.data.is_video_available
                        println(
                            "Print image ava " + isImageAvailable + "  Video Availble " + isVideoAvailable + "  Quotes Availble " + appConfig!!.data.is_quote_available
                        )

                        // Each field is saved under a key matching its field name. Those names are
                        // what ThemColorSet, the link spans and the ad check look up, so renaming
                        // one here breaks its reader.
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "app_name",
                            appConfig!!.data.app_name
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_google_openApp_id_android",
                            appConfig!!.data.ads_google_openApp_id_android
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "app_header_image",
                            appConfig!!.data.app_header_image
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "app_theme_color",
                            appConfig!!.data.app_theme_color
                        )

                        println("Theme color " + appConfig!!.data.app_theme_color)

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "app_status_theme_color",
                            appConfig!!.data.app_status_theme_color
                        )

                        println("Status bar color " + appConfig!!.data.app_status_theme_color)

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "image_app_id",
                            appConfig!!.data.image_app_id
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "app_shareapp_link",
                            appConfig!!.data.app_shareapp_link
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "quote_app_id",
                            appConfig!!.data.quote_app_id
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "video_app_id",
                            appConfig!!.data.video_app_id
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_google_banner_id_android",
                            appConfig!!.data.ads_google_banner_id_android
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "is_whatsapp_available",
                            appConfig!!.data.is_whatsapp_available
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_google_interstitial_id_android",
                            appConfig!!.data.ads_google_interstitial_id_android
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_google_native_id_android",
                            appConfig!!.data.ads_google_native_id_android
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_facebook_banner_id_android",
                            appConfig!!.data.ads_facebook_banner_id_android
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_facebook_interstitial_id_android",
                            appConfig!!.data.ads_facebook_interstitial_id_android
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_facebook_native_id_android",
                            appConfig!!.data.ads_facebook_native_id_android
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ShareTheApp",
                            appConfig!!.data.ShareTheApp
                        )
                        println(
                            "Share the app content " + sharedHelper.getKey(
                                this@SplashActivity,
                                "ShareTheApp"
                            )
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "copyrights_alart_heading",
                            appConfig!!.data.copyrights_alart_heading
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "copyrights_alart_description",
                            appConfig!!.data.copyrights_alart_description
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "feedback_email",
                            appConfig!!.data.feedback_email
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "privacy_policy",
                            appConfig!!.data.privacy_policy
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "terms_of_policy",
                            appConfig!!.data.terms_of_policy
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "is_image_available",
                            appConfig!!.data.is_image_available
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "is_video_available",
                            appConfig!!.data.is_video_available
                        )
                        sharedHelper.putKey(
                            this@SplashActivity,
                            "is_quote_available",
                            appConfig!!.data.is_quote_available
                        )

                        sharedHelper.putKey(
                            this@SplashActivity,
                            "ads_Type",
                            appConfig!!.data.ads_Type
                        )

                        // Only an explicit "0" triggers the production request; any other value,
                        // or a missing config, skips it.
                        if (appConfig!!.data.is_verified_production_app == "0") {
                            getAppProduction()
                        }
                    }
                }
            }

            // A network failure is only printed; storage and the UI are left untouched.
            override fun onFailure(call: Call<AppConfig>, t: Throwable) {
                println(
                    "Print result " + t.message
                )
            }
        })
    }


    /**
     * Sends text bodies describing this app (package, app name, device id from
     * Utility.GetDevice_UDID, a fixed version string and the bundled playstore image) through
     * ProductionViewModel. The response is handled by AppProductionCallback.
     */
    private fun getAppProduction() {
        productionViewModel = ViewModelProvider(this).get(ProductionViewModel::class.java)

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.playstore)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks, and that wrapped text
        // is sent inside the data URI.
        val imgbas64 = Base64.encodeToString(byteArray, 0)
        val requestApiPackage =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "com.dorretec.momandbabywallpapershd")
        val requestApiName = RequestBody.create(
            "text/plain".toMediaTypeOrNull(), resources.getString(R.string.app_name)
        )
        // The body named requestApiVesion carries the device id, while the literal version string
        // goes in requestApi_version.
        val requestApiVesion =
            RequestBody.create("text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(this)!!)
        val requestImage = RequestBody.create(
            "text/plain".toMediaTypeOrNull(), "data:image/png;base64,$imgbas64"
        )
        val requestApi_version = RequestBody.create(
            "text/plain".toMediaTypeOrNull(), "1.0.12"
        )
        // Argument order follows fetchAppProduction's parameters: package, the literal "Android",
        // name, device id, version, image.
        val loginResponse =
            productionViewModel!!.fetchAppProduction(
                requestApiPackage,
                "Android",
                requestApiName,
                requestApiVesion,
                requestApi_version,
                requestImage
            )
        loginResponse!!.enqueue(AppProductionCallback())
    }


    /**
     * Holds the handler the layout calls to leave the splash screen.
     */
    inner class ClickHandler {
        fun getStarted() {
            // Consent is read straight from the checkbox, so it is enforced even if the arrow
            // button were enabled some other way.
            if (binding!!.privacyPolicyCheckBox.isChecked) {
                // Persisting the flag before navigating is what lets onCreate skip this screen on
                // every later launch.
                sharedHelper.putBoolean(this@SplashActivity, "splashActivityLoaded", true)
                startActivity(
                    Intent(this@SplashActivity, MoreAppsActivity::class.java)
                )
                // Finishing removes the splash screen from the back stack, so Back from
                // MoreAppsActivity does not return here.
                finish()
            } else {
                Toast.makeText(
                    this@SplashActivity,
                    "Please check our Terms of Service and Privacy Policy",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
