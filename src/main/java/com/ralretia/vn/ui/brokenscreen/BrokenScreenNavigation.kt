package com.ralretia.vn.ui.brokenscreen

import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import com.ralretia.vn.util.InterstitialAds

class BrokenScreenNavigation(val fragment: BrokenScreenFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *, *> = fragment

    fun gotoAddBroken() {
        val action = BrokenScreenFragmentDirections.actionBrokenScreenFragmentToAddBrokenFragment()
        fragment.showInter(
            InterstitialAds.isAddBrokenLaunch, "open_screen_14", "open_screen_16"
        ) {
            navigateTo(R.id.brokenScreenFragment, action, fragment.lifecycle)
        }
    }

    fun onBackPressed() {
        fragment.showInter(
            InterstitialAds.isBrokenScreenBack, "open_screen_14", "open_screen_5"
        ) {
            popBackStack()
        }
    }
}
