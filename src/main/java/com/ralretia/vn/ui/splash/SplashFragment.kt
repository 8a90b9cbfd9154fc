/*
 * Hosts the splash screen and hands SplashEvent and SplashNavigation, both built with this
 * fragment, to the base fragment. It sets Constants.isSplash in observersData, turns off both rate
 * flags and logs the splash events when the view is ready, and sets checkInter on every resume.
 * When IS_FO reads true, it also preloads the native ad for the language screen. SplashNavigation
 * routes to that screen under the same flag.
 */
package com.ralretia.vn.ui.splash

import android.util.Log
import androidx.fragment.app.viewModels
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding, SplashEvent, SplashNavigation>() {
    val viewModel by viewModels<SplashViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override val event: SplashEvent = SplashEvent(this)
    override val navigation: SplashNavigation = SplashNavigation(this)


    override fun screenName(): String = "open_screen_1"

    override fun observersData() {
        Constants.isSplash=true
    }


    override fun onViewReady() {
        if (MMKV.defaultMMKV().decodeBool("IS_FO", true)) {
            AdsController.instance.preload("Admob_Native_Language")
        }
        Constants.isShowRate = false
        Constants.isShowRateWhenUseApp = false
        logEvent("Splash_Show")
        logEventScreen("Splash_View")
    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = true
        Log.e("TAG", "checkInter:19 ${Constants.checkInter}", )
    }
}
