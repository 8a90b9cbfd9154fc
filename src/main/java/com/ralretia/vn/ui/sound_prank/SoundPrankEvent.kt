/*
 * Wires the sound-category screen's controls to its fragment. Back taps from the system or the
 * toolbar log an event and pop the back stack, and the retry button reruns the data request.
 * getCateSound picks the trending or regular request from Constants.isTrending, then shows either
 * the list or the no-internet group depending on connectivity.
 */
package com.ralretia.vn.ui.sound_prank

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentSoundPrankBinding

class SoundPrankEvent(val fragment: SoundPrankFragment) :
    BaseEvent<FragmentSoundPrankBinding>() {

    override fun onViewCreated(binding: FragmentSoundPrankBinding, view: View, savedInstanceState: Bundle?) {
        initOnClick()
        initRvCateSoundPrank()
        if (Constants.isTrending) {
            // In trending mode the same screen is reused, so only the title text changes here.
            binding.tvTitle.text = fragment.context!!.getString(R.string.trending_nsounds2)
        }
    }

    private fun onClickBack() {
        fragment.logEvent("SoundPrankCate_Back_Tap")
        fragment.findNavController().popBackStack()
    }

    private fun initOnClick() {
        val binding = fragment.binding
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        fragment.activity?.onBackPressedDispatcher?.addCallback(
            fragment.viewLifecycleOwner, true
        ) {
            onClickBack()
        }
        binding.ivBack.setPreventDoubleClick {
            onClickBack()
        }
        binding.apply {
            btnTryAgainInternet.setPreventDoubleClick {
                getCateSound()
            }
        }
    }

    fun getCateSound() {
        // When offline, no request is made, and the list stays hidden until the retry button or
        // onResume calls this again.
        if (fragment.isNetworkConnected()) {
            if (Constants.isTrending) {
                fragment.viewModel.getTrendingByResult()
            } else {
                fragment.viewModel.getSoundPrankByResult()
            }
            fragment.binding.apply {
                groupNoInternet.gone()
                rvCatePrank.show()
            }
        } else {
            fragment.binding.apply {
                groupNoInternet.show()
                rvCatePrank.gone()
            }
        }
    }

    private fun initRvCateSoundPrank() {
    }

}
