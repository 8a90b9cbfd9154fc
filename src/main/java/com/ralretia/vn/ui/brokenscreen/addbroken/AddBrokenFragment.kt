package com.ralretia.vn.ui.brokenscreen.addbroken

import androidx.fragment.app.viewModels
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentAddbrokenBinding
import com.ralretia.vn.ui.brokenscreen.BrokenAdapter
import com.ralretia.vn.util.Tracking

/**
 * Hosts the add-broken screen. The event and navigation objects get this fragment at construction.
 */
class AddBrokenFragment :
    BaseFragment<FragmentAddbrokenBinding, AddBrokenEvent, AddBrokenNavigation>() {
    override val event = AddBrokenEvent(this)
    override val navigation = AddBrokenNavigation(this)
    private val categoriesBroken = arrayListOf<Int>()
    /**
     * The adapter gets categoriesBroken before initList fills it, and the click callback does
     * nothing.
     */
    val brokenAdapter = BrokenAdapter(categoriesBroken) { }
    var checkOnResume = 0
    val viewModel: AddBrokenViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_addbroken

    override fun onViewReady() {
        initList()
        loadBanner()
        // Logs the screen opening, tagged with this screen's name.
        Tracking.logParams("open_dialog_100") {
            param("current_screen", screenName())
        }
    }

    override fun screenName(): String {
        return "open_screen_16"
    }

    private fun loadBanner() {
        showAdsBanner(
            "Admob_Crackscreen_Banner_Adaptive", binding.adViewGroup, binding.layoutAd
        )
    }

    override fun observersData() {

    }

    /**
     * The order in which items are added is the order of the grid: broken9 to 12, then 6 to 8,
     * then 1 to 5. The list is refilled each time the view is created again.
     */
    private fun initList() {
        categoriesBroken.clear()
        categoriesBroken.add(R.drawable.broken9)
        categoriesBroken.add(R.drawable.broken10)
        categoriesBroken.add(R.drawable.broken11)
        categoriesBroken.add(R.drawable.broken12)
        categoriesBroken.add(R.drawable.broken6)
        categoriesBroken.add(R.drawable.broken7)
        categoriesBroken.add(R.drawable.broken8)
        categoriesBroken.add(R.drawable.broken1)
        categoriesBroken.add(R.drawable.broken2)
        categoriesBroken.add(R.drawable.broken3)
        categoriesBroken.add(R.drawable.broken4)
        categoriesBroken.add(R.drawable.broken5)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tutorial player goes with its view on every way out, rotation included.
        event.player?.release()
    }
}
