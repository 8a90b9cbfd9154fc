package com.ralretia.vn.ui.intro

import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class IntroNavigation constructor(val fragment: IntroFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }

    /**
     * fragment.navigation is an IntroNavigation, so navigateTo here is the method inherited from
     * BaseNavigation.
     */
    fun goToHome() {
        fragment.navigation.navigateTo(
            R.id.introFragment,
            IntroFragmentDirections.actionIntroFragmentToHomeFragment(), fragment.lifecycle
        )
    }

    fun goToFavorite() {
        fragment.navigation.navigateTo(
            R.id.introFragment,
            IntroFragmentDirections.actionIntroFragmentToFavoriteFragment(), fragment.lifecycle
        )
    }
}
