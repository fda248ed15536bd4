/*
 * Lists the images, GIFs and videos saved under a per-screen folder in the public Pictures
 * directory and shows them in a two-column grid. onViewCreated resolves that folder from
 * Constants.KEY_SCREEN_VALUE and fills the shared Constants.downloadVideo list with getListFiles.
 * It then builds a ViewAdapter whose item taps open ShowImageItem. Download repeats the scan on
 * every resume and swipe-to-refresh, so it depends on onViewCreated having set file, binding and
 * methodClick first.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.activity.HomeActivity
import com.dorretec.momandbabywallpapershd.activity.ShowImageItem
import com.dorretec.momandbabywallpapershd.adapter.ViewAdapter
import com.dorretec.momandbabywallpapershd.databinding.StatusfragmentBinding
import com.dorretec.momandbabywallpapershd.interfaces.StatusOnlick
import com.dorretec.momandbabywallpapershd.utils.Constants
import com.dorretec.momandbabywallpapershd.utils.MehodOnclick
import java.io.File
import java.util.LinkedList
import java.util.Queue

/**
 * tabLayout is optional; when it is null, scrollset does nothing.
 */
class WhstsappDownloadFragment(private val tabLayout: TabLayout? = null) : Fragment() {

    private var binding: StatusfragmentBinding? = null
    private var viewAdapter: ViewAdapter? = null
    /**
     * Root folder to scan, fixed once in onViewCreated and reused by each Download call.
     */
    private var file: File? = null
    var methodClick: MehodOnclick? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StatusfragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = if (Constants.KEY_SCREEN_VALUE.isEmpty()) {
            "" + folderpath(Constants.KEY_SCREEN_VALUE)
        } else {
            if (Constants.KEY_SCREEN_VALUE == "WhastappStatus") {
                "" + folderpath(Constants.KEY_SCREEN_VALUE)
            } else {
                "" + folderpath(Constants.KEY_SCREEN_VALUE)
            }
        }
        file = File(parent)
        println("file = $file")
        Constants.downloadVideo.clear()
        // getListFiles always builds an ArrayList, so this cast holds even when the scan fails and
        // returns an empty list.
        Constants.downloadVideo = getListFiles(file!!) as ArrayList<File>

        // Taps start ShowImageItem with the position and type given to the callback, plus the
        // current screen key.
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

        binding!!.textViewNoDataFragment.visibility = View.GONE
        binding!!.textViewView.visibility = View.GONE
        binding!!.progressbarFragment.visibility = View.GONE
        binding!!.recyclerViewFragment.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)
        binding!!.recyclerViewFragment.layoutManager = layoutManager

        viewAdapter =
            ViewAdapter(activity, Constants.downloadVideo, "download",methodClick!!)

        // An adapter is built either way but attached only when files exist; the non-null
        // viewAdapter is what lets Download update the screen later.
        if (Constants.downloadVideo.size == 0) {
            binding!!.textViewNoDataFragment.visibility = View.VISIBLE
            binding!!.textViewView.text = resources.getString(R.string.label_view)
            binding!!.textViewView.visibility = View.VISIBLE
        } else {
            binding!!.textViewNoDataFragment.visibility = View.GONE
            binding!!.recyclerViewFragment.adapter = viewAdapter
            binding!!.textViewView.visibility = View.GONE
        }

        binding!!.textViewView.setOnClickListener {
            // The empty-state label opens the status fragment under the back stack name
            // "WhastappStatus".
            callFrage(WhstAppStatuesFragment(), "WhastappStatus")
        }

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            binding!!.swipeRefreshLayout.isRefreshing = true
            Download()
        }
    }


    /**
     * Moves the tab indicator to the first tab with smooth scrolling.
     */
    fun scrollset() {
        tabLayout?.isSmoothScrollingEnabled = true
        tabLayout?.setScrollPosition(0, 0f, true)
    }


    /**
     * Maps the screen key to a subfolder: empty or "All" gives WhatsappImages, "WhastappStatus"
     * gives WhatsappStauesImages, and any other key gives WhatsappBusinessImages. The app name
     * with its spaces removed sits between Pictures and that subfolder.
     */
    fun folderpath(screen: String): File {
        val folderType =
            if (screen.isEmpty() || screen == "All") "WhatsappImages" else if (screen == "WhastappStatus") "WhatsappStauesImages" else "WhatsappBusinessImages"

        val destination = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString() + File.separator + resources.getString(
            R.string.app_name
        ).replace(" ", "") + File.separator + folderType

        return File(destination)
    }

    /*
     * call fragment*/
    private fun callFrage(fragment: Fragment, aBackStackName: String?) {
        // A host that is not HomeActivity, or a null back stack name, throws here; the error is
        // printed and no navigation happens.
        try {
            (activity as HomeActivity).loadFragment(fragment, aBackStackName!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Walks the folder tree breadth-first and collects .jpg, .gif and .mp4 files
    private fun getListFiles(parentDir: File): List<File> {
        val inFiles: MutableList<File> = ArrayList()
        try {
            println("parentDir = " + parentDir.listFiles())
            // listFiles returns null for a missing or unreadable folder, so the !! throws and the
            // catch returns an empty list.
            val queue: Queue<File> = LinkedList(listOf(*parentDir.listFiles()!!))
            while (!queue.isEmpty()) {
                val file = queue.remove()
                if (file.isDirectory) {
                    // The same null case partway through stops the walk and keeps only the files
                    // found so far.
                    queue.addAll(listOf(*file.listFiles()!!))
                } else if (file.name.endsWith(".jpg") || file.name.endsWith(".gif") || file.name.endsWith(
                        ".mp4"
                    )
                ) {
                    // Only lower-case .jpg, .gif and .mp4 endings match, so files ending in .JPG,
                    // .jpeg or .png are skipped.
                    inFiles.add(file)
                }
            }
        } catch (e: Exception) {
            Log.d("error download", e.toString())
        }
        return inFiles
    }

    /**
     * Rescans each time the fragment resumes, so files saved elsewhere appear without a manual
     * refresh.
     */
    override fun onResume() {
        Download()
        super.onResume()
    }

    /**
     * Replaces Constants.downloadVideo without clearing the old list. If onViewCreated already
     * built an adapter, it swaps in a fresh ViewAdapter, or detaches the grid when nothing was
     * found. It then stops any running refresh spinner.
     */
    fun Download() {
        Constants.downloadVideo = getListFiles(file!!) as ArrayList<File>
        if (viewAdapter != null) {
            if (Constants.downloadVideo.size == 0) {
                binding!!.textViewNoDataFragment.visibility = View.VISIBLE
                binding!!.textViewView.text = resources.getString(R.string.label_view)
                binding!!.textViewView.visibility = View.VISIBLE
                binding!!.recyclerViewFragment.adapter = null
            } else {
                binding!!.textViewNoDataFragment.visibility = View.GONE
                binding!!.textViewView.visibility = View.GONE
                viewAdapter =
                    ViewAdapter(activity, Constants.downloadVideo, "download",methodClick!!)
                binding!!.recyclerViewFragment.adapter = viewAdapter
            }
        }
        if (binding!!.swipeRefreshLayout.isRefreshing) {
            binding!!.swipeRefreshLayout.isRefreshing = false
        }
    }


}
