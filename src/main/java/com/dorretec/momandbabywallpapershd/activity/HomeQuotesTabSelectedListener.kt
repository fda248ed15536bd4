/*
 * Handles selection of a quote tab on HomeActivity. When online, it moves the quotes pager to the
 * tab's index and saves that category's name and the quotes multi-category flag. When offline, it
 * hides the quotes pager, its tab row and the other content layouts, and shows the no-internet
 * layout. It relies on quotesTabsTitle's category_list being in the same order as the tabs.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.utils.Utility

class HomeQuotesTabSelectedListener(private val activity: HomeActivity) : TabLayout.OnTabSelectedListener {
    /**
     * This method handles tab position within ViewPager
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (Utility.isOnline(activity)) {
            activity.binding?.quotesViewPager!!.currentItem = tab.position
            activity.sharedHelper.putKey(
                activity,
                "categoryName",
                activity.quotesTabsTitle!!.data.category_list[tab.position].category_name
            )
            // Uses a key separate from the images flag "ismulticatenabled", so the two settings
            // don't overwrite each other.
            activity.sharedHelper.putKey(
                activity,
                "isquotemulticatenabled",
                activity.quotesTabsTitle!!.data.is_multi_cat_enabled
            )

        } else {
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
            activity.binding!!.quotesViewPager.visibility = View.GONE
            activity.binding!!.quotesTitleTab.visibility = View.GONE
            activity.binding!!.imagesLayout.visibility = View.GONE
            activity.binding!!.videosLayout.visibility = View.GONE
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
