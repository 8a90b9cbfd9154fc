package com.ralretia.vn.ui.taserprank

import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state or logic; the fragment keeps its own fields.
 */
class TaserPrankViewModel @Inject constructor() : BaseViewModel() {

}
