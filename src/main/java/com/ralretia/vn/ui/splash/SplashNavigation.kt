/*
 * Picks the screen that follows the splash. It first sets Constants.isSplash to false, then
 * navigates from splashFragment to the language fragment when IS_FO reads true, which is also the
 * result when the value is unset, and to the home fragment otherwise.
 */
package com.ralretia.vn.ui.splash

import com.tencent.mmkv.MMKV
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class SplashNavigation(val fragment: SplashFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }

    fun goToHome() {


        if(MMKV.defaultMMKV().decodeBool("IS_FO",true))
        {
            Constants.isSplash=false
            navigateTo(
                R.id.splashFragment,
                SplashFragmentDirections.actionSplashFragmentToLanguageFragment(),
                fragment.lifecycle
            )
        }else{
            Constants.isSplash=false
            navigateTo(
                R.id.splashFragment,
                SplashFragmentDirections.actionSplashFragmentToHomeFragment(),
                fragment.lifecycle
            )
        }

    }

}
