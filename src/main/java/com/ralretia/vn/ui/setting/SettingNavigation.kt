/*
 * Sends the settings actions to an app store page, a policy page in the browser, or the language
 * screen.
 */
package com.ralretia.vn.ui.setting

import com.ralretia.utils.openBrowser
import com.ralretia.utils.openMarket
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class SettingNavigation(val fragment: SettingFragment) :
    BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> = fragment


    fun goToStore() {
        // fragment.context is nullable and openMarket is called on it without a safe call, so
        // openMarket must accept a null receiver.
        fragment.context.openMarket("com.pranksounds.hairclipper.crackscreen")
    }

    fun gotoLanguage(){
        navigateTo(R.id.settingFragment, SettingFragmentDirections.actionSettingFragmentToLanguageFragment(),  fragment.lifecycle)
    }

    fun goToPolicy() {
        fragment.context?.openBrowser("https://privacy.example/policy")
    }

}
