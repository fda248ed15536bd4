/*
 * Fills each of the tabCount pages with a new WhstAppStatuesFragment. The position is ignored, so
 * every page is the same fragment type.
 */
package com.dorretec.momandbabywallpapershd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment

class WhatsAppViewPagerAdapter(supportFragmentManager: FragmentManager, private val tabCount: Int) : FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        return WhstAppStatuesFragment()
    }

    override fun getCount(): Int {
        return tabCount
    }
}
