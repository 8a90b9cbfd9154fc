/*
 * Empty Hilt view model for the favorite screen, built through a no-argument injected constructor.
 */
package com.ralretia.vn.ui.favorite

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteModel @Inject constructor(): BaseViewModel() {


}
