/*
 * Handles selection of a video tab on HomeActivity. When online, it saves the chosen category's
 * name and moves the videos pager unless videosdownload is false. When offline, it hides the
 * videos pager, its tab row and the other content layouts, and shows the no-internet layout. It
 * relies on videosTabsTitle's category_list being in the same order as the tabs.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.utils.Utility

class HomeVideosTabSelectedListener(private val activity: HomeActivity) : TabLayout.OnTabSelectedListener {
    /**
     * this method handles tab position within ViewPager
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        println("tab.position " + tab.position)
        if (Utility.isOnline(activity)) {
            // While videosdownload is false, this selection only records the category and leaves
            // the pager in place. The flag is then set to true, so later selections do move the
            // pager.
            if (activity.videosdownload) {
                activity.binding?.videosViewPager!!.currentItem = tab.position
            }
            activity.videosdownload = true
            activity.sharedHelper.putKey(
                activity,
                "categoryName",
                activity.videosTabsTitle!!.data.category_list[tab.position].category_name
            )
        } else {
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
            activity.binding!!.videosViewPager.visibility = View.GONE
            activity.binding!!.videosTitleTab.visibility = View.GONE
            activity.binding!!.imagesLayout.visibility = View.GONE
            activity.binding!!.quotesLayout.visibility = View.GONE
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
