/*
 * Scans the status media folders under external storage and shows the .mp4, .png, .jpg and .gif
 * files it finds in a two-column grid, opening a tapped item in ShowImageItem. Each resume and
 * each swipe-to-refresh calls VideoDownalod, which runs an AsyncTaskCoroutine in three steps:
 * onPreExecute shows the progress bar, doInBackground picks folders and fills the shared
 * Constants.allArray through getListFiles, and onPostExecute binds a new ViewAdapter to that list
 * or shows the empty-state texts. Folders are chosen from Constants.KEY_SCREEN_VALUE, or from
 * WhatappCheck.url_type() when that value is empty. The binding, whatappCheck and methodClick set
 * up in onViewCreated must exist before the first scan.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.activity.ShowImageItem
import com.dorretec.momandbabywallpapershd.adapter.ViewAdapter
import com.dorretec.momandbabywallpapershd.databinding.StatusfragmentBinding
import com.dorretec.momandbabywallpapershd.interfaces.StatusOnlick
import com.dorretec.momandbabywallpapershd.utils.AsyncTaskCoroutine
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.MehodOnclick
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.utils.WhatappCheck
import java.io.File
import java.util.LinkedList
import java.util.Queue

/**
 * Results live in the shared Constants.allArray rather than in the fragment, and a tapped item is
 * passed on only as its position, type and screen value.
 */
class AllFragment : Fragment() {
    /**
     * Replaced only after a scan that finds files; after an empty or failed scan the grid keeps
     * its previous adapter.
     */
    var viewAdapter: ViewAdapter? = null
    var animation: LayoutAnimationController? = null
    /**
     * Scratch path for the folder being scanned; every branch in doInBackground assigns it before
     * building a File from it, so the lateinit read never fails here.
     */
    private lateinit var root: String
    /**
     * Set in onCreateView; the many !! uses below assume the views exist whenever they run.
     */
    private var binding: StatusfragmentBinding? = null
    var whatappCheck: WhatappCheck? = null
    var methodClick: MehodOnclick? = null
    /**
     * Guard for VideoDownalod: set when a scan starts and cleared first thing in onPostExecute,
     * even when the fragment is no longer added, so a later resume can scan again.
     */
    private var scanning = false

   @SuppressLint("SetTextI18n")
   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = StatusfragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Both empty-state texts start hidden; onPostExecute shows them when a scan finds
            // nothing or fails.
            binding?.textViewNoDataFragment?.visibility=View.GONE
        binding?.textViewView!!.visibility=View.GONE

        binding?.recyclerViewFragment!!.setHasFixedSize(true)
        val manager = GridLayoutManager(activity, 2)

        binding?.recyclerViewFragment!!.layoutManager = manager

        // Built here, before any scan, because onPostExecute hands methodClick!! to every new
        // ViewAdapter; the first scan starts in onResume, which runs after onViewCreated.
        methodClick = MehodOnclick(requireActivity(),
            object : StatusOnlick {
                // Position and type come from the adapter, while the screen value sent along is
                // whatever Constants.KEY_SCREEN_VALUE holds when the item is tapped, not when it
                // was scanned.
                override fun position(position: Int, type: String?) {
                    startActivity(
                        Intent(activity, ShowImageItem::class.java).putExtra(
                            "position",
                            position
                        ).putExtra("screen", Constants.KEY_SCREEN_VALUE)
                            .putExtra("type", type)
                    )
                }


            })


        // Visible only in the empty state; tapping it hands the current screen value to
        // Utility.PermissionClicked.
        binding?.textViewView!!.setOnClickListener {
            Utility.PermissionClicked(requireActivity(),Constants.KEY_SCREEN_VALUE)
        }
        // Must exist before the first scan, since doInBackground calls url_type() on it with !!
        // whenever the screen value is empty.
        whatappCheck = WhatappCheck(requireActivity())

