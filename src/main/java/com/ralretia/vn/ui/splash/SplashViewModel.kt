package com.ralretia.vn.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ralretia.vn.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Starts as false.
     */
    val loading = MutableLiveData(false)
}
