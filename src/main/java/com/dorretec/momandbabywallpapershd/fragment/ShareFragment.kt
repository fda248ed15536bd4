/*
 * Shows a bottom sheet of share targets and, when one is tapped, sends the content described by
 * the fragment's arguments to that target. onCreate sets up the Facebook SDK share dialog and
 * raises the companion flag isShareScreenShowing. onViewCreated hides rows whose apps are not
 * installed and loads the share link into APPURL. onClick closes the sheet and builds the message
 * for the tapped row, where the shareType argument decides whether a file, a fixed text or a quote
 * is sent. onDismiss lowers the flag again.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.FragmentShareBinding
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility

import java.io.File

/**
 * Bottom sheet that also listens for clicks on every row registered in onViewCreated, so all taps
 * reach onClick and are routed by view id. Its inputs come from the arguments Bundle: shareType
 * (an Int, read as 0 when absent, which lands in the last branch of each row), isVideo, file (a
 * serialized File), quoteTitle and quoteDescription.
 */
class ShareFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView. View code reaches it through safe calls, but the ad call in
     * onViewCreated asserts it non-null with !!.
     */
    private var binding: FragmentShareBinding? = null
    /**
     * Created in onCreate and passed to ShareDialog.registerCallback, so the outcomes of Facebook
     * dialog shares are routed to callback.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Built in onCreate on the host activity. The Facebook row and the Facebook story row call
     * show on it in AUTOMATIC mode, except for the video story, which starts an intent directly.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Source of stored strings: the key ShareTheApp supplies the default share text and
     * app_shareapp_link supplies the link kept in APPURL.
     */
    val sharedHelper = SharedHelper()
    /**
     * Link added to the shared texts. This default stays until onViewCreated replaces it with the
     * stored app_shareapp_link value, and the same default is put back there when that stored
     * value is empty.
     */
    var APPURL = "http://market.android.com/details?id=com.dorretec.momandbabywallpapershd&referrer=utm_source%3Dinsideapp%26utm_medium%3Dreferal%26utm_campaign%3Dwallpaper-internal-share"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raised here and lowered in onDismiss, so the companion flag reports whether a sheet is
        // open. Because it is one static flag, it tracks only one sheet at a time.
        isShareScreenShowing = true
        // The SDK is initialised first so it is set up before the CallbackManager and ShareDialog
        // below are created from it.
        FacebookSdk.sdkInitialize(requireActivity().applicationContext)
        this.callbackManager = CallbackManager.Factory.create()
        // registerCallback links the dialog's outcomes to callback through callbackManager.
        // callback is a property initialised when the fragment is constructed, so it is already
        // set when onCreate runs, even though it is declared at the end of the class.
        shareDialog = ShareDialog(activity).also { it.registerCallback(callbackManager, this.callback) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // machinery instead.
        this.binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the inflated layout draws the sheet. dialog!!
        // assumes the fragment is being shown as a dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each row is shown only when its target package is installed, as reported by
        // appInstalledOrNot. The Facebook Lite row depends on com.facebook.lite alone.
        if (appInstalledOrNot("com.facebook.lite")){
            binding?.linearFacebookLite?.visibility = View.VISIBLE
        }else{
            binding?.linearFacebookLite?.visibility = View.GONE
        }
        // The main Facebook row follows whether the com.facebook.katana package is installed.
        if (appInstalledOrNot("com.facebook.katana")){
            binding?.linearFacebook?.visibility = View.VISIBLE
            binding?.linearFacebookStory?.visibility = View.GONE
        }else{
            binding?.linearFacebook?.visibility = View.GONE
            binding?.linearFacebookStory?.visibility = View.GONE
        }
        // The chat row and the status row both target com.whatsapp, so they appear or hide
        // together.
        if (appInstalledOrNot("com.whatsapp")){
            binding?.linearWhatsApp?.visibility = View.VISIBLE
            binding?.linearWhatsAppStatus?.visibility = View.VISIBLE
        }else{
            binding?.linearWhatsApp?.visibility = View.GONE
            binding?.linearWhatsAppStatus?.visibility = View.GONE
        }
        // Every row uses this fragment as its listener, and onClick tells the rows apart by view
        // id. A new row therefore needs both a listener here and a branch there.
        binding?.linearFacebookStory?.setOnClickListener(this)
        binding?.linearWhatsAppStatus?.setOnClickListener(this)
        binding?.linearWhatsApp?.setOnClickListener(this)
        binding?.linearFacebook?.setOnClickListener(this)
        binding?.linearCopyLink?.setOnClickListener(this)
        binding?.linearSMS?.setOnClickListener(this)
        binding?.linearMail?.setOnClickListener(this)
        binding?.linearMore?.setOnClickListener(this)
        binding?.linearFacebookLite?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)
        binding?.imgCopyLink?.setColorFilter(Color.WHITE)
        // An ad is requested only when Utility.isOnline reports a connection. context is cast to
        // AppCompatActivity, so the host must be one or the cast throws.
        if (Utility.isOnline(requireActivity())) {
            Utility.refreshAd(context as AppCompatActivity, binding!!.adFrame)
        }
        // getKey's result is asserted non-null with !!, so a null return throws here. An empty
        // string instead falls back to the built-in default below.
        APPURL = sharedHelper.getKey(requireActivity(), "app_shareapp_link")!!
        if (APPURL.isEmpty()) {
            APPURL = "http://market.android.com/details?id=com.dorretec.momandbabywallpapershd&referrer=utm_source%3Dinsideapp%26utm_medium%3Dreferal%26utm_campaign%3Dwallpaper-internal-share"
        }


    }

    /**
     * Each row first dismisses the sheet, which also leads to onDismiss, and then builds its share
     * for shareType. Type 1 sends the file argument as image/jpg or video/mp4, depending on
     * isVideo. Type 2 sends the ShareTheApp text. Type 3 sends quoteTitle with the
     * msg_share_content_quote resource. Any other value sends quoteTitle with either
     * quoteDescription or a default text. A click with a null view does nothing.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.linearFacebook -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        // This intent is never started. It only gives fromFile an Intent to add
                        // its read flag to, while the returned URI is what the SDK share uses.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        // Prints the serialized file argument to standard output before it is
                        // turned into a URI.
                        println("Key url "+requireArguments().getSerializable("file"))
                        // On API 24+, fromFile asserts both activity and file non-null, so
                        // shareType 1 needs a file argument here.
                        val URI = fromFile(activity, (requireArguments().getSerializable("file") as File?), shareIntent)
                        if (requireArguments().getBoolean("isVideo")) {
                            val video = ShareVideo.Builder().setLocalUrl(URI).build()
                            // A video share carries the ShareTheApp text as its description. The
                            // photo branch below sends the image alone, with no text and no
                            // APPURL.
                            val videoContent =   ShareVideoContent.Builder().setVideo(video).setContentDescription(sharedHelper.getKey(requireActivity(), "ShareTheApp")!!).build()
                            this.shareDialog?.show(videoContent, ShareDialog.Mode.AUTOMATIC)
                        }else {
                            val photo = SharePhoto.Builder().setImageUrl(URI).build()
                            val content = SharePhotoContent.Builder().addPhoto(photo).build()
                            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                        }
                    }else if (requireArguments().getInt("shareType") ==2) {
                        // Link shares pass APPURL as the content URL and the text as the quote,
                        // instead of adding the URL to the text as the intent-based rows do.
                        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(APPURL)).setQuote(sharedHelper.getKey(requireActivity(), "ShareTheApp")!!).build()
                        this.shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }else if (requireArguments().getInt("shareType") ==3) {
                        // The quote is the title, a blank line and the msg_share_content_quote
                        // resource. If quoteTitle is absent, Kotlin's nullable-string plus puts
                        // the word null in its place, e.g. "null\n\n" followed by the resource
                        // text.
                        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(APPURL)).setQuote(requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote)).build()
                        this.shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }else {
                        // This fallback never reads quoteDescription: the quote is always
                        // quoteTitle plus the ShareTheApp text.
                        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(APPURL)).setQuote(requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!!).build()
                        this.shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }
                }
                R.id.linearWhatsApp -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        // The MIME type follows isVideo: image/jpg when it is false or missing,
                        // video/mp4 when it is true.
                        shareIntent.type = if (!requireArguments().getBoolean("isVideo")) "image/jpg" else "video/mp4"
                        // setPackage limits resolution to com.whatsapp, so no chooser is shown.
                        // The row is only visible when that package is installed.
                        shareIntent.setPackage("com.whatsapp")
                        // Grants the receiving app read access to the content URI. fromFile adds
                        // the same flag to this intent as well.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM,
                            fromFile(activity, (requireArguments().getSerializable("file") as File?), shareIntent)
                        )
                        // Sent beside the attached file as EXTRA_TEXT: the ShareTheApp text, a
                        // blank line, then APPURL.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else if (requireArguments().getInt("shareType") ==2) {
                        // Type 2 sends text only: the ShareTheApp text and APPURL, separated by a
                        // blank line.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else if (requireArguments().getInt("shareType") ==3) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        // Type 3 text is quoteTitle, the msg_share_content_quote resource and
                        // APPURL, each separated by a blank line.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        // With no description, this row's default text comes from the
                        // msg_share_content resource. The status, Facebook Lite, clipboard, SMS
                        // and mail rows use the ShareTheApp text instead.
                        if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                            shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content) + "\n\n" + APPURL)

                        }else{
                            // A description longer than 200 characters keeps its first 200 and
                            // gains ten dots. A 250-character description becomes 210 characters,
                            // while one of exactly 200 is kept whole.
                            val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                            shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)

                        }
                        startActivity(shareIntent)
                    }


                }
                // Builds the same intents as the chat row, also aimed at com.whatsapp. Only the
                // fallback without a description differs, using the ShareTheApp text.
                R.id.linearWhatsAppStatus -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = if (!requireArguments().getBoolean("isVideo")) "image/jpg" else "video/mp4"
                        shareIntent.setPackage("com.whatsapp")
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM,
                            fromFile(activity, (requireArguments().getSerializable("file") as File?), shareIntent)
                        )
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else if (requireArguments().getInt("shareType") ==2) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else if (requireArguments().getInt("shareType") ==3) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                        startActivity(shareIntent)
                    }else {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.setPackage("com.whatsapp")
                        if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                            shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)

                        }else{
                            // The same 200-character cut with ten trailing dots as the chat row.
                            val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                            shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)

                        }
                        startActivity(shareIntent)
                    }


                }
                R.id.linearFacebookLite -> {
                    dialog!!.dismiss()
                    // Any failure while resolving or starting the Facebook Lite activity is caught
                    // and only printed, so the sheet simply closes with nothing shared.
                    try {
                        if (requireArguments().getInt("shareType") ==1) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = if (!requireArguments().getBoolean("isVideo")) "image/jpg" else "video/mp4"
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.putExtra(Intent.EXTRA_STREAM,
                                fromFile(activity, (requireArguments().getSerializable("file") as File?), shareIntent)
                            )
                            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                            // Instead of setPackage, this lists every activity that accepts the
                            // ACTION_SEND intent and picks the ones from com.facebook.lite. When
                            // none match, the list is empty and nothing starts.
                            val list: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                            for (resInfo in list) {
                                val packageName = resInfo.activityInfo.packageName
                                // A containment test on the package name, so any package whose
                                // name includes com.facebook.lite matches. Each match sets an
                                // explicit component and starts the intent.
                                if (packageName.contains("com.facebook.lite")) {
                                    // The component pairs the application's package with the
                                    // activity's targetActivity, and the launcher category is
                                    // added before the intent is started.
                                    val name = ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.targetActivity)
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = name
                                    startActivity(shareIntent)
                                }
                            }
                        }else if (requireArguments().getInt("shareType") ==2) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                            // The same activity lookup as the file branch, run on the text-only
                            // intent.
                            val list: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                            for (resInfo in list) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val name = ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.targetActivity)
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = name
                                    startActivity(shareIntent)
                                }
                            }
                        }else if (requireArguments().getInt("shareType") ==3) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                            // The same lookup, carrying the type-3 quote text.
                            val list: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                            for (resInfo in list) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val name = ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.targetActivity)
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = name
                                    startActivity(shareIntent)
                                }
                            }
                        }else {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            // The description is cut at 200 characters exactly as in the other
                            // rows, and the resulting text is matched against the same lookup
                            // below.
                            if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                                shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)

                            }else{
                                val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                                shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)

                            }
                            val list: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                            for (resInfo in list) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val name = ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.targetActivity)
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = name
                                    startActivity(shareIntent)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.linearFacebookStory -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        // shareIntent only receives the read flag from fromFile. The story intent
                        // below sets its own flags.
                        val uri = fromFile(activity, (requireArguments().getSerializable("file") as File?), shareIntent)
                        // The app id is read from the facebook_app_id string resource and sent as
                        // the application-id extra of the story action.
                        val FacebookAPPID: String? = activity?.resources?.getString(R.string.facebook_app_id)
                        // Video stories go straight to the com.facebook.stories.ADD_TO_STORY
                        // action rather than through the SDK dialog.
                        val intent = Intent("com.facebook.stories.ADD_TO_STORY")

                        if (requireArguments().getBoolean("isVideo")) {
                            intent.setDataAndType(uri, "video/mp4")
                            // Assigning flags replaces any earlier ones with just the read grant
                            // for the URI set by setDataAndType.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", FacebookAPPID)
                            // If resolveActivity returns null, no installed app handles the story
                            // action and nothing happens. Otherwise the activity starts it for a
                            // result with request code 0, so any result goes to the activity and
                            // not to this fragment.
                            if (activity!!.packageManager.resolveActivity(intent, 0) != null) {
                                activity!!.startActivityForResult(intent, 0)
                            }
                        }else {
                            // Photo stories go through the SDK, with the file URI as the
                            // background asset of a ShareStoryContent.
                            val photo = SharePhoto.Builder().setImageUrl(uri).build()
                            val shareToStory = ShareStoryContent.Builder().setBackgroundAsset(photo).build()
                            this.shareDialog?.show(shareToStory, ShareDialog.Mode.AUTOMATIC)
                        }

                    }else if (requireArguments().getInt("shareType") ==2) {
                        // For type 2, the story row quotes the msg_share_content resource, whereas
                        // the main Facebook row quotes the ShareTheApp text.
                        val shareToStory = ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(APPURL))
                            .setQuote(requireActivity().resources.getString(R.string.msg_share_content))
                            .build()
                        this.shareDialog?.show(shareToStory, ShareDialog.Mode.AUTOMATIC)
                    }else if (requireArguments().getInt("shareType") ==3) {
                        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(APPURL)).setQuote(requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote)).build()
                        this.shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }else {
                        // As in the main Facebook row, the fallback quote is quoteTitle plus the
                        // ShareTheApp text, without quoteDescription.
                        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(APPURL)).setQuote(requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!!).build()
                        this.shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }
                }
                R.id.linearCopyLink -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        // Types 1 and 2 copy identical text. The file of type 1 is not put on the
                        // clipboard.
                        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is the fixed word label. The toast then confirms with the
                        // content_copied resource.
                        val clip = ClipData.newPlainText("label", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(activity, requireActivity().resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }else if (requireArguments().getInt("shareType") ==2) {
                        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(activity, requireActivity().resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }else if (requireArguments().getInt("shareType") ==3) {
                        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(activity, requireActivity().resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }else {
                        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                            // With no description, the copied text is quoteTitle, the ShareTheApp
                            // text and APPURL.
                            val clip = ClipData.newPlainText("label", requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                            clipboard.setPrimaryClip(clip)
                        }else{
                            val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                            val clip = ClipData.newPlainText("label", requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)
                            clipboard.setPrimaryClip(clip)
                        }

                        // The toast appears after either description branch has set the clip.
                        Toast.makeText(activity, requireActivity().resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }

                }
                R.id.linearSMS -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") ==1) {
                        // ACTION_SENDTO with a bare smsto: URI names no recipient, so the message
                        // app opens with only the sms_body text filled in. Type 1 sends text only,
                        // not the file.
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                        intent.putExtra("sms_body", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        requireActivity().startActivity(intent)
                    }else if (requireArguments().getInt("shareType") ==2) {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                        intent.putExtra("sms_body", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        requireActivity().startActivity(intent)
                    }else if (requireArguments().getInt("shareType") ==3) {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                        intent.putExtra("sms_body", requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                        requireActivity().startActivity(intent)
                    }else {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                        // Same rule as the other rows: without a description, the ShareTheApp text
                        // follows the title; with one, the 200-character cut applies.
                        if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                            intent.putExtra("sms_body", requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        }else{
                            val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                            intent.putExtra("sms_body", requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)
                        }
                        requireActivity().startActivity(intent)
                    }
                }
                R.id.linearMail -> {
                    dialog!!.dismiss()
                    // Any exception in this row, including from getPackageInfo or FileProvider,
                    // ends in the No E-mail clients found toast plus a printed trace.
                    try {
                        if (requireArguments().getInt("shareType") ==1) {
                            // The subject is the app_name resource, " v" and this package's
                            // versionName. For an app named X at version 2.1, the subject is "X
                            // v2.1".
                            val pInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
                            // From API 30 (R), the file email uses ACTION_SEND; below that,
                            // ACTION_SENDTO. The text-only types always use ACTION_SENDTO.
                            val emailIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Intent(Intent.ACTION_SEND)
                            } else {
                                Intent(Intent.ACTION_SENDTO)
                            }
                           emailIntent.type = if (!requireArguments().getBoolean("isVideo")) "image/jpg" else "video/mp4"
                           emailIntent.data = Uri.parse("mailto:")
                           emailIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName)
                            // The content URI comes from FileProvider with the package's
                            // authority. The file argument is cast to a non-null File, so a
                            // missing file throws and lands in the catch.
                            val contentUri: Uri = FileProvider.getUriForFile(requireActivity(), "com.dorretec.momandbabywallpapershd", requireArguments().getSerializable("file") as File)
                            // On API 30+, the content URI is both the data, typed by the content
                            // resolver, and the stream extra. Below that, the stream is a file:
                            // URI built from the file.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                emailIntent.setDataAndType(contentUri, requireActivity().contentResolver.getType(contentUri))
                                emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                            } else {
                                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + requireArguments().getSerializable("file") as File))
                            }
                            emailIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The chooser, titled Send email..., lets the user pick the handler.
                            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
                        }else if (requireArguments().getInt("shareType") ==2) {
                            val pInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            // The mailto: data aims the intent at email apps. The body is the
                            // ShareTheApp text and APPURL.
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName)
                            emailIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
                        }else if (requireArguments().getInt("shareType") ==3) {
                            val pInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName)
                            // Type-3 mail body: quoteTitle, the msg_share_content_quote resource
                            // and APPURL.
                            emailIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" + APPURL)
                            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
                        }else {
                            val pInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName)
                            if (requireArguments().getString("quoteDescription").isNullOrEmpty()){
                                emailIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)

                            }else{
                                // The same 200-character cut with ten dots as the other rows,
                                // followed by APPURL.
                                val description = if (requireArguments().getString("quoteDescription")!!.length > 200) requireArguments().getString("quoteDescription")!!.substring(0,200)+".........." else requireArguments().getString("quoteDescription")!!
                                emailIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle") + "\n\n"+description + "\n\n" + APPURL)

                            }
                            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
                        }

                    } catch (e: Exception) {
                        Toast.makeText(activity, "No E-mail clients found", Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }
                // Hands the content to the system chooser without fixing a package.
                R.id.linearMore -> {
                    dialog!!.dismiss()
                    // Only shareType 1 attaches the file. Every other type falls to the single
                    // text branch below.
                    if (requireArguments().getInt("shareType") ==1) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = if (!requireArguments().getBoolean("isVideo")) "image/jpg" else "video/mp4"
                        // fromFile adds the read grant to shareIntent itself, since this branch
                        // has no separate addFlags call.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fromFile(activity, requireArguments().getSerializable("file") as File?, shareIntent))
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share using"))
                    }else {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        // A null quoteTitle is dropped through ?.plus and orEmpty, so the text
                        // starts at the ShareTheApp text. With title Hi, it reads Hi, a blank
                        // line, the ShareTheApp text, a blank line and APPURL. Types 2 and 3 also
                        // arrive here, so this row never sends quoteDescription or the type-3
                        // resource.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, requireArguments().getString("quoteTitle")?.plus("\n\n").orEmpty() + sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + APPURL)
                        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share using"))
                    }

                }
                // Only closes the sheet; onDismiss then lowers the flag.
                R.id.btnCancel -> dialog!!.dismiss()
            }

        }
    }

    /**
     * Returns true when the PackageManager can load information for the given package name. A
     * package that is not present makes the call throw, which is caught and printed, giving false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = requireActivity().packageManager
        try {
            // The returned info is discarded; only whether the call throws decides the result.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs on every dismissal of the dialog, whether by Cancel, by a row's dismiss or otherwise,
     * keeping isShareScreenShowing in step with the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShareScreenShowing = false
    }

    companion object {
        /**
         * A flag shared by all instances in the process; true from onCreate until onDismiss.
         */
        var isShareScreenShowing = false

        // Content URI through the FileProvider on API 24+, a plain file URI below that.
        fun fromFile(context: Context?, file: File?, intent: Intent): Uri {
            // The read flag is added to the caller's intent as a side effect. Callers attach the
            // returned URI themselves.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24+, context and file are asserted non-null. The file must lie under a
                // path that the FileProvider with this authority shares, or getUriForFile throws
                // IllegalArgumentException.
                FileProvider.getUriForFile(context!!, "com.dorretec.momandbabywallpapershd", file!!)
            } else {
                Uri.fromFile(file)
            }
        }
    }

    /**
     * Registered with the dialog in onCreate. All three outcomes have empty bodies, so success,
     * cancel and error leave the fragment's state unchanged.
     */
    private val callback: FacebookCallback<Sharer.Result> =
        object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {}

            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        }
}
