/*
 * Turns a Retrofit response listing image categories into the home screen's image tabs by
 * rebuilding the tab row, the pager adapter and the visible layouts directly on the HomeActivity.
 * onResponse first removes any earlier pages, tabs and titles. It then adds one tab per category,
 * saves the multi-category flag and the first category name through sharedHelper, and links the
 * pager and the tab row in both directions. HTTP errors, a result other than "1", an empty
 * category list and most exceptions all end in onFailure. onFailure hides the content layouts,
 * shows the no-internet layout and dismisses the loading dialog; socket exceptions inside
 * onResponse are only printed.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.adapter.ImagesViewPagerAdapter
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.utils.LoadingDialog
import com.dorretec.momandbabywallpapershd.utils.Utility
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps the loading dialog to dismiss and the HomeActivity whose fields and views both callbacks
 * change directly.
 */
class HomeImagesTabsTitleCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: HomeActivity
) : Callback<Categories> {
    /**
     * This callback is responsible for displaying tab titles after successful completion of API call,
     * If error occur it will show screen with no internet layout
     */
    override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
        // Any exception thrown while rebuilding, such as a null-pointer from a `!!` on a missing
        // body or binding, falls to the last catch and reaches onFailure.
        try {

            // A non-2xx response is wrapped in an HttpException and sent to onFailure, and the
            // return stops the rebuild.
            if (!response.isSuccessful) {
                return onFailure(call, HttpException(response))
            }

            if (loadingDialog.isShowing) {
                loadingDialog.hideDialog()
            }

            // On a reload the old pages are removed from the front one at a time, so three old
            // titles mean three calls to removeTabPage(0). This path needs imagesViewPagerAdapter
            // to already exist. Setting imagesdownload to false makes the next tab selection skip
            // moving the pager once.
            if (activity.tabsTitleList.size > 0) {
                activity.imagesdownload = false
                repeat(activity.tabsTitleList.size) {
                    activity.imagesViewPagerAdapter!!.removeTabPage(0)
                }
            } else {
                // On a first load every tab selection moves the pager straight away.
                activity.imagesdownload = true
            }
            activity.tabsTitleList.clear()
            activity.binding?.imagesTitleTab!!.removeAllTabs()
            activity.binding!!.containerLayout.visibility = View.VISIBLE
            // A null body makes the check below throw, and the catch then routes it to onFailure.
            activity.imagesTabsTitle = response.body()

            // Only the result "1" counts as success; any other value passes the server's msg to
            // onFailure.
            if (activity.imagesTabsTitle!!.result == "1") {

                when {
                    // An empty category list is treated as a failure, with the server message as
                    // the error text.
                    activity.imagesTabsTitle!!.data.category_list.isEmpty() -> {
                        return onFailure(call, Exception(activity.imagesTabsTitle!!.msg))
                    }
                    activity.imagesTabsTitle!!.data.category_list.isEmpty() -> {
                        return
                    }

                }
                // Saved here and read back a few lines below to choose which layout to show.
                activity.sharedHelper.putKey(
                    activity,
                    "ismulticatenabled",
                    activity.imagesTabsTitle!!.data.is_multi_cat_enabled
                )

                // Tabs and tabsTitleList are filled in the same order, so tab i, title i and
                // category_list[i] always refer to the same category. The tab listener relies on
                // this when it looks up a category by tab.position.
                repeat(activity.imagesTabsTitle!!.data.category_list.size) { position ->
                    activity.binding?.imagesTitleTab!!.addTab(
                        activity.binding?.imagesTitleTab!!.newTab()
                            .setText(activity.imagesTabsTitle!!.data.category_list[position].category_name)
                    )
                    activity.tabsTitleList.add(activity.imagesTabsTitle!!.data.category_list[position].category_name)
                }
                activity.categoryList = activity.imagesTabsTitle!!.data.category_list
                // The value "1" shows the swipe-refresh layout and builds the category menu. Any
                // other value shows the images layout and hides the no-internet layout.
                if (activity.sharedHelper.getKey(
                        activity,
                        "ismulticatenabled"
                    ) == "1"
                ) {
                    activity.binding!!.imagesLayout.visibility = View.GONE
                    activity.binding!!.videosLayout.visibility = View.GONE
                    activity.binding!!.quotesLayout.visibility = View.GONE
                    activity.binding!!.swipeRefreshLayout.visibility = View.VISIBLE
                    activity.setCategoryMenu()
                } else {
                    activity.binding!!.imagesLayout.visibility = View.VISIBLE
                    activity.binding!!.videosLayout.visibility = View.GONE
                    activity.binding!!.quotesLayout.visibility = View.GONE
                    activity.binding?.noInternetLayout?.visibility = View.GONE
                    activity.binding!!.swipeRefreshLayout.visibility = View.GONE
                }

                // A new adapter is built on each response, with one page for each tab just added.
                activity.imagesViewPagerAdapter =
                    ImagesViewPagerAdapter(
                        activity.supportFragmentManager,
                        activity.binding?.imagesTitleTab!!.tabCount,
                        activity.tabsTitleList,
                        "Image"
                    )
                activity.binding?.imagesViewPager!!.adapter =
                    activity.imagesViewPagerAdapter
                // Swiping the pager selects the matching tab, and the listener below covers the
                // other direction.
                activity.binding?.imagesViewPager!!.setOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(
                        activity.binding?.imagesTitleTab!!
                    )
                )

                // Stores the first category as the default before any tab is picked. The
                // empty-list check above guarantees that index 0 exists.
                activity.sharedHelper.putKey(
                    activity,
                    "categoryName",
                    "" + activity.imagesTabsTitle!!.data.category_list[0].category_name
                )
                activity.binding?.imagesTitleTab!!.setOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // When offline, the pager and tab row are hidden and the no-internet
                        // layout is shown, and categoryName is not updated.
                        if (Utility.isOnline(activity)) {
                            // While imagesdownload is false, this selection only records the
                            // category and leaves the pager in place. The flag is then set to
                            // true, so later selections do move the pager.
                            if (activity.imagesdownload) {
                                activity.binding?.imagesViewPager!!.currentItem = tab.position
                            }
                            activity.imagesdownload = true
                            activity.sharedHelper.putKey(
                                activity,
                                "categoryName",
                                activity.imagesTabsTitle!!.data.category_list[tab.position].category_name
                            )
                            activity.binding!!.noInternetLayout.visibility = View.GONE
                            activity.binding!!.imagesViewPager.visibility = View.VISIBLE
                            activity.binding!!.imagesTitleTab.visibility = View.VISIBLE
                        } else {
                            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
                            activity.binding!!.imagesViewPager.visibility = View.GONE
                            activity.binding!!.imagesTitleTab.visibility = View.GONE
                            activity.binding!!.videosLayout.visibility = View.GONE
                            activity.binding!!.quotesLayout.visibility = View.GONE
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })

            } else onFailure(call, Exception(activity.imagesTabsTitle!!.msg))
        } catch (e: SocketTimeoutException) {
            // Socket errors are only printed here; unlike other exceptions they don't reach
            // onFailure, so the no-internet layout is not shown.
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure(call, e)
        }
    }

    /**
     * Retrofit calls this on transport errors, and onResponse calls it for the failure cases. Its
     * own catches keep a null binding from crashing the callback.
     */
    override fun onFailure(call: Call<Categories>, t: Throwable) {
        try {
            activity.binding!!.imagesLayout.visibility = View.GONE
            activity.binding!!.videosLayout.visibility = View.GONE
            activity.binding!!.quotesLayout.visibility = View.GONE
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
            if (loadingDialog.isShowing) {
                loadingDialog.hideDialog()
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
