/*
 * The settings screen. It plugs its layout, SettingEvent and SettingNavigation into the Hilt base
 * class and reports itself to tracking under setting_frag. observersData is empty, so it watches
 * no view model data.
 */
package com.ralretia.vn.ui.setting

import androidx.fragment.app.viewModels
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentSettingBinding
import com.ralretia.vn.util.Tracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding, SettingEvent, SettingNavigation>() {
    /**
     * Created lazily on first access and scoped to this fragment's lifetime.
     */
    val viewModel: SettingViewModel by viewModels()
    override fun getLayoutId() = R.layout.fragment_setting
    override val event = SettingEvent(this)
    override val navigation = SettingNavigation(this)

    /**
     * This name labels the screen in tracking, so changing it splits the screen's analytics.
     */
    override fun screenName(): String = Tracking.setting_frag

    override fun observersData() {
    }
}
