/*
 * A stateless view model for the settings screen, created by Hilt through an empty injected
 * constructor.
 */
package com.ralretia.vn.ui.setting

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor() : BaseViewModel()
