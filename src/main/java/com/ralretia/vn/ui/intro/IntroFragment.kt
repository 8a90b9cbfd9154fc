/*
 * Hosts the intro screen on BaseFragment, giving it event and navigation helpers that hold this
 * fragment, and a pager adapter over the view model's intro list.
 */
package com.ralretia.vn.ui.intro

import androidx.fragment.app.viewModels
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment<FragmentIntroBinding, IntroEvent, IntroNavigation>() {
    val viewModel by viewModels<IntroViewModel>()
    /**
     * Lazy because requireContext() throws until the fragment is attached, so the adapter is only
     * built on first use.
     */
    val adapter by lazy {
        ViewPagerAdapter(requireContext(), viewModel.introData)
    }

    override val event: IntroEvent = IntroEvent(this)
    override val navigation: IntroNavigation = IntroNavigation(this)
    override fun screenName(): String {
        return "open_screen_3"
    }

    override fun observersData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_intro
}
