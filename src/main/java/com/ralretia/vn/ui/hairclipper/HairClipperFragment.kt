/*
 * Builds a fixed list of five clipper entries, each pairing a raw sound, a drawable and two raw
 * on/off resources, and hands it to an adapter whose tap callback passes the position and entry to
 * HairClipperEvent. The last three entries also carry a boolean read from MMKV. Back handling
 * lives in HairClipperNavigation, and ads and logging come from BaseFragment.
 */
package com.ralretia.vn.ui.hairclipper

import android.media.MediaPlayer
import android.os.Vibrator
import androidx.fragment.app.viewModels
import com.tencent.mmkv.MMKV
import com.ralretia.utils.getScreenWidth
import com.ralretia.vn.MMKVKey
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentHairclipperBinding
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperAdapter
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperModel

class HairClipperFragment() :
    BaseFragment<FragmentHairclipperBinding, HairClipperEvent, HairClipperNavigation>() {
    var vibrator: Vibrator? = null


    val viewModel: HairClipperViewModel by viewModels()

    var allowVibrator = true
    var positionOld = 0
    var isPlaying = false
    var clickPause = false
    /**
     * Shared with hairClipperAdapter by reference, so it must stay declared above the adapter
     * property: initializers run top to bottom, and the adapter would otherwise receive null.
     */
    private val listSounds: ArrayList<HairClipperModel> = ArrayList()
    override val event: HairClipperEvent = HairClipperEvent(this)
    override val navigation: HairClipperNavigation = HairClipperNavigation(this)

    /**
     * Item width is the screen width divided by 6.5, computed once when the fragment is
     * constructed; a 1080-pixel screen gives about 166.15, which the adapter receives as 166.
     */
    val widthItem = getScreenWidth() / 6.5f
    var soundChoose = R.raw.tongdo1

    var jsonOn = R.raw.tong_do_1_on
    var jsonOff = R.raw.tong_do_1_off

    override fun onViewReady() {
        logEvent("Hairclip_show")
        logEventScreen("Hairclip_View")
        initList()
        loadBanner()
    }

    private fun loadBanner() {
        showAdsBanner(
            "Admob_Haircut_banner_adaptive",
            binding.adViewGroup,
            binding.layoutAd
        )
    }

    override fun getLayoutId() = R.layout.fragment_hairclipper

    override fun observersData() {

    }


    /**
     * Records the tapped position in idClick before handing the position and entry to the event
     * object.
     */
    val hairClipperAdapter = HairClipperAdapter(widthItem.toInt(), listSounds) { position, item ->
        idClick = position
        event.onClickSound(position, item)
    }

    /**
     * Clearing first keeps a repeated onViewReady from adding the five entries twice.
     */
    fun initList() {
        listSounds.clear()

        listSounds.add(
            HairClipperModel(
                R.raw.tongdo1,
                R.drawable.item1,
                R.raw.tong_do_1_on,
                R.raw.tong_do_1_off
            )
        )
        listSounds.add(
            HairClipperModel(
                R.raw.tongdo2,
                R.drawable.item2,
                R.raw.tong_do_2_on,
                R.raw.tong_do_2_off
            )
        )
        // The fifth argument is this item's stored MMKV flag, which defaults to true when the key
        // has never been written.
        listSounds.add(
            HairClipperModel(
                R.raw.tongdo3,
                R.drawable.item3,
                R.raw.tong_do_3_on,
                R.raw.tong_do_3_off,
                MMKV.defaultMMKV().decodeBool(MMKVKey.PRO_HAIR_CLIPPER3, true)
            )
        )
        listSounds.add(
            HairClipperModel(
                R.raw.tongdo4,
                R.drawable.item4,
                R.raw.tong_do_4_on,
                R.raw.tong_do_4_off,
                MMKV.defaultMMKV().decodeBool(MMKVKey.PRO_HAIR_CLIPPER4, true)
            )
        )
        listSounds.add(
            HairClipperModel(
                R.raw.tongdo5,
                R.drawable.item5,
                R.raw.tong_do_5_on,
                R.raw.tong_do_5_off,
                MMKV.defaultMMKV().decodeBool(MMKVKey.PRO_HAIR_CLIPPER5, true)
            )
        )


    }

    var mediaPlayer: MediaPlayer? = null
    var idClick = 0

    override fun screenName(): String {
        return "open_screen_8"
    }

    var timeShowAd: Long = 0
}
