/*
 * Shows four tabs (all, image, video, download) over a ViewPager, and rebuilds the pager's adapter
 * once the storage write permission is held. onViewCreated copies the screen value from the
 * arguments into the shared KEY_SCREEN_VALUE, builds the tabs, attaches a ViewPagerAdapter, ties
 * tab and page selection together, then runs Permission. Permission either requests the
 * permission, sends the user to the app's settings, or calls GetImage, which swaps in a new
 * adapter. onRequestPermissionsResult also calls GetImage once the permission is held.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.ViewPagerAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityStatusDownloadBinding
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.KEY_KEY_DATA_TO_PASSED
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.KEY_SCREEN_VALUE
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.REQUEST_CODE

class WhstAppStatuesNavigationFragment : Fragment() {

    private var binding: ActivityStatusDownloadBinding? = null
    private var pageTitle: Array<String>? = null
    var pagerAdapter: ViewPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityStatusDownloadBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment has no arguments or the string under KEY_KEY_DATA_TO_PASSED is
        // missing. The value lands in a companion field, which any other code reading
        // KEY_SCREEN_VALUE sees.
        KEY_SCREEN_VALUE = requireArguments().getString(KEY_KEY_DATA_TO_PASSED)!!

        binding!!.whatsAppSpinner.visibility = View.GONE

        pageTitle = arrayOf(
            getResources().getString(R.string.label_all),
            getResources().getString(R.string.image),
            getResources().getString(R.string.video),
            getResources().getString(R.string.download)
        )

        for (i in pageTitle!!.indices) {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(pageTitle!![i]))
        }
        binding!!.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // The tab count is read after the loop, so with the four titles the adapter is created for
        // 4 pages; the tab layout itself is passed along as well.
        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount, binding!!.tabLayout)
        binding!!.viewPager.adapter = pagerAdapter
        // Page swipes move the selected tab through this listener, and the tab listener below
        // moves the page, keeping the two in step both ways. Reselecting a tab sets the same page
        // again.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }
        })

        Permission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission state instead of requestCode or grantResults, so the
        // adapter is rebuilt whenever the permission is held when a result arrives here.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            GetImage()
        }
    }

    fun GetImage() {

        // A fresh adapter replaces the one set in onViewCreated, so the pager starts again from a
        // new adapter.
        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount, binding!!.tabLayout)
        binding?.viewPager!!.adapter = pagerAdapter
    }

    fun Permission() {
        // Runtime permissions exist from API 23; below that the permission is granted at install,
        // so the pager is rebuilt straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {

                // After the user has declined once, the dialog's Allow button opens this app's
                // system details page, where the permission can be switched on. Otherwise the
                // system request dialog is shown with REQUEST_CODE.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    AlertDialog.Builder(requireActivity(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Info")
                        .setMessage("Please grant the storage permission to proceed...")
                        .setPositiveButton(
                            R.string.label_allow
                        ) { dialog, which ->
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }.show()
                } else {
                    this.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
                }
            } else {
                GetImage()
            }
        } else {
            GetImage()
        }
    }

}
