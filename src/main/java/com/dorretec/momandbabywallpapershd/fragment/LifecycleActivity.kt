package com.dorretec.momandbabywallpapershd.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

@JvmName("lifecycleActivityOf")
fun Fragment.getLifecycleActivity(): FragmentActivity? = activity
