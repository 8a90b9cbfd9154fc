/*
 * Routes the home screen to its settings and prank screens through navigateTo from BaseNavigation,
 * each time naming homeFragment as the source and passing the fragment's lifecycle. Apart from
 * settings, each route builds its directions action first and then navigates only inside the
 * callback handed to fragment.showInter, along with a launch flag from InterstitialAds and two
 * string keys. A back press ends the process.
 */
package com.ralretia.vn.ui.home

import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import com.ralretia.vn.util.InterstitialAds
import kotlin.system.exitProcess

class HomeNavigation(val fragment: HomeFragment) : BaseNavigation() {
    fun gotoSetting() {
        val action = HomeFragmentDirections.actionHomeFragmentToSettingFragment()
        navigateTo(R.id.homeFragment, action, fragment.lifecycle)
    }

    fun gotoTaserPrank() {
        val action = HomeFragmentDirections.actionHomeFragmentToTaserPrankFragment()
        fragment.showInter(
            InterstitialAds.isTaserPrankLaunch, "open_screen_5", "open_screen_10"
        ) {
            navigateTo(R.id.homeFragment, action, fragment.lifecycle)
        }
    }

    fun gotoHairClipper() {
        val action = HomeFragmentDirections.actionHomeFragmentToHairClipperFragment()
        fragment.showInter(
            InterstitialAds.isHairClipperLaunch, "open_screen_5", "open_screen_8"
        ) {
            navigateTo(R.id.homeFragment, action, fragment.lifecycle)
        }
    }

    fun gotoSoundPrank() {
        val action = HomeFragmentDirections.actionHomeFragmentToSoundPrankFragment()
        // Constants.isTrending only changes the second key passed to showInter: "open_screen_12"
        // when true and "open_screen_6" otherwise. The target screen is the same either way.
        if (Constants.isTrending) {
            fragment.showInter(
                InterstitialAds.isSoundPrankLaunch, "open_screen_5", "open_screen_12"
            ) {
                navigateTo(R.id.homeFragment, action, fragment.lifecycle)
            }
        } else {
            fragment.showInter(
                InterstitialAds.isSoundPrankLaunch, "open_screen_5", "open_screen_6"
            ) {
                navigateTo(R.id.homeFragment, action, fragment.lifecycle)
            }
        }
    }

    fun gotoBrokenScreen() {
        val action = HomeFragmentDirections.actionHomeFragmentToBrokenScreenFragment()
        fragment.showInter(
            InterstitialAds.isBrokenScreenLaunch, "open_screen_5", "open_screen_14"
        ) {
            navigateTo(R.id.homeFragment, action, fragment.lifecycle)
        }
    }

    fun onBackPressed() {
        // Terminates the whole process with status 0 instead of popping the back stack.
        exitProcess(0)
    }

    /**
     * Supplies the hosting fragment to BaseNavigation.
     */
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }
}
