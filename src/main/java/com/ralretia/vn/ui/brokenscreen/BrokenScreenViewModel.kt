package com.ralretia.vn.ui.brokenscreen

import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrokenScreenViewModel @Inject constructor() : BaseViewModel()
