/*
 * Loads the sound prank categories from local storage off the main thread and exposes them as
 * LiveData, with a loading flag around the call that observers can watch.
 */
package com.ralretia.vn.ui.play_sound_prank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.base.BaseViewModel
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.usecases.SoundPrankUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PlaySoundPrankViewModel @Inject constructor(val soundPrankUseCase: SoundPrankUseCase) :
    BaseViewModel() {


    private val _cateSoundPrankData: MutableLiveData<List<CateSoundPrankModel>?> = MutableLiveData()
    val cateSoundPrankData: LiveData<List<CateSoundPrankModel>?>
        get() = _cateSoundPrankData

    val loading = MutableLiveData(false)


    /**
     * This runs on the main dispatcher, so loading is set directly; only the use case call moves
     * to IO.
     */
    fun getCateSoundPrankInLocal(): Job = viewModelScope.launch {
        loading.value = true
        val result =
            withContext(Dispatchers.IO) {
                soundPrankUseCase.getCateSoundPrankInLocal()
            }.getOrNull()
        loading.value = false
        // A failed or null result becomes an empty list, so this path never posts null.
        _cateSoundPrankData.postValue(result ?: emptyList())
    }
}
