package com.ralretia.vn.ui.brokenscreen.addbroken

import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state or logic; only an injectable constructor is declared.
 */
class AddBrokenViewModel @Inject constructor():BaseViewModel() {
}
