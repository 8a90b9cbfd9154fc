/*
 * Wires the ad-unlock screen once its view exists. Glide loads the background and the item's
 * imageSound into the views. The system back press and the No button both clear the fragment's
 * loadInter and then call onClickBack, so a countdown still running will not start the ad.
 */
package com.ralretia.vn.ui.brokenscreen.adsreward

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentAdsBinding

class AdsEvent(val fragment: AdsFragment): BaseEvent<FragmentAdsBinding>() {
    override fun onViewCreated(binding: FragmentAdsBinding, view: View, savedInstanceState: Bundle?) {
        // Both image loads are skipped if the fragment has no context.
        fragment.context?.let {
            Glide.with(it).load(R.drawable.play_sound_prank_background)
                .into(binding.ivBackground)
        }
        fragment.activity?.onBackPressedDispatcher?.addCallback(
            fragment.viewLifecycleOwner,
            true
        ) {
            // Back does nothing while the loading dialog is visible, which is from the moment the
            // ad request starts.
            if (binding.dialogLoading.visibility == View.GONE) {
                fragment.loadInter=false
                fragment.onClickBack()
            }
        }
       binding.btnNo.setPreventDoubleClick {
           fragment.loadInter=false
           fragment.onClickBack()
       }
        fragment.context?.let {
            Glide.with(it).load(fragment.hairClipperModel.imageSound)
                .into(binding.bannerSticker)
        }

    }
}
