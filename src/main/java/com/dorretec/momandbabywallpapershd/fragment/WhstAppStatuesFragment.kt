/*
 * Shows a tabbed pager of status media with a spinner for picking the source app, and handles
 * storage permission before the pages are refreshed. onCreateView inflates the binding.
 * onViewCreated then builds four tabs, keeps the tabs and the pager in sync, and wires the
 * spinner, whose choice sets the shared Constants value KEY_SCREEN_VALUE before the pager is
 * rebuilt. After that it runs Permission(), which either refreshes the pager or asks for the
 * write-storage permission. The permission result and activity results lead back to the same
 * refresh, which replaces the pager adapter with a new ViewPagerAdapter.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.ViewPagerAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityStatusDownloadBinding
import com.dorretec.momandbabywallpapershd.databinding.DialogPermissionAlertBinding
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.KEY_SCREEN_VALUE
import com.dorretec.momandbabywallpapershd.utils.Constants.Companion.REQUEST_CODE
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

class WhstAppStatuesFragment : Fragment() {

    /**
     * Set in onCreateView. Every later method dereferences it with !!, so they may run only while
     * the view exists.
     */
    private var binding: ActivityStatusDownloadBinding? = null
    var dialogBinding: DialogPermissionAlertBinding? = null
    private var pageTitle: Array<String>? = null
    var pagerAdapter: ViewPagerAdapter? = null
    val sharedpref = SharedHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= ActivityStatusDownloadBinding.inflate(inflater,container,false)

     return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this array fixes the tab positions, 0 to 3, and tab position maps
        // one-to-one to pager page index.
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

        //Creating our pager adapter
        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount,binding!!.tabLayout)
        // The tab count passed here is 4, the number of tabs added just above, so the adapter is
        // sized to match the tabs.
        binding!!.viewPager.adapter = pagerAdapter
        // Syncs both ways: swiping the pager selects the matching tab, and the listener below
        // moves the pager when a tab is tapped.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting a tab also sets the pager position, so the pager jumps back to that page
            // even if it had drifted.
            override fun onTabReselected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }
        })

        val whatsappApp = resources.getStringArray(R.array.whatsapp)

        val adapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, whatsappApp)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding!!.whatsAppSpinner.adapter = adapter

        // Default key used until the spinner reports a selection. A spinner normally reports its
        // initial item after layout, which overwrites this value.
        KEY_SCREEN_VALUE ="All"



        binding!!.whatsAppSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentAdapter: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                (selectedItemView as TextView).apply {
                    // The cast works because simple_spinner_item inflates a TextView. The closed
                    // spinner shows small white text.
                    textSize = 10F
                    setTextColor(Color.WHITE)
                }


                // Compares the trimmed entry text. "WhatsApp (WA)" shows "WA" and stores
                // "WhastappStatus". "WA Business (WAB)" shows "WAB" and stores "WA Business". Any
                // other entry shows "All" and stores its own trimmed text as the key.
                if (binding!!.whatsAppSpinner.selectedItem.toString().trim() == "WhatsApp (WA)") {
                    selectedItemView.text = "WA"
                    KEY_SCREEN_VALUE = "WhastappStatus"
                } else if (binding!!.whatsAppSpinner.selectedItem.toString().trim() =="WA Business (WAB)"){
                    selectedItemView.text = "WAB"
                    KEY_SCREEN_VALUE = "WA Business"
                }
                else{
                    selectedItemView.text = "All"
                    KEY_SCREEN_VALUE = binding!!.whatsAppSpinner.selectedItem.toString().trim()
                }
                // Builds a new adapter so the pages are created again after the key has changed.
                callfunction()
            }

            override fun onNothingSelected(parentAdapter: AdapterView<*>?) {}

        }

        // Runs after the tabs, pager and spinner are set up, because GetImage() needs the tab
        // layout and the pager in place.
        Permission()




    }

    /**
     * Swapping in a new adapter is how this fragment refreshes its pages. GetImage() and
     * onActivityResult do the same thing.
     */
    fun callfunction(){

        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount,binding!!.tabLayout)
        binding?.viewPager!!.adapter = pagerAdapter


    }

    /**
     * Kept so that DialogKIck() can tell whether its dialog is already on screen.
     */
    var androidPermissonDialog: AlertDialog? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores requestCode and grantResults and checks the write permission again directly. The
        // pager is refreshed only when that permission is now granted, and nothing happens
        // otherwise.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            GetImage()
        }
    }




    /**
     * An instance is assigned to the dialog layout's listener variable in DialogKIck().
     */
    inner class DialogClickHandler {
        fun OnGrandClicked() {

        }
    }

    /**
     * Returns early while a previous dialog is still showing, so only one is on screen at a time.
     * Otherwise it inflates the layout and shows a non-cancelable dialog with a transparent window
     * background.
     */
    fun DialogKIck() {
        if (androidPermissonDialog != null && androidPermissonDialog!!.isShowing) {
            return
        }
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_permission_alert,
            null,
            false
        )
        androidPermissonDialog =
            AlertDialog.Builder(requireActivity(), 0).create()
        androidPermissonDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        androidPermissonDialog!!.setView(dialogBinding?.root)
        androidPermissonDialog!!.setCancelable(false)
        dialogBinding?.listener =
            DialogClickHandler()
        androidPermissonDialog!!.show()
    }

    private fun getPermissionRandAbove() {
        val sm =
            requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // createOpenDocumentTreeIntent on a StorageVolume needs API 29 or higher. The extra opens
        // the picker at Android/media on the primary volume of the external-storage documents
        // provider.
        val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media")
        )

        // Open starts the picker with request code 10001. Its result reaches onActivityResult,
        // which does not check the code. Cancel only shows a toast.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                "Your device version requires special storage permission to access WhatsApp's folder. Allow us to proceed towards Status Saving\n\nClick USE THIS FOLDER->ALLOW from prompt"
            )
            .setTitle("Permission Required!")
            .setPositiveButton("Open") { dialog, which -> startActivityForResult(intent, 10001) }
            .setNegativeButton("Cancel") { _, _ ->
                Toast.makeText(this@WhstAppStatuesFragment.context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
            .create().show()

    }

    override fun onResume() {
        super.onResume()

    }

    fun GetImage() {

        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount,binding!!.tabLayout)
        binding?.viewPager!!.adapter = pagerAdapter
    }

    /**
     * Any RESULT_OK result, whatever its request code, prints the returned URI and rebuilds the
     * pager. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, datas: Intent?) {
        super.onActivityResult(requestCode, resultCode, datas)
        if (resultCode == Activity.RESULT_OK) {


            println("statta values "+datas!!.data)


        pagerAdapter = ViewPagerAdapter(childFragmentManager, binding!!.tabLayout.tabCount,binding!!.tabLayout)
        binding?.viewPager!!.adapter = pagerAdapter

        }
    }


    /**
     * Below Android M there are no runtime permissions, so the pager is refreshed directly. On M
     * and above, granted leads to GetImage(). Denied with a rationale shows a dialog that links to
     * the app's settings page. Denied without a rationale reaches the request branch.
     */
    fun Permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The Allow button opens the system App Info screen for this package, built as
                    // the URI package:<packageName>, where the user can grant storage access by
                    // hand.
                    AlertDialog.Builder(requireActivity(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Info")
                        .setMessage("Please grant the storage permission to proceed...")
                        .setPositiveButton(
                            R.string.label_allow
                        ) { dialog, which -> //Open the specific App Info page:
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package",requireActivity().packageName, null)
                            startActivity(intent)
                        }.show()
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        GetImage()
                    } else {
                        // The system replies through onRequestPermissionsResult, which checks the
                        // permission again before refreshing.
                        this.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),REQUEST_CODE)
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    GetImage()
                } else {
                    this.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),REQUEST_CODE)
                }
            }
        } else {
            // Pre-M path: install-time permissions apply, so the pages are loaded at once.
            GetImage()
        }
    }

}
