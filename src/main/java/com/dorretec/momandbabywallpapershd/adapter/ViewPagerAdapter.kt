/*
 * Maps tab positions 0 to 3 to four fixed fragment types and gives the last one the TabLayout. The
 * page count comes from tabCount.
 */
package com.dorretec.momandbabywallpapershd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.dorretec.momandbabywallpapershd.fragment.AllFragment
import com.dorretec.momandbabywallpapershd.fragment.WhatsAppImageFragment
import com.dorretec.momandbabywallpapershd.fragment.WhstsappDownloadFragment
import com.dorretec.momandbabywallpapershd.fragment.WhtsappVideoFragment

class ViewPagerAdapter(supportFragmentManager: FragmentManager, private val tabCount: Int, private val tabLayout: TabLayout) : FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return AllFragment()
            }
            1 -> {
                return WhatsAppImageFragment()
            }
            2 -> {
                return WhtsappVideoFragment()
            }
            3 -> {
                // Only this page receives the TabLayout passed into the adapter.
                return WhstsappDownloadFragment(tabLayout)
            }
        }
        // Positions beyond 3 fall back to AllFragment, so a tabCount above 4 yields extra copies
        // of the first page.
        return AllFragment()
    }

    override fun getCount(): Int {
        return tabCount
    }
}
