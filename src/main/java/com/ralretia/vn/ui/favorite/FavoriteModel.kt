package com.ralretia.vn.ui.favorite

import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state; its no-argument constructor lets viewModels() build it.
 */
class FavoriteModel @Inject constructor(): BaseViewModel() {


}
