/*
 * Empty Hilt view model with no state; the fragment obtains it through viewModels().
 */
package com.ralretia.vn.ui.hairclipper

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HairClipperViewModel @Inject constructor(

) : BaseViewModel() {

}
