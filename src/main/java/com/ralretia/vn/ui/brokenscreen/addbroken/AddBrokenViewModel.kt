/*
 * Hilt-injected view model that declares nothing beyond what BaseViewModel provides.
 */
package com.ralretia.vn.ui.brokenscreen.addbroken

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddBrokenViewModel @Inject constructor():BaseViewModel() {
}
