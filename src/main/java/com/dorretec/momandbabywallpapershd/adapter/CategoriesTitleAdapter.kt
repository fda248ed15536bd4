/*
 * Extends FragmentStatePagerAdapter and passes the given fragment manager and behavior flag to the
 * superclass, which asks getItem and getCount for the pages it creates and saves.
 */
package com.dorretec.momandbabywallpapershd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CategoriesTitleAdapter(fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment {
        TODO("Not yet implemented")
    }

    override fun getCount(): Int {
        TODO("Not yet implemented")
    }

}
