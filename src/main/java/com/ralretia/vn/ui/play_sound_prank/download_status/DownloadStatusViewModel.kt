/*
 * Hilt-provided view model with no state or dependencies beyond BaseViewModel.
 */
package com.ralretia.vn.ui.play_sound_prank.download_status

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DownloadStatusViewModel @Inject constructor() : BaseViewModel() {
}
