package com.ralretia.vn.ui.brokenscreen

import androidx.fragment.app.viewModels
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentBrokenscreenBinding

/**
 * Grid of crack images; tapping one stores it in Constants.idImageBroken and opens the add-broken
 * screen.
 */
class BrokenScreenFragment :
    BaseFragment<FragmentBrokenscreenBinding, BrokenScreenEvent, BrokenScreenNavigation>() {
    override fun getLayoutId() = R.layout.fragment_brokenscreen
    override val event = BrokenScreenEvent(this)
    override val navigation = BrokenScreenNavigation(this)
    val viewModel: BrokenScreenViewModel by viewModels()

    private val categoriesBroken = arrayListOf(
        R.drawable.broken9, R.drawable.broken10, R.drawable.broken11, R.drawable.broken12,
        R.drawable.broken6, R.drawable.broken7, R.drawable.broken8,
        R.drawable.broken1, R.drawable.broken2, R.drawable.broken3, R.drawable.broken4, R.drawable.broken5
    )

    val brokenAdapter = BrokenAdapter(categoriesBroken) { idImage ->
        Constants.idImageBroken = idImage
        navigation.gotoAddBroken()
    }

    override fun screenName(): String {
        return "open_screen_14"
    }

    override fun observersData() {
    }
}
