/*
 * Empty Hilt view model that the fragment obtains through viewModels().
 */
package com.ralretia.vn.ui.taserprank

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaserPrankViewModel @Inject constructor() : BaseViewModel() {

}
