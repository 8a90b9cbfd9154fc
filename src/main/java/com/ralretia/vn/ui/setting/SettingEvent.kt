/*
 * Builds the settings screen when its view is created: it fills the version label and shows the
 * consent row only when GDPRUtils reports the user is in scope. It then binds each row to a
 * SettingNavigation action or a helper through setPreventDoubleClick. System back and the toolbar
 * back icon both pop the nav back stack.
 */
package com.ralretia.vn.ui.setting

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.tencent.mmkv.MMKV
import com.ralretia.cmp.CMPController
import com.ralretia.cmp.GDPRUtils
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentSettingBinding
import com.ralretia.vn.util.handleRateUxFromSetting

class SettingEvent(val fragment: SettingFragment) :
    BaseEvent<FragmentSettingBinding>() {
    override fun onViewCreated(binding: FragmentSettingBinding, view: View, savedInstanceState: Bundle?) {
        binding.tvVersion.text = fragment.getString(R.string.version) + " 1.6.8"
        // Visibility is decided once per view creation, so a change in GDPR status shows only
        // after the view is rebuilt.
        if (GDPRUtils.isGDPR(fragment.requireContext())) {
            binding.layoutCpm.show()
        } else {
            binding.layoutCpm.gone()
        }
        binding.layoutCpm.setPreventDoubleClick {
            CMPController(fragment.requireActivity()).showCMP(false)
        }
        binding.layoutPolicy.setPreventDoubleClick {
            fragment.navigation.goToPolicy()
        }
        binding.layoutUpdate.setPreventDoubleClick {
            fragment.navigation.goToStore()
        }
        // Hide the rate entry once the user has already rated
        if (MMKV.defaultMMKV().decodeBool("IS_RATE", false)) {
            binding.layoutRate.gone()
        }
        binding.layoutRate.setPreventDoubleClick {
            fragment.handleRateUxFromSetting()
        }
        binding.layoutLanguage.setPreventDoubleClick {
            // Set before navigating, so the shared flag is already true when the language screen
            // is created.
            Constants.isSetting = true
            fragment.navigation.gotoLanguage()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with this view; if the fragment
        // has no activity, no callback is added.
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true) {
            fragment.findNavController().popBackStack()
        }

        binding.ivBack.setPreventDoubleClick {
            fragment.findNavController().popBackStack()
        }
    }
}
