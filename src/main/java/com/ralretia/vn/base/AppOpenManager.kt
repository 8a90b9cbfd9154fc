/*
 * Shows an app-open ad through AdsController when the app comes back to the foreground, with the
 * caller's overlay up around the ad. It registers itself on the owner's lifecycle when
 * constructed. It coordinates with other screens through Constants.isShowingOpenAd,
 * Constants.checkInter and the companion's canShowOpenApp, and any of these blocks a new ad. The
 * separate lifecycle parameter is handed only to loadAndShow.
 */
package com.ralretia.vn.base

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.vn.Constants

/**
 * Shows an app-open ad each time the app comes back to the foreground (every start of the
 * observed lifecycle after the first). The overlay covers the screen while the ad is up.
 */
class AppOpenManager(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle,
    private val onShowOverlay: () -> Unit,
    private val onHideOverlay: () -> Unit,
    private val onLog: () -> Unit,
) : DefaultLifecycleObserver {

    companion object {
        /** Cleared while an interstitial is on screen, so no open ad is shown over or after it. */
        var canShowOpenApp = true
        private const val SPACE_NAME = "AppOpen_resume"
        private const val TIME_OUT = 5000L
    }

    // Adding the observer replays ON_START for an owner that is already started; that one is
    // not a return to the foreground.
    private var firstStart = true

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (firstStart) {
            firstStart = false
            return
        }
        // onLog runs on every return to the foreground, even when the ad is then skipped.
        onLog()
        // checkInter means an interstitial, an ad click or a permission screen took the user away.
        if (!canShowOpenApp || Constants.checkInter || Constants.isShowingOpenAd) return
        showAd()
    }

    private fun showAd() {
        // The flag is set before loading starts, so a start event that arrives while the ad is
        // loading or showing returns early.
        Constants.isShowingOpenAd = true
        onShowOverlay()
        AdsController.getInstance().loadAndShow(
            SPACE_NAME, false, null,
            null, null, lifecycle, TIME_OUT,
            object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                }

                override fun onAdClose(adType: String) {
                    finish()
                }

                override fun onAdFailToLoad(messageError: String?) {
                    finish()
                }

                override fun onAdFailToShow(messageError: String?) {
                    finish()
                }

                override fun onAdOff() {
                    finish()
                }

                // A click sets checkInter but does not call finish. The flag and the overlay stay
                // until a closing callback arrives.
                override fun onAdClick() {
                    Constants.checkInter = true
                }
            }
        )
    }

    /**
     * Every ending path calls this: close, failure to load, failure to show, or ads off.
     */
    private fun finish() {
        Constants.isShowingOpenAd = false
        onHideOverlay()
    }
}
