/*
 * Drives the intro ViewPager. When the view is created, it blocks back presses, tries to load a
 * native ad into lAds, attaches the fragment's adapter and dot indicator, and wires up the
 * buttons. Each page change updates the next button's label, toggles the ad's visibility and
 * stores the position in the view model's currentIndex. The got-it and skip buttons, and tapping
 * next past index 3, all end in showAdAndNext, which only calls the navigation's goToFavorite.
 */
package com.ralretia.vn.ui.intro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentIntroBinding
import com.ralretia.vn.util.haveInternet

class IntroEvent(val fragment: IntroFragment) : BaseEvent<FragmentIntroBinding>() {
    override fun onViewCreated(binding: FragmentIntroBinding, view: View, savedInstanceState: Bundle?) {
        // Back presses are swallowed while the intro is shown
        fragment.activity?.onBackPressedDispatcher?.addCallback(
            fragment.viewLifecycleOwner, true
        ) {
        }
        showNativeIntro()
        binding.vpIntro.adapter = fragment.adapter
        // Keeps up to four pages on each side alive, so pages are not rebuilt while swiping.
        binding.vpIntro.offscreenPageLimit = 4
        binding.dotsIndicator.attachTo(binding.vpIntro)
        binding.vpIntro.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 3 is treated as the final page, so the label switches to start.
                if (position == 3) {
                    binding.tvNext.setText(R.string.start)
                } else {
                    binding.tvNext.setText(R.string.next)
                }
                // The ad is hidden on pages 1 and 2. On other pages it is made visible only when
                // online, and with no internet it keeps its previous visibility.
                if (position == 1 || position == 2) {
                    binding.lAds.visibility = View.GONE
                } else {
                    fragment.context?.let {
                        if (haveInternet(it)) {
                            binding.lAds.visibility = View.VISIBLE
                        }
                    }

                }
                fragment.viewModel.currentIndex.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.onButtonBackPress = View.OnClickListener {
            binding.vpIntro.currentItem -= 1
        }
        binding.onButtonGotItPress = View.OnClickListener {
            showAdAndNext()
        }
        binding.onButtonSkipPress = View.OnClickListener {
            showAdAndNext()
        }
        binding.tvNext.setOnClickListener {
            // On page 3, next becomes 4, which passes the check and finishes the intro.
            val next = binding.vpIntro.currentItem + 1
            binding.vpIntro.currentItem = next
            if (next >= 4) {
                showAdAndNext()
            }
        }
        binding.onButtonNextPress = View.OnClickListener {
            binding.vpIntro.currentItem += 1
        }
    }

    private fun showNativeIntro(spaceName: String = "Admob_Native_Onboarding") {
        val binding = fragment.binding
        // When offline, lAds becomes INVISIBLE, keeping its space, and no ad view is inflated.
        if (!haveInternet(fragment.requireContext())) {
            binding.lAds.visibility = View.INVISIBLE
            return
        }
        var adView =
            LayoutInflater.from(fragment.requireContext()).inflate(
                R.layout.layout_ads_native_intro, null
            )

        Log.e("TAG", "showNativeIntro: ")
        fragment.showAdsNative(
            spaceName, binding.lAds, adView, {
            }, {
            }
        )

    }

    private fun showAdAndNext() {

        fragment.navigation.goToFavorite()
    }
}
