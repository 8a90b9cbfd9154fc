/*
 * Turns a tap on a sound category into navigation to the play screen, logging a tap event and
 * showing an interstitial ad first. The navigation action is built before the ad step, and both
 * branches pass the same navigation as the lambda to showInter. Only the pair of ad placement keys
 * differs, chosen by Constants.isTrending.
 */
package com.ralretia.vn.ui.sound_prank

import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import com.ralretia.vn.util.InterstitialAds

class SoundPrankNavigation(val fragment: SoundPrankFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }

    fun gotoPlaySoundPrank(id: Int, nameCateSound: String) {
        fragment.logEvent("SoundPrankCate_${nameCateSound}_Tap")
        val actionToPlaySoundPrankFragment =
            SoundPrankFragmentDirections.actionSoundPrankFragmentToPlaySoundPrankFragment(id)
        // Constants.isTrending is read at tap time, so the placement pair follows its value at
        // that moment, not its value when this object was created.
        if (Constants.isTrending) {
            fragment.showInter(
                InterstitialAds.isPlaySoundPrankLaunch,
                "open_screen_12", "open_screen_13"
            ) {
                navigateNoResumeTo(
                    R.id.soundPrankFragment,
                    actionToPlaySoundPrankFragment
                )
            }
        } else {
            fragment.showInter(
                InterstitialAds.isPlaySoundPrankLaunch,
                "open_screen_6", "open_screen_7"
            ) {
                navigateNoResumeTo(
                    R.id.soundPrankFragment,
                    actionToPlaySoundPrankFragment
                )
            }
        }


    }
}