       binding!!.swipeRefreshLayout.setOnRefreshListener {

            // If a scan is already running, VideoDownalod returns at once; the spinner still stops
            // because the running scan's onPostExecute clears isRefreshing.
            binding!!.swipeRefreshLayout.setRefreshing(true)
            VideoDownalod()
        }
   }

    @SuppressLint("NotifyDataSetChanged", "SimpleDateFormat")
    fun VideoDownalod() {
        // One scan at a time: a request during a scan gets that scan's list
        if (scanning) {
            return
        }
        scanning = true

        // A new task object per call, so isVlaue starts out false for every scan.
        object : AsyncTaskCoroutine<Int, Boolean?>() {

            /**
             * Set only by the catch in doInBackground; onPostExecute reads this flag instead of
             * the task result, which is always null.
             */
            var isVlaue = false
            override fun onPreExecute() {



                // Hidden again at the end of onPostExecute on every path that gets past the
                // isAdded check.
                binding?.progressbarFragment!!.visibility=View.VISIBLE

            }


            override fun doInBackground(vararg params: Int?): Boolean? {

                try {
                    // A new list: the grid's adapter still shows the last one
                    Constants.allArray = ArrayList()

                    println("KEY_SCREEN_VALUE All Values "+Constants.KEY_SCREEN_VALUE)

                    // An empty screen value leaves the folder choice to url_type(); any other
                    // value is matched against the names in the second when, and a name that
                    // matches none of them scans both folders.
                    if(Constants.KEY_SCREEN_VALUE==""){
                        // A result other than "w", "wb" or "wball" matches no branch and leaves
                        // the fresh empty list, so the empty state is shown.
                        when (whatappCheck!!.url_type()) {
                            "w" -> {
                                // Below Android 11 (API R) the folder is looked for at the storage
                                // root; from R on, under Android/media.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                }else{
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val whatappStatus = File(root)
                                Constants.allArray.clear()
                                Constants.allArray=getListFiles(whatappStatus) as ArrayList<File>

                                // When the first path yields nothing, the Android/media path is
                                // scanned again and only that result is kept.
                                if (Constants.allArray.isEmpty()){
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                    val dir2 =
                                        File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray = getListFiles(dir2) as ArrayList<File>

                                }


                            }
                            "wb" -> {
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val whatappBusin = File(root)
                                Constants.allArray.clear()
                                Constants.allArray = getListFiles(whatappBusin) as ArrayList<File>
                                println("AllArray " + Constants.allArray)

                                if (Constants.allArray.isEmpty()){
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    val dir2 =File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray = getListFiles(dir2) as ArrayList<File>

                                }
                            }
                            "wball" -> {
                                // Combines both folders: Business results are appended after the
                                // plain ones, so the grid lists plain-folder files first.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                }else{
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val mainArray=File(root)

                                Constants.allArray.clear()
                                Constants.allArray=getListFiles(mainArray) as ArrayList<File>


                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val whatappBusin1 = File(root)
                                Constants.allArray.addAll(getListFiles(whatappBusin1))
                                // Only when both folders yield nothing is the plain Android/media
                                // path scanned again, and its result replaces the list.
                                if (Constants.allArray.isEmpty()){
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                    val main1Array=File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray=getListFiles(main1Array) as ArrayList<File>

                                }

                            }
                        }

                    }else{

                        // The same one-folder-then-fallback pattern as above, chosen by screen
                        // name instead of by url_type().
                        when (Constants.KEY_SCREEN_VALUE) {
                            "WhastappStatus" -> {
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val dir =
                                    File(root)
                                Constants.allArray.clear()
                                Constants.allArray = getListFiles(dir) as ArrayList<File>

                                if (Constants.allArray.isEmpty()) {
                                    root =
                                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                    val dir2 =
                                        File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray = getListFiles(dir2) as ArrayList<File>

                                }
                            }
                            "WA Business" -> {
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val dir =
                                    File(root)
                                Constants.allArray.clear()
                                Constants.allArray = getListFiles(dir) as ArrayList<File>
                                println("AllArray " + Constants.allArray)

                                if (Constants.allArray.isEmpty()){
                                    root = Environment.getExternalStorageDirectory().absolutePath+ "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    val dir2 =
                                        File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray = getListFiles(dir2) as ArrayList<File>

                                }
                            }
                            else -> {

                                // Reached for any other screen value; like "wball", it scans the
                                // plain folder and then appends the Business folder.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val dir =
                                    File(root)
                                Constants.allArray.clear()
                                Constants.allArray = getListFiles(dir) as ArrayList<File>

                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val dir1 =
                                    File(root)
                                Constants.allArray.addAll(getListFiles(dir1))
                                // When both come back empty, both Android/media paths are scanned
                                // again and concatenated, plain first.
                                if (Constants.allArray.isEmpty()){
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                    val dir2 =
                                        File(root)
                                    Constants.allArray.clear()
                                    Constants.allArray = getListFiles(dir2) as ArrayList<File>

                                    val businessPath = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    val dir5 =
                                        File(businessPath)
                                    Constants.allArray.addAll(getListFiles(dir5))

                                }

                            }
                        }

                    }

                } catch (e: Exception) {
                    // getListFiles catches its own errors, so this runs only for exceptions thrown
                    // elsewhere in the scan; the list is emptied so that no partial result is
                    // shown.
                    isVlaue = true

                    Constants.allArray.clear()
                    Log.d("error", e.toString())
                }
                // The result is ignored; onPostExecute decides from isVlaue and the size of
                // Constants.allArray.
                return null
            }


            override fun onPostExecute(result: Boolean?) {
                scanning = false
                // The fragment may have been detached while the scan ran, and resources and the
                // views could not be used then, so the task stops here after releasing the
                // scanning flag.
                if (!isAdded) {
                    return
                }
                if (!isVlaue){
                    // An empty list after a successful scan shows both texts and leaves the
                    // current adapter in place.
                    if (Constants.allArray.size==0){
                        binding?.textViewNoDataFragment!!.visibility=View.VISIBLE
                        binding?.textViewView!!.visibility=View.VISIBLE
                        binding?.textViewView!!.text = resources.getString(R.string.go_to_whatsapp)
                        binding?.progressbarFragment!!.visibility=View.GONE
                    }else{
                        binding?.textViewNoDataFragment!!.visibility=View.GONE
                        binding?.textViewView!!.visibility=View.GONE
                        // A fresh adapter for each scan that found files, given the "all" type
                        // string and the click handler built in onViewCreated.
                        viewAdapter = ViewAdapter(activity,
                                Constants.allArray,
                                "all",methodClick!!)

                        binding?.recyclerViewFragment!!.adapter = viewAdapter
                        binding?.recyclerViewFragment!!.layoutAnimation = animation
                    }
                }else{
                    // Failure path: the same empty-state texts as for an empty list, and the old
                    // adapter is kept; the progress bar is hidden just below.
                    binding?.textViewNoDataFragment!!.visibility=View.VISIBLE
                    binding?.textViewView!!.visibility=View.VISIBLE
                    binding?.textViewView!!.text = resources.getString(R.string.go_to_whatsapp)
                }

                binding?.progressbarFragment!!.visibility=View.GONE

                // Stops the spinner started by a pull-to-refresh; after a scan started from
                // onResume it is already off.
                if (binding!!.swipeRefreshLayout.isRefreshing) {
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }

            }
        }.execute()


    }

    // Walks the directory tree and collects the media files found in it
    private fun getListFiles(parentDir: File): List<File> {
        val inFiles: MutableList<File> = ArrayList()
        try {

            // listFiles() returns null for a missing or unreadable folder; the !! then throws, the
            // catch logs it, and an empty list is returned.
            val files: Queue<File> = LinkedList(listOf(*parentDir.listFiles()!!))


            println("files " + files)
            // Breadth-first walk: entries of parentDir are checked before those of its subfolders.
            // Example: parentDir holding a.jpg, sub/ and c.txt, with sub holding b.mp4, yields
            // [a.jpg, b.mp4].
            while (!files.isEmpty()) {
                val file = files.remove()
                // Extensions are matched case-sensitively, so a file named X.JPG is skipped.
                if (file.isDirectory) {
                    // An unreadable subfolder throws here as well, ending the walk; files
                    // collected up to that point are still returned.
                    files.addAll(listOf(*file.listFiles()!!))
                } else if (file.name.endsWith(".mp4") || file.name.endsWith(".png") || file.name.endsWith(
                        ".jpg"
                    ) || file.name.endsWith(".gif")
                ) {
                    inFiles.add(file)
                }
            }
        }catch ( e : Exception){
            Log.d("error",e.toString())
        }
        return inFiles
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume, so files added while the fragment was off screen appear when it
        // returns.
        VideoDownalod()
    }

}
