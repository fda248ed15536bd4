/*
 * Finds .mp4 files in the WhatsApp and WhatsApp Business status folders on external storage and
 * shows them in a two-column grid. onViewCreated sets up the grid, the tap handler that opens
 * ShowImageItem, the retry button and pull-to-refresh. Every resume and every refresh calls
 * VideoDownalod. VideoDownalod shows the progress bar, fills the shared Constants.videoArray on a
 * background task, then shows either the grid or an empty-state message. The binding exists only
 * between onCreateView and onDestroyView, so the task's completion step checks for it before
 * touching views.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class WhtsappVideoFragment : Fragment() {

    /**
     * Built in onViewCreated and handed to every new ViewAdapter with !!, so a scan must not
     * finish before onViewCreated has run.
     */
    var methodClick: MehodOnclick? = null

    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView nulls it so the fragment
     * does not hold a destroyed view.
     */
    private var binding: StatusfragmentBinding? = null
    private var viewAdapter: ViewAdapter? = null
    /**
     * Reused by every folder lookup in a scan, so after a scan it holds the last path tried, not
     * necessarily the one that gave the files.
     */
    private var root: String? = null
    /**
     * Created in onViewCreated; the background scan dereferences it with !! when
     * Constants.KEY_SCREEN_VALUE is empty.
     */
    var whatappCheck: WhatappCheck? = null
    /**
     * Set and cleared only on the main thread, when the scan starts and in its completion step.
     */
    private var scanning = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = StatusfragmentBinding.inflate(inflater, container, false);
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both the message and its button stay hidden until a scan decides whether anything was
        // found.
        binding?.textViewNoDataFragment?.visibility = View.GONE
        binding?.textViewView!!.visibility = View.GONE



        binding!!.recyclerViewFragment.setHasFixedSize(true)
        // Two thumbnails per row.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(
            activity, 2
        )
        binding!!.recyclerViewFragment.layoutManager = layoutManager

        // Each tap starts ShowImageItem with three extras: the tapped index under "position", the
        // current Constants.KEY_SCREEN_VALUE under "screen", and the adapter's type string under
        // "type".
        methodClick = MehodOnclick(requireActivity(), object : StatusOnlick {
            override fun position(position: Int, type: String?) {
                startActivity(
                    Intent(activity, ShowImageItem::class.java)
                        .putExtra("position", position)
                        .putExtra("screen", Constants.KEY_SCREEN_VALUE)
                        .putExtra("type", type)
                )
            }
        })

        // The button is only visible in the empty or error state, where it reads go_to_whatsapp. A
        // tap passes the current screen key to Utility.PermissionClicked.
        binding!!.textViewView.setOnClickListener{
            Utility.PermissionClicked(requireActivity(), Constants.KEY_SCREEN_VALUE)
        }

        whatappCheck = WhatappCheck(requireActivity())
        // If a scan is already running, VideoDownalod returns at once. That scan's completion step
        // then stops this spinner, so the refresh indicator never stays stuck.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            binding!!.swipeRefreshLayout.isRefreshing = true
            VideoDownalod()

        }

    }

    /**
     * Starts at most one background scan. onPreExecute runs first, then doInBackground replaces
     * Constants.videoArray, then onPostExecute updates the views on the main thread.
     */
    fun VideoDownalod() {
        // One scan at a time: a request during a scan gets that scan's list
        if (scanning) {
            return
        }
        scanning = true

        object : AsyncTaskCoroutine<Int, Boolean>() {
            /**
             * Becomes true only when doInBackground reaches its catch block. onPostExecute reads
             * this flag, not the returned result, to choose between the grid and the error
             * message.
             */
            var isVlaue = false
            override fun onPostExecute(result: Boolean?) {
                // The flag is cleared before the view check below. A scan that ends after the view
                // is gone therefore does not block the scan started on the next resume.
                scanning = false
                // The fragment may have been detached, or its view destroyed, while the scan ran.
                // If so there is nothing to update.
                if (!isAdded || binding == null) {
                    return
                }

                if (!isVlaue) {
                    // The scan succeeded but found nothing, so the grid is left as it was and only
                    // the message and button are shown.
                    if (Constants.videoArray.size == 0) {
                        binding!!.textViewNoDataFragment.visibility = View.VISIBLE
                        binding!!.textViewView.visibility = View.VISIBLE
                        binding!!.textViewView.text = resources.getString(R.string.go_to_whatsapp)
                        binding!!.progressbarFragment.visibility = View.GONE

                    } else {
                        binding!!.textViewNoDataFragment.visibility = View.GONE
                        binding!!.textViewView.visibility = View.GONE
                        // A new adapter is built for each completed scan, over the list that
                        // doInBackground just assigned.
                        viewAdapter = ViewAdapter(activity, Constants.videoArray, "video", methodClick!!)
                        binding?.recyclerViewFragment!!.adapter = viewAdapter

                    }
                } else {
                    // An error shows the same message and button as an empty result.
                    binding!!.textViewNoDataFragment.visibility = View.VISIBLE
                    binding!!.textViewView.visibility = View.VISIBLE
                    binding!!.textViewView.text = resources.getString(R.string.go_to_whatsapp)
                }
                binding!!.progressbarFragment.visibility = View.GONE
                // Only refreshes started by a swipe turn the indicator on, so it is turned off
                // only when it is on.
                if (binding!!.swipeRefreshLayout.isRefreshing) {
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }

            }

            override fun onPreExecute() {
                binding?.progressbarFragment?.visibility = View.VISIBLE
            }

            /**
             * Always returns null; the outcome travels through Constants.videoArray and isVlaue.
             * Only one branch runs, chosen from Constants.KEY_SCREEN_VALUE, or from
             * whatappCheck.url_type() when that key is empty.
             */
            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    // A new list: the grid's adapter still shows the last one
                    Constants.videoArray = ArrayList()
                    if (Constants.KEY_SCREEN_VALUE == "") {
                        when (whatappCheck!!.url_type()) {
                            "wball" -> {
                                // Below Android 11 (API 30) the legacy top-level WhatsApp folder
                                // is used; from API 30 on, the folder under
                                // Android/media/com.whatsapp is used.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                // This assignment replaces the cleared list with the list that
                                // getListFiles returns, so the clear() only empties the previous
                                // object.
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>

                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val wallpaperDirectory1 = File(root)
                                // "wball" appends the Business files after the WhatsApp ones. With
                                // 3 and 2 videos, the grid shows 5, with WhatsApp's first.
                                Constants.videoArray.addAll(getListFiles(wallpaperDirectory1))

                                // Fall back to the scoped-storage location when nothing was found
                                if (Constants.videoArray.isEmpty()) {
                                    // Example: on API 29 with both legacy folders empty, this
                                    // looks in the Android/media location instead. On API 30 and
                                    // above it lists the folder already scanned first.
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>

                                }
                            }

                            "wb" -> {
                                // "wb" scans WhatsApp Business only. Below API 30 it falls back to
                                // the Android/media location when the legacy folder is empty.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>
                                println("videoArray "+Constants.videoArray)
                                if (Constants.videoArray.isEmpty()) {
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>
                                }
                            }
                            "w" -> {
                                // "w" scans WhatsApp only, with the same fallback as the "wb"
                                // branch, applied to the com.whatsapp folder.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>


                                if (Constants.videoArray.isEmpty()) {
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>

                                }
                            }


                        }

                    } else {
                        when (Constants.KEY_SCREEN_VALUE) {

                            "WhastappStatus" -> {
                                // Case "WhastappStatus" matches only this exact spelling of the
                                // screen key. Any other non-empty key falls through to the else
                                // branch.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>


                                if (Constants.videoArray.isEmpty()) {
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>

                                }
                            }

                            "WA Business" -> {
                                // The "WA Business" branch follows the same rules as "wb" above.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>
                                println("videoArray "+Constants.videoArray)
                                if (Constants.videoArray.isEmpty()) {
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>
                                }
                            }
                            else -> {
                                // Any other non-empty screen key combines both apps like "wball",
                                // but its fallback scans both folders again, not WhatsApp alone.
                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                                }
                                val wallpaperDirectory = File(root)
                                Constants.videoArray.clear()
                                Constants.videoArray = getListFiles(wallpaperDirectory) as ArrayList<File>


                                root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                }
                                val wallpaperDirectory1 = File(root)
                                Constants.videoArray.addAll(getListFiles(wallpaperDirectory1))

                                if (Constants.videoArray.isEmpty()) {
                                    root = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

                                    val wallpaperDirectory2 = File(root)
                                    Constants.videoArray.clear()
                                    Constants.videoArray = getListFiles(wallpaperDirectory2) as ArrayList<File>


                                    // The fallback also appends Business files, using the same
                                    // SDK-version check as the first Business scan in this branch.
                                    root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                        Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
                                    } else {
                                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                                    }
                                    val wallpaperDirectory3 = File(root)
                                    Constants.videoArray.addAll(getListFiles(wallpaperDirectory3))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // getListFiles catches its own errors, so a missing folder gives an empty list
                    // rather than this path. This path is reached by errors outside it, such as
                    // whatappCheck still being null.
                    isVlaue = true
                    Log.d("error", e.toString())
                }
                return null
            }
        }.execute()
    }

    // Walks the directory tree breadth-first and collects all .mp4 files
    private fun getListFiles(parentDir: File): List<File> {
        // Returned even when the walk stops early, so callers get whatever was collected before
        // the failure.
        val inFiles = java.util.ArrayList<File>()
        try {
            // listFiles() returns null when the path is not a readable directory. The !! turns
            // that into an exception that the catch below logs, and the result is an empty list.
            val fileQueue = LinkedList(
                parentDir.listFiles()!!.toList()
            )
            while (!fileQueue.isEmpty()) {
                // Taking from the head and adding to the tail makes the walk breadth-first, so
                // top-level videos come before those in subfolders. An unreadable subfolder ends
                // the whole walk at that point.
                val file = fileQueue.remove()
                if (file.isDirectory) {
                    fileQueue.addAll(
                        file.listFiles()!!.toList()
                    )
                } else {
                    // The suffix check is case-sensitive, so a name ending in ".MP4" is skipped.
                    if (file.name.endsWith(".mp4")) {
                        inFiles.add(file)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("error", e.toString())
        }
        return inFiles
    }

    override fun onResume() {
        super.onResume()
        // The list is rescanned on every resume, for example after returning from ShowImageItem. A
        // resume while a scan is running is ignored by the scanning flag.
        VideoDownalod()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A scan still running sees the null binding in onPostExecute and returns without touching
        // views.
        binding = null
    }

}
