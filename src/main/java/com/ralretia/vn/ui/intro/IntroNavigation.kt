/*
 * Leaves the intro screen for the home or favorite screen through the base navigateTo, passing the
 * intro destination id, a generated direction and this fragment's lifecycle.
 */
package com.ralretia.vn.ui.intro

import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class IntroNavigation(val fragment: IntroFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }

    fun goToHome() {
        navigateTo(
            R.id.introFragment,
            IntroFragmentDirections.actionIntroFragmentToHomeFragment(), fragment.lifecycle
        )
    }

    fun goToFavorite() {
        navigateTo(
            R.id.introFragment,
            IntroFragmentDirections.actionIntroFragmentToFavoriteFragment(), fragment.lifecycle
        )
    }
}
