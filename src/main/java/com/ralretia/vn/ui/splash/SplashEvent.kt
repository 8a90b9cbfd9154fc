/*
 * Sets up the splash screen's view and leaves it only through the opening-ad callbacks. When the
 * view is created it loads two images, starts a 12-second loading animation, requests the ad, and
 * registers a do-nothing back handler tied to the fragment's view lifecycle. Navigation to the
 * next screen happens when the ad closes or fails to load, through SplashNavigation.goToHome.
 */
package com.ralretia.vn.ui.splash

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.base.showAdOpen
import com.ralretia.vn.databinding.FragmentSplashBinding

class SplashEvent(val fragment: SplashFragment) :
    BaseEvent<FragmentSplashBinding>() {
    override fun onViewCreated(
        binding: FragmentSplashBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        fragment.context?.let { context ->
            Glide.with(context).load(R.drawable.splash_bg).into(binding.ivBg)
            Glide.with(context).load(R.drawable.splash_prank_master).into(binding.ivBg2)
        }
        // The duration is 12000 ms and the callback is empty, so the end of the animation does not
        // navigate anywhere.
        binding.loadingView.startAnim(12000) {
        }
        loadAd()
        // Swallow back presses while the splash is shown
        fragment.activity?.onBackPressedDispatcher?.addCallback(
            fragment.viewLifecycleOwner,
            enabled = true,
            onBackPressed = {
            },
        )
    }


    private fun loadAd() {
        // When no IS_FO value is stored, the default true selects open_screen_2.
        val screenId = if (MMKV.defaultMMKV().decodeBool("IS_FO", true)) {
            "open_screen_2"
        } else {
            "open_screen_5"
        }
        Log.i("SplashEvent", "vao")
        // Only onAdClose and onAdFailToLoad move on. onAdOff and onAdShow do nothing here.
        fragment.showAdOpen(
            nextScreen = screenId,
            spaceName = "Admob_Interstital_Splash",
            timeOut = 15000,
            onAdClose = {
                fragment.navigation.goToHome()
            },
            onAdOff = {
            },
            onAdFailToLoad = {
                fragment.navigation.goToHome()
            },
            onAdShow = {
            },
        )
    }
}
