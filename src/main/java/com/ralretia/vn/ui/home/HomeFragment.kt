/*
 * Home screen fragment that hands click handling to HomeEvent and screen changes to
 * HomeNavigation, both built with this fragment. When the view is ready it logs screen events,
 * runs one-time work guarded by global Constants flags, puts a static image in the ad slot and
 * runs the rate-prompt handling. It also owns the overlay-permission launcher and the permission
 * check that HomeEvent calls.
 */
package com.ralretia.vn.ui.home

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentHomeBinding
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.util.handleRateUx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeEvent, HomeNavigation>() {
    val viewModel: HomeViewModel by viewModels()
    /**
     * HomeEvent only stores the reference at construction and uses the fragment later, from
     * onViewCreated and its listeners.
     */
    override val event: HomeEvent = HomeEvent(this)
    override val navigation: HomeNavigation = HomeNavigation(this)

    override fun screenName(): String {
        return "open_screen_5"
    }
    override fun observersData() {
    }

    override fun onViewReady() {
        logEvent("Home_show")
        logEventScreen("Home_View")
        // Global flags make preloading and the openApp call happen once while they stay true, not
        // on every return to home.
        if (!Constants.isPreloadFirstInter) {
            Constants.isPreloadFirstInter = true
            preloadInter()
        }
        loadNative()
        handleRateUx(isHome = true)
        Log.d("HomeFragment", "onViewReady: ${Constants.isShowNewNative}")
        if (!Constants.loadOpenAds) {
            Constants.loadOpenAds = true
            (activity as MainActivity).openApp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Registered in a property initializer, before the fragment is created, as the activity result
     * API requires. The result code is ignored and the permission is checked again instead.
     */
    var resultOverlay: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            context?.let {
                if (hasOverlayPermission()) {
                    navigation.gotoBrokenScreen()
                }
            } ?: runCatching {
            }
        }

    fun hasOverlayPermission(): Boolean {
        // Before API 23 the overlay permission is granted at install, so it counts as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    private fun loadNative(){
        context?.let {
            // Skipped when the fragment has no context.
            Glide.with(it).load(R.drawable.img_home).into(binding.layoutAds)
        }

    }

}
