/*
 * Taser prank screen: when the view is ready it logs show and view events, fills a list of four
 * sound models and loads a banner ad. Adapter clicks store the position in idClick and pass the
 * position and sound to the event object's onClickSound.
 */
package com.ralretia.vn.ui.taserprank

import android.media.MediaPlayer
import android.os.Vibrator
import androidx.fragment.app.viewModels
import com.tencent.mmkv.MMKV
import com.ralretia.utils.getScreenWidth
import com.ralretia.vn.MMKVKey
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentTaserprankBinding
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperAdapter
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperModel

class TaserPrankFragment : BaseFragment<FragmentTaserprankBinding, TaserPrankEvent, TaserPrankNavigation>() {

    var timeShowAd: Long = 0
    val viewModel: TaserPrankViewModel by viewModels()
    override fun getLayoutId() = R.layout.fragment_taserprank
    override fun screenName(): String  = "open_screen_10"
    var positionOld = 0
    var idClick = 0
    override val event: TaserPrankEvent =
        TaserPrankEvent(this)
    override val navigation: TaserPrankNavigation =
        TaserPrankNavigation(this)

    override fun observersData() {

    }

    var allowVibrator = true
    var allowFlash = true
    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false
    var vibrator: Vibrator? = null
    override fun onViewReady() {
        logEvent("Taser_show")
        logEventScreen("Taser_View")
        initList()
        loadBanner()
    }

    private fun loadBanner() {
        showAdsBanner("Admob_Electric_banner_adaptive",
            binding.adViewGroup,
            binding.layoutAd)
    }

    /**
     * Declared above hairClipperAdapter so it is already initialised when the adapter's
     * initializer receives it; initList clears and refills this same object.
     */
    private val listSounds = arrayListOf<HairClipperModel>()

    /**
     * Clearing first means a repeated onViewReady call still leaves exactly four entries rather
     * than appending duplicates.
     */
    fun initList() {
        listSounds.clear()
        listSounds.add(HairClipperModel(R.raw.duicui1, R.drawable.duicui1, R.raw.duicuion1, R.raw.duicuioff1))
        listSounds.add(HairClipperModel(R.raw.duicui2, R.drawable.duicui2, R.raw.duicuion2, R.raw.duicuioff2))
        // Only the third and fourth entries take a fifth argument, read from MMKV and defaulting
        // to true when the key is unset.
        listSounds.add(HairClipperModel(R.raw.duicui3, R.drawable.duicui3, R.raw.duicuion3, R.raw.duicuioff3, MMKV.defaultMMKV().decodeBool(MMKVKey.PRO_TASER3, true)))
        listSounds.add(HairClipperModel(R.raw.duicui4, R.drawable.duicui4, R.raw.duicuion4, R.raw.duicuioff4, MMKV.defaultMMKV().decodeBool(MMKVKey.PRO_TASER4, true)))
    }
    /**
     * Computed once at construction: a 1080 px screen gives 1080 / 6.5 ≈ 166.15, passed to the
     * adapter as 166.
     */
    val widthItem = getScreenWidth() / 6.5f
    /**
     * These three start at the first list entry's sound and on/off resources.
     */
    var soundChoose = R.raw.duicui1
    var jsonOn = R.raw.duicuion1
    var jsonOff = R.raw.duicuioff1
    val hairClipperAdapter: HairClipperAdapter = HairClipperAdapter(widthItem.toInt(), listSounds,
        clickSound = { position, sound ->
            idClick = position
            event.onClickSound(position, sound)
        })
}
