/*
 * Hosts the favorite screen. It binds fragment_favorite, gets FavoriteModel lazily through
 * viewModels, and passes itself to FavoriteEvent and FavoriteNavigation, which it exposes as its
 * event and navigation overrides. Its view and observer hooks do nothing, and it reports the
 * screen name open_screen_4.
 */
package com.ralretia.vn.ui.favorite

import androidx.fragment.app.viewModels
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentFavoriteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoriteBinding, FavoriteEvent, FavoriteNavigation>(){
    /**
     * Per-category selection flags, public and mutable, all starting false.
     */
    var isFastSelected = false
    var isScreamSelected = false
    var isLaughSelected = false
    var isBrokenSelected = false
    var isClothesSelected = false
    var isMemeSelected = false
    var isVehicleHornSelected = false
    var isHornSelected = false
    var isBellSelected = false
    var isAnimalSelected = false
    var isBurpSelected = false
    override fun getLayoutId(): Int = R.layout.fragment_favorite
    val viewModel: FavoriteModel by viewModels()
    /**
     * Built while the fragment is constructed, so FavoriteEvent receives the fragment before its
     * view exists.
     */
    override val event: FavoriteEvent = FavoriteEvent(this)
    override val navigation: FavoriteNavigation = FavoriteNavigation(this)
    override fun onViewReady() {
    }

    override fun observersData() {
    }

    override fun screenName(): String = "open_screen_4"

}
