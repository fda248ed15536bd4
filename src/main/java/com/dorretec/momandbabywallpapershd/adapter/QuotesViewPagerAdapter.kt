/*
 * Creates one HomeFragment per tab title, each given that title and the shared status string. The
 * page count follows tabTitle, not tabCount, so removeTabPage shrinks the pager by removing a
 * title and notifying the adapter.
 */
package com.dorretec.momandbabywallpapershd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorretec.momandbabywallpapershd.fragment.HomeFragment

class QuotesViewPagerAdapter(supportFragmentManager: FragmentManager, private val tabCount: Int,
                             private val tabTitle: ArrayList<String>,
                             private  val status: String) :
    FragmentPagerAdapter(supportFragmentManager) {


    override fun getItem(position: Int): Fragment {
        println("tabTitle " + tabTitle.get(position) + " , Satatus " + status)
        return HomeFragment().newInstance(tabTitle.get(position), status)
    }

    override fun getCount(): Int {
        println("tabCount " + tabCount)
        return tabTitle.size
    }

    fun removeTabPage(position: Int) {
        // Positions past the end of the title list are ignored.
        if (tabTitle.isNotEmpty() && position < tabTitle.size) {
            tabTitle.removeAt(position)
            notifyDataSetChanged()
        }
    }

}
