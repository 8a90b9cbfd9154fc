/*
 * Shows sound-prank categories as an Epoxy grid with ad cells mixed in, or trending ones when
 * Constants.isTrending is set. onViewReady asks the event to load data and installs the model
 * builder. When the view model emits, the observer fills the shared categoriesPrank list once,
 * inserts placeholder entries at the ad positions and requests a rebuild. The builder turns each
 * index into either a category cell that logs and navigates, or a two-span ad cell. onResume
 * retries the load while the no-internet image is visible.
 */
package com.ralretia.vn.ui.sound_prank

import android.view.View
import androidx.fragment.app.viewModels
import com.ralretia.utils.isShow
import com.ralretia.vn.Constants
import com.ralretia.vn.ItemAdBindingModel_
import com.ralretia.vn.ItemCategorySoundBindingModel_
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentSoundPrankBinding
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.ui.sound_prank.adapter.CategoriesSoundAdapter
import com.ralretia.vn.util.Tracking
import com.ralretia.vn.util.haveInternet
import com.ralretia.vn.util.handleRateUx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SoundPrankFragment :
    Hilt_SoundPrankFragment<FragmentSoundPrankBinding, SoundPrankEvent, SoundPrankNavigation>() {
    override fun screenName(): String {
        return if (Constants.isTrending) {
            "open_screen_12"
        } else {
            "open_screen_6"
        }
    }

    val viewModel: SoundPrankViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_sound_prank
    override val event: SoundPrankEvent = SoundPrankEvent(this)
    override val navigation: SoundPrankNavigation = SoundPrankNavigation(this)
    /**
     * Shared backing list for both the adapter and the Epoxy builder, and the ad placeholders sit
     * in it at the indices the builder treats as ads.
     */
    private val categoriesPrank = ArrayList<CateSoundPrankModel>()
    /**
     * Navigation gets the trimmed name with spaces turned into underscores, so " Funny Cat "
     * becomes "Funny_Cat".
     */
    val categoriesSoundAdapter = CategoriesSoundAdapter(categoriesPrank) { _, cate ->
        navigation.gotoPlaySoundPrank(cate.id, cate.name.trim().replace(" ", "_"))
    }

    override fun observersData() {
        viewModel.cateSoundPrankData.observe(viewLifecycleOwner) { cate ->
            if (categoriesPrank.isEmpty()) {
                categoriesPrank.clear()
                categoriesPrank.addAll(cate)
                // Empty entries reserve the positions where ads are shown
                if (context?.let { haveInternet(it) } == true&&!Constants.isTrending) {
                    try {
                        categoriesPrank.add(2, CateSoundPrankModel(0, "", "", 0, 0))
                        // The inserts run in order, so each index counts the earlier insert. With
                        // 10 categories the list holds 11 after the first add, so this add throws
                        // and the catch skips the third one as well.
                        categoriesPrank.add(13, CateSoundPrankModel(0, "", "", 0, 0))
                        categoriesPrank.add(24, CateSoundPrankModel(0, "", "", 0, 0))

                    } catch (e: Exception) {

                    }
                }else{
                    // The trending or offline case lands here, and only an online list with at
                    // least three items gets the single placeholder at index 2.
                    if(context?.let { haveInternet(it) } == true&& categoriesPrank.size>=3){
                        runCatching {
                            categoriesPrank.add(2, CateSoundPrankModel(0, "", "", 0, 0))
                        }
                    }
                }
                binding.rvCatePrank.requestModelBuild()
            }
        }

    }

    private fun initEpoxy() {
        binding.rvCatePrank.withModels {
            categoriesPrank.forEachIndexed { index, model ->
                if (!(index == 2 || (index == 13 && !Constants.isTrending)||(index == 24 && !Constants.isTrending))) {
                    ItemCategorySoundBindingModel_()
                        .id(index)
                        .image(model.urlThumb)
                        .text(model.name)
                        .clickItem(View.OnClickListener {
                            // The event name depends on the mode, and the category id is sent as a
                            // string parameter.
                            if(Constants.isTrending){
                                Tracking.logParams("hit_12_1") {
                                    param("catergory_id", model.id.toString())
                                }
                            }else{
                                Tracking.logParams("hit_6_1") {
                                    param("catergory_id", model.id.toString())
                                }
                            }
                            navigation.gotoPlaySoundPrank(model.id, model.name.trim().replace(" ", "_"))
                        })
                        .addTo(this)
                }else{
                    // Ad cells span two columns and use an "ad"-prefixed id, so they stay distinct
                    // from category cells keyed by index alone.
                    ItemAdBindingModel_()
                        .id("ad", index.toLong())
                        .showAD("showad")
                        .spanSizeOverride { _, _, _ ->
                            2
                        }
                        .addTo(this)

                }
            }
        }
    }

    override fun onViewReady() {
        logEvent("SoundPrankCate_Show")
        logEventScreen("SoundPrankCate_View")
        event.getCateSound()
        loadBanner()
        handleRateUx(false)
        // The builder is installed after the load starts, and models are rebuilt whenever the
        // observer calls requestModelBuild.
        initEpoxy()
    }

    override fun onResume() {
        super.onResume()
        // The load is retried on return to the screen only while the offline state is showing.
        if (binding.ivNoInternet.isShow()) {
            event.getCateSound()
        }
    }

    private fun loadBanner() {
        showAdsBanner("Admob_banner_collapsible_sound", binding.adViewGroup, binding.layoutAds)
    }
}
