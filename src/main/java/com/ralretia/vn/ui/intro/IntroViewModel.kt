/*
 * Holds the fixed content of the intro pages and the index of the page in view, kept across
 * configuration changes with the ViewModel.
 */
package com.ralretia.vn.ui.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralretia.vn.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor() : ViewModel() {
    /**
     * Four entries, each a title string, a description string and an image, in the order they are
     * added.
     */
    val introData: List<IntroData> = mutableListOf<IntroData>().apply {
        add(IntroData(R.string.intro_title_1, R.string.intro_description_1, R.drawable.img_intro_1))
        add(IntroData(R.string.intro_title_2, R.string.intro_description_2, R.drawable.img_intro_2))
        add(IntroData(R.string.intro_title_3, R.string.intro_description_3, R.drawable.img_intro_3))
        add(IntroData(R.string.intro_title_4, R.string.intro_description_4, R.drawable.img_intro4))
    }
    /**
     * Starts at 0, the first of the four entries.
     */
    val currentIndex = MutableLiveData(0)
}
