package com.ralretia.vn.ui.hairclipper

import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

/**
 * Empty constructor for injection; the fragment obtains it through viewModels().
 */
class HairClipperViewModel @Inject constructor(

) : BaseViewModel() {

}
