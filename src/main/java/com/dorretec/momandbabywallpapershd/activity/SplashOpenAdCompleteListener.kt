/*
 * Implements the open-ad completion callback with a handler that does nothing.
 */
package com.dorretec.momandbabywallpapershd.activity

import com.dorretec.momandbabywallpapershd.utils.OpenAds

class SplashOpenAdCompleteListener : OpenAds.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
    }
}
