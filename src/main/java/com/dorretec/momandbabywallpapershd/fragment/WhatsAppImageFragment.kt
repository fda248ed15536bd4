/*
 * Shows WhatsApp status images in a two-column grid and rescans storage whenever the screen
 * resumes or the user swipes to refresh. ImageDownload runs background() off the main thread, and
 * background() picks status folders from KEY_SCREEN_VALUE or, when that is empty, from
 * whatappCheck.url_type(). getListFiles walks each chosen folder and collects image files into the
 * shared Constants.imageArray. onPostExecute then either attaches a new ViewAdapter over that list
 * or shows the no-data text and its action text. The scanning flag lets only one scan run at a
 * time, and binding must be set by onCreateView before any scan starts.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.activity.ShowImageItem
import com.dorretec.momandbabywallpapershd.adapter.ViewAdapter
import com.dorretec.momandbabywallpapershd.databinding.StatusfragmentBinding
import com.dorretec.momandbabywallpapershd.interfaces.StatusOnlick
import com.dorretec.momandbabywallpapershd.utils.AsyncTaskCoroutine
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.KEY_SCREEN_VALUE
import com.dorretec.momandbabywallpapershd.utils.MehodOnclick
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.utils.WhatappCheck
import com.dorretec.momandbabywallpapershd.utils.WhitelistCheck
import java.io.File
import java.util.LinkedList
import java.util.Queue

class WhatsAppImageFragment : Fragment() {

    /**
     * Holds the folder path being scanned; it is lateinit and is only read after background()
     * assigns it.
     */
    private lateinit var root: String
    /**
     * Replaced after each scan that finds files, so it always wraps the list that scan built.
     */
    var viewAdapter: ViewAdapter? = null

    /**
     * Built in onViewCreated and passed to each new adapter; the `!!` in onPostExecute relies on
     * onViewCreated having run first.
     */
    var methodClick: MehodOnclick? = null
    /**
     * Only read by background() when KEY_SCREEN_VALUE is empty, to choose which status folders to
     * scan.
     */
    var whatappCheck: WhatappCheck? = null
    private var binding: StatusfragmentBinding? = null
    /**
     * Set by ImageDownload before a scan starts and cleared at the start of onPostExecute, so
     * overlapping requests start no second scan.
     */
    private var scanning = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later `binding!!` assumes this view binding is still set; nothing in this class
        // clears it.
        binding = StatusfragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both texts stay hidden until a scan reports no images or an error.
        binding!!.textViewNoDataFragment.visibility = View.GONE
        binding!!.textViewView.visibility = View.GONE

        binding!!.recyclerViewFragment.setHasFixedSize(true)

        // Opens ShowImageItem with the tapped index, the shared screen key and the type string
        // passed back by MehodOnclick.
        val statusOnlick: StatusOnlick = object : StatusOnlick {
            override fun position(position: Int, type: String?) {
                startActivity(
                    Intent(activity, ShowImageItem::class.java)
                        .putExtra("position", position)
                        .putExtra("screen", Constants.KEY_SCREEN_VALUE)
                        .putExtra("type", type)
                )
            }
        }


        // requireActivity() throws if the fragment is not attached, which cannot happen during
        // onViewCreated.
        methodClick = MehodOnclick(requireActivity(), statusOnlick)
        val recyclerLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(activity, 2)


        binding!!.recyclerViewFragment.layoutManager = recyclerLayoutManager
        // This adapter is not attached to the RecyclerView, so the grid stays empty until the
        // first successful scan sets one in onPostExecute.
        viewAdapter = ViewAdapter(
            activity,
            Constants.imageArray,
            "image",
            methodClick!!,
        )

        // The action text calls Utility.PermissionClicked with the same screen key that
        // background() uses.
        binding!!.textViewView.setOnClickListener(View.OnClickListener {
            Utility.PermissionClicked(requireActivity(), KEY_SCREEN_VALUE)
        })

        whatappCheck = WhatappCheck(requireActivity())

        // If a scan is already running, ImageDownload returns at once and the spinner stays on
        // until that scan's onPostExecute turns it off.
        binding!!.swipeRefreshLayout.setOnRefreshListener(OnRefreshListener {
            binding!!.swipeRefreshLayout.isRefreshing = true
            ImageDownload()
        })
    }


    /**
     * Returns at once when the fragment has no activity, because requireActivity() below would
     * throw.
     */
    fun launchWhatsAppPlayStorePage() {
        if (activity == null) {
            return
        }
        // If the package is installed, WhatsApp is opened through Utility. Otherwise the store
        // page is opened; any exception from Utility.whatsapp is shown as a toast.
        val whitelistCheck = WhitelistCheck()
        if (whitelistCheck.isPackageInstalled(
                whitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME,
                requireActivity().packageManager
            )
        ) {
            try {
                Utility.whatsapp(requireActivity(), KEY_SCREEN_VALUE)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    "Please install whatsapp app",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            launchPlayStoreWithUri("https://play.google.com/store/apps/details?id=com.whatsapp")
        }
    }


    /**
     * Setting the package limits the intent to the Play Store app, so a device without it throws
     * ActivityNotFoundException, which becomes a long toast rather than a crash.
     */
    private fun launchPlayStoreWithUri(playStoreUri: String) {
        val storeIntent = Intent(Intent.ACTION_VIEW)
        storeIntent.data = Uri.parse(playStoreUri)
        storeIntent.setPackage("com.android.vending")
        try {
            startActivity(storeIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity, R.string.cannot_find_play_store,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * onPreExecute shows the progress bar, doInBackground scans, and onPostExecute updates the
     * views.
     */
    fun ImageDownload() {
        // One scan at a time: a request during a scan gets that scan's list
        if (scanning) {
            return
        }
        scanning = true
        object : AsyncTaskCoroutine<Int?, Boolean?>() {
            /**
             * Set only when background() throws; onPostExecute then shows the action text instead
             * of the grid.
             */
            var isVlaue: Boolean = false

            override fun onPreExecute() {
                binding!!.progressbarFragment.setVisibility(View.VISIBLE)
            }

            /**
             * The returned value is always null and is not used; success or failure travels
             * through isVlaue.
             */
            override fun doInBackground(vararg args: Int?): Boolean? {
                try {
                    background()
                } catch (e: Exception) {
                    isVlaue = true
                    Log.d("error", e.toString())
                }
                return null
            }

            override fun onPostExecute(result: Boolean?) {
                // The flag is cleared before the isAdded check, so a scan that ends after the
                // fragment is detached still lets later scans start.
                scanning = false
                // A detached fragment cannot use resources or its views, so the result is dropped.
                if (!isAdded) {
                    return
                }
                if (!isVlaue) {
                    // An empty list shows both texts. For example, zero files in every scanned
                    // folder leaves the grid with whatever adapter it had before.
                    if (Constants.imageArray.size == 0) {
                        binding!!.textViewNoDataFragment.setVisibility(View.VISIBLE)
                        binding!!.textViewView.setVisibility(View.VISIBLE)
                        binding!!.textViewView.text = resources.getString(R.string.go_to_whatsapp)
                        binding!!.progressbarFragment.visibility = View.GONE
                    } else {
                        binding!!.textViewNoDataFragment.setVisibility(View.GONE)
                        binding!!.textViewView.setVisibility(View.GONE)
                        // A fresh adapter is needed because background() replaced
                        // Constants.imageArray with a new list object.
                        viewAdapter = ViewAdapter(
                            activity,
                            Constants.imageArray,
                            "image",
                            methodClick!!,
                        )
                        binding!!.recyclerViewFragment.adapter = viewAdapter
                    }
                } else {
                    // The error path shows the same texts as the empty case but does not touch the
                    // adapter.
                    binding!!.textViewView.visibility = View.VISIBLE
                    binding!!.textViewView.text =
                        resources.getString(R.string.go_to_whatsapp)
                    binding!!.textViewNoDataFragment.visibility = View.VISIBLE
                }
                binding!!.progressbarFragment.setVisibility(View.GONE)
                // This ends a swipe refresh; for a scan started by onResume the spinner is not
                // running and nothing changes.
                if (binding!!.swipeRefreshLayout.isRefreshing()) {
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
            }
        }.execute()
    }


    /**
     * Runs on the worker thread and fills Constants.imageArray. Each branch tries one or two
     * status folders, whose paths depend on whether the API level is below R, and falls back to
     * the Android/media path when the result is empty.
     */
    fun background() {
        try {
            // A new list: the grid's adapter still shows the last one
            Constants.imageArray = ArrayList()
            // For an empty key the folder set comes from url_type(): "wball" scans both apps, "wb"
            // only the Business folder and "w" only the WhatsApp folder. Any other value scans
            // nothing and leaves the list empty.
            if (KEY_SCREEN_VALUE.equals("")) {

                when (whatappCheck!!.url_type()) {
                    "wball" -> {
                        root = if (SDK_INT < Build.VERSION_CODES.R) {
                            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp" + "/Media" + "/.Statuses"
                        } else {
                            Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp" + "/WhatsApp" + "/Media" + "/.Statuses"
                        }
                        val f = File(root)
                        Constants.imageArray.clear()
                        // The cast holds because getListFiles always returns a
                        // java.util.ArrayList.
                        Constants.imageArray = getListFiles(f) as ArrayList<File>
                        root = if (SDK_INT < Build.VERSION_CODES.R) {
                            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business" + "/Media" + "/.Statuses"
                        } else {
                            Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp.w4b" + "/WhatsApp Business" + "/Media" + "/.Statuses"
                        }
                        val f1 = File(root)
                        // Business images are appended after WhatsApp images. For example, 3 files
                        // in the first folder and 2 in the second give a list of 5 with the first
                        // app's files first.
                        Constants.imageArray.addAll(getListFiles(f1))
                        // The fallback runs only when both folders gave nothing, and it rescans
                        // just the WhatsApp Android/media path.
                        if (Constants.imageArray.isEmpty()) {
                            root =
                                Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                            val f2 = File(root)
                            Constants.imageArray.clear()
                            Constants.imageArray = getListFiles(f2) as ArrayList<File>
                        }
                    }

                    "wb" -> {
                        root = if (SDK_INT < Build.VERSION_CODES.R) {
                            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business" + "/Media" + "/.Statuses"
                        } else {
                            Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp.w4b" + "/WhatsApp Business" + "/Media" + "/.Statuses"
                        }
                        val f = File(root)
                        Constants.imageArray.clear()
                        Constants.imageArray = getListFiles(f) as ArrayList<File>
                        println("imageArray " + Constants.imageArray)
                        if (Constants.imageArray.isEmpty()) {
                            root =
                                Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                            val f2 = File(root)
                            Constants.imageArray.clear()
                            Constants.imageArray = getListFiles(f2) as ArrayList<File>
                        }
                    }
                    "w" -> {
                        root = if (SDK_INT < Build.VERSION_CODES.R) {
                            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp" + "/Media" + "/.Statuses"
                        } else {
                            Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp" + "/WhatsApp" + "/Media" + "/.Statuses"
                        }
                        val f = File(root)
                        Constants.imageArray.clear()
                        Constants.imageArray = getListFiles(f) as ArrayList<File>
                        if (Constants.imageArray.isEmpty()) {
                            root =
                                Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                            val f2 = File(root)
                            Constants.imageArray.clear()
                            Constants.imageArray = getListFiles(f2) as ArrayList<File>
                        }
                    }
                }
            } else if(KEY_SCREEN_VALUE.equals("WhastappStatus")) {
                // The "WhastappStatus" key scans only the WhatsApp folder, with the same
                // empty-result fallback.
                root = if (SDK_INT < Build.VERSION_CODES.R) {
                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp" + "/Media" + "/.Statuses"
                } else {
                    Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp" + "/WhatsApp" + "/Media" + "/.Statuses"
                }
                val f = File(root)
                Constants.imageArray.clear()
                Constants.imageArray = getListFiles(f) as ArrayList<File>
                println("Images Array list " + Constants.imageArray.size)
                if (Constants.imageArray.isEmpty()) {
                    root =
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                    val f2 = File(root)
                    Constants.imageArray.clear()
                    Constants.imageArray = getListFiles(f2) as ArrayList<File>
                }
            }else if(KEY_SCREEN_VALUE.equals("WA Business")){
                // The "WA Business" key scans only the Business folder, retrying under
                // Android/media when empty.
                root = if (SDK_INT < Build.VERSION_CODES.R) {
                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business" + "/Media" + "/.Statuses"
                } else {
                    Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp.w4b" + "/WhatsApp Business" + "/Media" + "/.Statuses"
                }
                val f = File(root)
                Constants.imageArray.clear()
                Constants.imageArray = getListFiles(f) as ArrayList<File>
                println("imageArray " + Constants.imageArray)
                if (Constants.imageArray.isEmpty()) {
                    root =
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                    val f2 = File(root)
                    Constants.imageArray.clear()
                    Constants.imageArray = getListFiles(f2) as ArrayList<File>
                }
            }else {
                // Any other non-empty key scans both apps, like the "wball" case.
                root = if (SDK_INT < Build.VERSION_CODES.R) {
                        Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp" + "/Media" + "/.Statuses"
                    } else {
                        Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp" + "/WhatsApp" + "/Media" + "/.Statuses"
                    }
                    val f = File(root)
                    Constants.imageArray.clear()
                    Constants.imageArray = getListFiles(f) as ArrayList<File>

                root = if (SDK_INT < Build.VERSION_CODES.R) {
                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business" + "/Media" + "/.Statuses"
                } else {
                    Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp.w4b" + "/WhatsApp Business" + "/Media" + "/.Statuses"
                }
                val f1 = File(root)
                Constants.imageArray.addAll(getListFiles(f1))
                // When both folders are empty, both Android/media paths are tried and their
                // results are joined in the same order.
                if (Constants.imageArray.isEmpty()) {
                    root =
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                    val f2 = File(root)
                    Constants.imageArray.clear()
                    Constants.imageArray = getListFiles(f2) as ArrayList<File>
                    root = if (SDK_INT < Build.VERSION_CODES.R) {
                            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business" + "/Media" + "/.Statuses"
                        } else {
                                Environment.getExternalStorageDirectory().absolutePath + "/Android" + "/media" + "/com.whatsapp.w4b" + "/WhatsApp Business" + "/Media" + "/.Statuses"
                    }
                    val f3 = File(root)
                    Constants.imageArray.addAll(getListFiles(f3))
                    }
            }
        } catch (e: Exception) {
            Log.d("error data fetch", e.toString())
            // Rethrowing lets doInBackground catch the exception and set isVlaue, so the user sees
            // the error texts.
            throw e
        }
    }




    /**
     * Walks the tree breadth first with a queue and keeps files whose names end in ".jpg", ".gif"
     * or ".png". The check is case-sensitive, so "A.JPG" is skipped, and names like ".nomedia" are
     * ignored.
     */
    fun getListFiles(parentDir: File): List<File> {
        val inFiles: MutableList<File> = java.util.ArrayList()
        try {
            println("File path = " + parentDir.listFiles())
            val files = parentDir.listFiles()
            // If the folder does not exist, listFiles() returns null and the spread throws. The
            // catch below then returns the empty list, which is what triggers the callers'
            // fallbacks.
            val fileQue: Queue<File> = LinkedList(listOf(*files))
            while (!fileQue.isEmpty()) {
                val file = fileQue.remove()
                // Subfolder contents are added to the end of the queue, so files nearer the root
                // are collected first.
                if (file.isDirectory) {
                    fileQue.addAll(listOf(*file.listFiles()))
                } else {
                    if (file.name.endsWith(".jpg") || file.name.endsWith(".gif") || file.name.endsWith(".png")) {
                        inFiles.add(file)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the walk but keeps the files already found, so a list can be
            // partial without any error reaching the caller.
            Log.d("error file get", e.toString())
        }
        return inFiles
    }

    /**
     * Rescans on every resume, so the grid reflects files that changed while the user was in
     * another app.
     */
    override fun onResume() {
        super.onResume()
        ImageDownload()
    }

}
