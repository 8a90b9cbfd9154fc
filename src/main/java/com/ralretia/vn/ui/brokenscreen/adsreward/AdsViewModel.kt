package com.ralretia.vn.ui.brokenscreen.adsreward

import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state or logic; only an injectable constructor is declared.
 */
class AdsViewModel @Inject constructor():BaseViewModel() {
}
