/*
 * Handles the screen's back action: it sets Constants.isShowRate, then calls showInter with this
 * screen's and the next screen's names.
 */
package com.ralretia.vn.ui.taserprank

import androidx.navigation.fragment.findNavController
import com.ralretia.vn.Constants
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import com.ralretia.vn.util.InterstitialAds

class TaserPrankNavigation(val fragment: TaserPrankFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }

    fun onBackPressed(){
        Constants.isShowRate = true
        // The back stack is popped only inside the callback given to showInter.
        fragment.showInter(InterstitialAds.isTaserPrankBack, previousScreen = "open_screen_10", nextScreen = "open_screen_5"){
            fragment.findNavController().popBackStack()
        }
    }
}
