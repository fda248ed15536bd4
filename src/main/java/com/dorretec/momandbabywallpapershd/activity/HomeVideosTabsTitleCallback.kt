/*
 * Handles the video category response for HomeActivity by rebuilding its video tabs and pager from
 * scratch. onResponse first tears down any tabs and pages left from an earlier load. When the
 * result is "1" and the category list is non-empty, it adds one tab per category, installs a new
 * VideosViewPagerAdapter and links the pager and tabs both ways. The multi-category flag is
 * written to SharedHelper and read back to choose between the category menu layout and the videos
 * layout. Non-success, empty and failed outcomes end in onFailure, which swaps the content for the
 * no-internet layout.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.adapter.VideosViewPagerAdapter
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.utils.LoadingDialog
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HomeVideosTabsTitleCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: HomeActivity
) : Callback<Categories> {
    override fun onResponse(
        call: Call<Categories>,
        response: Response<Categories>
    ) {
        try {
            // A non-2xx response is treated like a network failure, so the same error layout is
            // shown.
            if (!response.isSuccessful) return onFailure(call, HttpException(response))
            if (loadingDialog.isShowing) loadingDialog.hideDialog()
            if (activity.tabsVideoTitleList.size > 0) {
                activity.videosdownload = false
                // Removes page 0 once per old title, because each removal shifts the remaining
                // pages down; three old titles mean three removeTabPage(0) calls.
                for (i in activity.tabsVideoTitleList.indices) {
                    println("videosTitleTab i size $i")
                    activity.videosViewPagerAdapter!!.removeTabPage(0)
                }
            } else activity.videosdownload = true

            activity.binding!!.containerLayout.visibility = View.VISIBLE
            activity.tabsVideoTitleList.clear()
            activity.binding!!.videosTitleTab.removeAllTabs()
            // A null body makes the !! below throw, and the catch-all then routes it to onFailure.
            activity.videosTabsTitle = response.body()
            if (activity.videosTabsTitle!!.result == "1" && !(activity.videosTabsTitle!!.data.category_list == null || activity.videosTabsTitle!!.data.category_list.isEmpty())
            ) {
                activity.sharedHelper.putKey(
                    activity,
                    "ismulticatenabled",
                    activity.videosTabsTitle!!.data.is_multi_cat_enabled
                )
                for (i in 0 until activity.videosTabsTitle!!.data.category_list.size) {
                    activity.binding?.videosTitleTab!!.addTab(activity.binding?.videosTitleTab!!.newTab()
                        .setText(activity.videosTabsTitle!!.data.category_list!![i].category_name))
                    activity.tabsVideoTitleList.add(
                        activity.videosTabsTitle!!.data.category_list!![i].category_name
                    )
                }
                activity.categoryList = activity.videosTabsTitle!!.data.category_list
                // Reads back the value just stored, so a response whose is_multi_cat_enabled is
                // "1" shows the swipe-refresh layout and the category menu instead of the video
                // pager.
                if (activity.sharedHelper.getKey(activity, "ismulticatenabled") == "1") {
                    activity.binding!!.imagesLayout.visibility = View.GONE
                    activity.binding!!.videosLayout.visibility = View.GONE
                    activity.binding!!.quotesLayout.visibility = View.GONE
                    activity.binding!!.swipeRefreshLayout.visibility = View.VISIBLE
                    activity.setCategoryMenu()
                } else {
                    activity.binding!!.imagesLayout.visibility = View.GONE
                    activity.binding!!.videosLayout.visibility = View.VISIBLE
                    activity.binding!!.quotesLayout.visibility = View.GONE
                    activity.binding?.noInternetLayout?.visibility = View.GONE
                    activity.binding!!.swipeRefreshLayout.visibility = View.GONE
                }
                // The adapter is built only after the title list is filled, since it takes its
                // page count from that list's size.
                activity.videosViewPagerAdapter = VideosViewPagerAdapter(
                    activity.supportFragmentManager,
                    activity.tabsVideoTitleList.size,
                    activity.tabsVideoTitleList,
                    "Videos"
                )
                activity.binding?.videosViewPager!!.adapter = activity.videosViewPagerAdapter
                activity.binding?.videosViewPager!!.setOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(
                        activity.binding?.videosTitleTab!!
                    )
                )
                // Index 0 exists here because the list was checked non-empty above; the first
                // category is remembered as the current one.
                activity.sharedHelper.putKey(
                    activity,
                    "categoryName", activity.videosTabsTitle!!.data.category_list!![0]
                        .category_name
                )
                activity.binding?.videosTitleTab!!.setOnTabSelectedListener(
                    HomeVideosTabSelectedListener(
                        activity
                    )
                )
            } else onFailure(call, Exception(activity.videosTabsTitle!!.msg))
        } catch (e: SocketTimeoutException) {
            // Socket timeouts and socket errors are only logged, so the current layout stays as it
            // is; any other exception also falls through to onFailure.
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure(call, e)
        }
    }

    override fun onFailure(
        call: Call<Categories>,
        t: Throwable
    ) {
        try {
            // Runs for network errors, HTTP errors, a result other than "1", an empty list and
            // exceptions from onResponse, hiding the images, videos and quotes layouts and showing
            // the no-internet one.
            if (loadingDialog.isShowing) loadingDialog.hideDialog()
            activity.binding!!.imagesLayout.visibility = View.GONE
            activity.binding!!.videosLayout.visibility = View.GONE
            activity.binding!!.quotesLayout.visibility = View.GONE
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
