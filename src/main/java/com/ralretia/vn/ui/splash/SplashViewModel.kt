/*
 * A Hilt-injected view model for the splash screen that holds a loading LiveData starting at
 * false.
 */
package com.ralretia.vn.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ralretia.vn.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel() {
    val loading = MutableLiveData(false)
}
