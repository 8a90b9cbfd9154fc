package com.ralretia.vn

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Process-wide mutable flags, unsynchronized and reset whenever the process restarts.
 */
object Constants {
    var isShowingOpenAd = false
    var loadOpenAds = false
    var isSplash = true
    var showOpenApp = true
    var isServiceRunning = false

    var isPremium = false
    var isSetting = false
    var checkInter = false
    var isTrending = false
    var postValue = false
    var isShowRateWhenUseApp = false
    var isShowRate = false

    var idImageBroken = -1

    var isPreloadInter = true
    var isPreloadFirstInter = false

    /**
     * Read from Remote Config on every access, never cached here.
     */
    val isShowNewNative: Boolean
        get() = Firebase.remoteConfig.getBoolean("is_show_native")

    var timeDelayShowAds = 1500L

    var nameLog = ""
    var logShow = true

}
