package com.dorretec.momandbabywallpapershd.activity

import com.dorretec.momandbabywallpapershd.utils.OpenAds

class SplashActivityOnCreateClosure2 : OpenAds.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
    }
}
