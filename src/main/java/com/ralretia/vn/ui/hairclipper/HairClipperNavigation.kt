/*
 * Handles back presses for the hair clipper screen. It sets Constants.isShowRate, logs the tap and
 * then requests an interstitial through showInter.
 */
package com.ralretia.vn.ui.hairclipper

import androidx.navigation.fragment.findNavController
import com.ralretia.vn.Constants
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import com.ralretia.vn.util.InterstitialAds

class HairClipperNavigation(val fragment: HairClipperFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *, *> = fragment

    fun onBackPressed() {
        Constants.isShowRate = true
        fragment.logEvent("Hairclip_Back_Tap")
        fragment.showInter(
            InterstitialAds.isHairClipperBack,
            "open_screen_10",
            "open_screen_5"
        ) {
            // Because the pop runs inside the callback, showInter decides when the screen is left.
            fragment.findNavController().popBackStack()
        }
    }
}
