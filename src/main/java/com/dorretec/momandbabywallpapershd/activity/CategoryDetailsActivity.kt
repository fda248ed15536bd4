/*
 * Shows a tabbed set of image categories fetched from the server. onCreate binds the layout and
 * gets TabsTitleViewModel, then loadImagesTabsTitle shows a loading dialog and enqueues the
 * Retrofit call from fetchTabsTitle. The response callback removes earlier tabs, adds one tab per
 * category, attaches ImagesViewPagerAdapter with the same title list and links pager swipes to the
 * tab row. SharedHelper's "categoryName" key is set to the first category, then updated on each
 * online tab selection. Failures hide the content layouts and the dialog.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.ImagesViewPagerAdapter
import com.dorretec.momandbabywallpapershd.databinding.ActivityCategoryDetailsBinding
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.utils.LoadingDialog
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CategoryDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, and every later access uses !!, so nothing may read it before
     * setContentView runs.
     */
    var binding: ActivityCategoryDetailsBinding? = null
    private var tabsTitleViewModel: TabsTitleViewModel? = null
    /**
     * removeImagesTab is reached only when tabsTitleList is non-empty, and that happens only after
     * this adapter has been assigned.
     */
    var imagesViewPagerAdapter: ImagesViewPagerAdapter? = null

    var imagesTabsTitle: Categories? = null
    val sharedHelper: SharedHelper = SharedHelper()
    /**
     * Tab titles in the same order as the tabs; handed to the adapter and used to tell whether old
     * tabs must be removed.
     */
    var tabsTitleList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_details)
        binding!!.setListener(ClickHandler())

        // Must be set before loadImagesTabsTitle, which dereferences it.
        tabsTitleViewModel = ViewModelProvider(this).get(TabsTitleViewModel::class.java)
        loadImagesTabsTitle()
    }

    private fun loadImagesTabsTitle() {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.showDialog()
        try {
            // The !! on getKey throws if "image_app_id" is not stored; the outer catch below
            // prints that exception.
            val call = tabsTitleViewModel!!.fetchTabsTitle(
                sharedHelper.getKey(
                    this,
                    "image_app_id"
                )!!, "Android", "com.dorretec.momandbabywallpapershd", "1.0.12"
            )

            // The call runs asynchronously; onResponse or onFailure is invoked later on the main
            // thread, so UI work inside them is allowed.
            call!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        if (!response.isSuccessful) {
                            // Non-successful HTTP codes are wrapped and routed through onFailure,
                            // so both paths hide the layouts and the dialog in the same way.
                            return onFailure(call, HttpException(response))
                        }
                        if (loadingDialog.isShowing) loadingDialog.hideDialog()

                        //to remove previous tabs if any

                        if (tabsTitleList.isNotEmpty()) {
                            // Each pass removes the current first tab, and removeImagesTab ignores
                            // positions at or past tabCount, so passes after the row is empty do
                            // nothing. With 3 titles: four passes, three removals.
                            for (i in 0..tabsTitleList.size) {
                                removeImagesTab(0)
                            }
                        }
                        // Cleared after the removals so the new titles are not appended to the old
                        // ones.
                        tabsTitleList.clear()

                        binding!!.containerLayout.visibility = View.VISIBLE
                        binding!!.imagesLayout.visibility = View.VISIBLE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.GONE


                        imagesTabsTitle = response.body()
                        // Only result "1" builds tabs; any other value leaves the container
                        // visible with no tabs.
                        if (imagesTabsTitle!!.result == "1") {
                            if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                                if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                                    // Tabs and titles are added in server order, e.g. three
                                    // categories give three tabs and a three-entry tabsTitleList.
                                    for (i in 0 until imagesTabsTitle!!.data.category_list.size) {
                                        binding!!.imagesTitleTab.addTab(
                                            binding!!.imagesTitleTab.newTab().setText(
                                                imagesTabsTitle!!.data.category_list[i].category_name
                                            )
                                        )
                                        tabsTitleList.add(
                                            imagesTabsTitle!!.data.category_list[i].category_name
                                        )
                                    }

                                    // tabCount here equals the number of categories just added, so
                                    // the adapter's page count matches tabsTitleList.
                                    imagesViewPagerAdapter = ImagesViewPagerAdapter(
                                        supportFragmentManager, binding!!.imagesTitleTab.tabCount,
                                        tabsTitleList, "Image"
                                    )
                                    binding!!.imagesViewPager.adapter = imagesViewPagerAdapter

                                    //Keep the selected tab in sync with page swipes
                                    binding!!.imagesViewPager.addOnPageChangeListener(
                                        TabLayout.TabLayoutOnPageChangeListener(binding!!.imagesTitleTab)
                                    )

                                    // Seeds the stored name with the first category, because tab 0
                                    // is shown before any selection event fires.
                                    sharedHelper.putKey(
                                        this@CategoryDetailsActivity, "categoryName",
                                        "" + imagesTabsTitle!!.data.category_list[0].category_name
                                    )

                                    // The flag is stored exactly as it comes in the response.
                                    sharedHelper.putKey(
                                        this@CategoryDetailsActivity,
                                        "ismulticatenabled",
                                        imagesTabsTitle!!.data.is_multi_cat_enabled
                                    )

                                    println("Multicat enabled " + imagesTabsTitle!!.data.is_multi_cat_enabled)
                                    // This setter keeps a single listener, so a later response
                                    // replaces the earlier one instead of stacking.
                                    binding!!.imagesTitleTab.setOnTabSelectedListener(object :
                                        TabLayout.OnTabSelectedListener {
                                        override fun onTabSelected(tab: TabLayout.Tab) {
                                            // When offline, a selection hides the pager and the
                                            // tab row instead of switching pages, and the stored
                                            // category name is left unchanged.
                                            if (Utility.isOnline(this@CategoryDetailsActivity)) {
                                                binding!!.imagesViewPager.currentItem = tab.position
                                                // tab.position indexes category_list because tabs
                                                // were added in list order; selecting tab 2 stores
                                                // category_list[2].category_name.
                                                sharedHelper.putKey(
                                                    this@CategoryDetailsActivity,
                                                    "categoryName",
                                                    imagesTabsTitle!!.data.category_list[tab.position]
                                                        .category_name
                                                )
                                                binding!!.imagesViewPager.visibility = View.VISIBLE
                                                binding!!.imagesTitleTab.visibility = View.VISIBLE

                                            } else {
                                                binding!!.imagesViewPager.visibility = View.GONE
                                                binding!!.imagesTitleTab.visibility = View.GONE
                                                binding!!.videosLayout.visibility = View.GONE
                                                binding!!.quotesLayout.visibility = View.GONE
                                            }
                                        }

                                        override fun onTabUnselected(tab: TabLayout.Tab) {}
                                        override fun onTabReselected(tab: TabLayout.Tab) {}
                                    })
                                }
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any other error falls back to onFailure so the dialog is dismissed and
                        // the layouts hidden.
                        onFailure(call, e)
                    }
                }

                // Hides the image, video and quote layouts but leaves containerLayout's visibility
                // unchanged.
                override fun onFailure(call: Call<Categories?>, t: Throwable) {
                    try {
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.GONE
                        if (loadingDialog.isShowing) loadingDialog.hideDialog()
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Removes the tab and the adapter page at the same index so the two stay aligned; positions
     * outside the current tab range are ignored.
     */
    private fun removeImagesTab(tabPosition: Int) {
        //To remove a particular tab
        if (binding!!.imagesTitleTab.tabCount >= 1) {
            if (tabPosition < binding!!.imagesTitleTab.tabCount) {
                binding!!.imagesTitleTab.removeTabAt(tabPosition)
                imagesViewPagerAdapter!!.removeTabPage(tabPosition)
            }
        }
    }


    /**
     * Bound as the layout's listener in onCreate; it declares no handlers.
     */
    inner class ClickHandler {

    }
}
