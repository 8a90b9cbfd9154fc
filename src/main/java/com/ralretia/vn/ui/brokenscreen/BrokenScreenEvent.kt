/*
 * Sets up the broken-screen fragment's view once it is created. It loads the background image and
 * sends both the system back gesture and the back icon to fragment.navigation.onBackPressed. It
 * then shows the fragment's brokenAdapter in a two-column grid.
 */
package com.ralretia.vn.ui.brokenscreen

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentBrokenscreenBinding

class BrokenScreenEvent(
    val fragment: BrokenScreenFragment,
) : BaseEvent<FragmentBrokenscreenBinding>() {

    override fun onViewCreated(
        binding: FragmentBrokenscreenBinding,
        view: View,
        savedInstanceState: Bundle?
    ) = binding.run {
        // If the fragment has no context, for example because it is detached, the background is
        // simply not loaded.
        fragment.context?.let {
            Glide.with(it).load(R.drawable.play_sound_prank_background).into(
                ivBackground
            )
        }
        fragment.activity?.apply {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
            // While the view exists, it replaces the default back handling.
            onBackPressedDispatcher.addCallback(
                fragment.viewLifecycleOwner,
                true
            ) {
                fragment.navigation.onBackPressed()
            }
        }
        ivBack.setPreventDoubleClick {
            fragment.navigation.onBackPressed()
        }
        initRvBroken()
    }

    /**
     * Reads fragment.binding and fragment.brokenAdapter rather than the binding parameter, so both
     * must already be set when onViewCreated runs.
     */
    private fun initRvBroken() {
        fragment.binding.apply {
            // A span count of 2 puts two cells per row. No span lookup is set, so the ad cell
            // takes one column like an image.
            rvBroken.layoutManager = GridLayoutManager(
                fragment.context,
                2,
                RecyclerView.VERTICAL,
                false
            )
            rvBroken.adapter = fragment.brokenAdapter
        }
    }
}
