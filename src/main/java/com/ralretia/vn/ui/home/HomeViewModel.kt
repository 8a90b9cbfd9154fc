/*
 * A view model with nothing beyond what BaseViewModel gives. Hilt builds it through the empty
 * injected constructor.
 */
package com.ralretia.vn.ui.home

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor() : BaseViewModel()
