/*
 * Shows a list of languages, holds the pending choice in currentLang, and applies it only when
 * save is tapped. onViewReady sets up a native ad, builds the list and wires the clicks, in that
 * order. Tapping a row replaces currentLang and rebuilds the list so the check mark moves. Save
 * writes currentLang to MMKV under LANGUAGE_KEY, sets the app locale and restarts MainActivity.
 * Both back paths pop the stack only when IS_FO reads false.
 */
package com.ralretia.vn.ui.language

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.test.dialognew.setPreventDoubleClick
import com.ralretia.vn.ItemLanguageBindingModel_
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentLanguageBinding
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.util.haveInternet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class LanguageFragment :
    Hilt_LanguageFragment<FragmentLanguageBinding, LanguageEvent, LanguageNavigation>() {
    override val event: LanguageEvent = LanguageEvent(this)

    val viewModel by viewModels<LanguageViewModel>()
    /**
     * Falls back to the first entry of Language.getLanguages() when nothing is stored yet. The value is
     * only persisted when save is tapped.
     */
    var currentLang =
        MMKV.defaultMMKV().decodeParcelable("LANGUAGE_KEY", Language.LanguageEntity::class.java, Language.getLanguages()[0])

    override val navigation: LanguageNavigation = LanguageNavigation(this)

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun onViewReady() {
        loadNative()
        initRvLanguage()
        initClick()
    }

    override fun screenName(): String {
        return "open_screen_2"
    }

    private fun loadNative() {
        // The ad is shown only when a connection is reported and IS_FO reads true, which is also
        // the default when it was never stored; otherwise the ad container is hidden.
        if (context?.let { haveInternet(it) } == true && MMKV.defaultMMKV().decodeBool(MMKVKey.IS_FO, true)) {
            val adView = LayoutInflater.from(context).inflate(
                R.layout.layout_ads_native_language, null
            )
            showAdsNativeLoaded("Admob_Native_Language", binding.nativeGroup, adView, {}, {})
        } else {
            binding.nativeGroup.visibility = View.GONE
        }
    }

    override fun observersData() {

    }

    private fun initClick() {
        binding.ivSave.setPreventDoubleClick(300L) {
            setLanguage()
        }
        binding.ivBack.setPreventDoubleClick(300L) {
            findNavController().popBackStack()
        }
        if (!MMKV.defaultMMKV().decodeBool(MMKVKey.IS_FO, true)) {
            binding.ivBack.visibility = View.VISIBLE
        }

        // The callback is registered enabled, so system back is consumed here even when IS_FO is
        // true and nothing happens; being tied to viewLifecycleOwner, it goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            if (!MMKV.defaultMMKV().decodeBool(MMKVKey.IS_FO, true)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun initRvLanguage() {
        binding.rvLanguage.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Each row is keyed by its locale. The first entry is marked default, matching the
                // fallback used for currentLang. A row is checked when its locale equals the
                // pending one.
                Language.getLanguages().forEachIndexed { index, lang ->
                    val model = ItemLanguageBindingModel_()
                        .id(lang.locale)
                        .isDefault(index == 0)
                        .isChecked(currentLang?.locale == lang.locale)
                        .lang(this@LanguageFragment.context?.resources?.getString(lang.language) ?: "")
                        .flagRes(lang.iconRes)
                        .onCheckPress { _ ->
                            if (lang.locale != currentLang?.locale) {
                                // Reassigning and then requesting a rebuild is what moves the
                                // check mark; tapping the row that is already checked does
                                // nothing.
                                currentLang = lang
                                binding.rvLanguage.requestModelBuild()
                            }
                        }
                    controller.add(model)
                }
            }
        })
    }

    private fun setLanguage() {
        MMKV.defaultMMKV().encode("LANGUAGE_KEY", currentLang)
        try {
            MultiLanguages.setAppLanguage(context, Locale(currentLang!!.locale))
        } catch (ignored: Exception) {

        }
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("language","language")
        // finishAffinity closes this activity and those below it in the task before MainActivity
        // starts again with the language extra, so no screen from before the change stays open.
        activity?.finishAffinity()
        startActivity(intent)
    }
}
