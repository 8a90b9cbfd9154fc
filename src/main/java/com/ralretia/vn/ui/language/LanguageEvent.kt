/*
 * The event object for LanguageFragment. Its onViewCreated is empty, so any new listener for the
 * language screen belongs in the fragment, not here.
 */
package com.ralretia.vn.ui.language

import android.os.Bundle
import android.view.View
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentLanguageBinding

/**
 * LanguageFragment wires the list, save and back itself (in onViewReady), so nothing is left to do
 * here.
 */
class LanguageEvent(val fragment: LanguageFragment) : BaseEvent<FragmentLanguageBinding>() {
    override fun onViewCreated(binding: FragmentLanguageBinding, view: View, savedInstanceState: Bundle?) {
    }
}
