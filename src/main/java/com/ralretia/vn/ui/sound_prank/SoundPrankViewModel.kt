/*
 * Loads sound prank categories or trending items off the main thread and exposes them as LiveData
 * for the screen, with a loading flag that is set before each load and cleared after it. Both
 * loaders write to the same category list, so if both run, the one that finishes last sets what
 * observers see.
 */
package com.ralretia.vn.ui.sound_prank

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.base.BaseViewModel
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.usecases.SoundPrankUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SoundPrankViewModel @Inject constructor(
    internal val soundPrankUseCase: SoundPrankUseCase
) : BaseViewModel() {


    private val _cateSoundPrankData = MutableLiveData<List<CateSoundPrankModel>>()
    val cateSoundPrankData : LiveData<List<CateSoundPrankModel>>
        get() = _cateSoundPrankData
    val loading = MutableLiveData(false)
    /**
     * viewModelScope runs on the main dispatcher, so loading.value can be set directly while the
     * use case call moves to IO. A failed Result becomes an empty list, so observers never receive
     * null.
     */
    fun getSoundPrankByResult() = viewModelScope.launch  {
        loading.value = true
        val result = withContext(Dispatchers.IO) {
            soundPrankUseCase.getSoundPrankByResult()
        }
        loading.value = false
        _cateSoundPrankData.postValue(result.getOrNull() ?: listOf())
        Log.e("TAG", "getSoundPrankByResult: $result", )
    }
    fun getTrendingByResult() = viewModelScope.launch  {
        loading.value = true
        val result = withContext(Dispatchers.IO) {
            soundPrankUseCase.getTrendingByResult()
        }
        loading.value = false
        _cateSoundPrankData.postValue(result.getOrNull() ?: listOf())
        Log.e("TAG", "getSoundPrankByResult: $result", )
    }

}
