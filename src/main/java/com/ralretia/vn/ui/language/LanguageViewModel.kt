/*
 * An empty view model for the language screen, built by Hilt through its no-argument injected
 * constructor.
 */
package com.ralretia.vn.ui.language

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor() : BaseViewModel()
