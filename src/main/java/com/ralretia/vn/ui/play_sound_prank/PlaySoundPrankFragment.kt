/*
 * Shows one category of prank sounds as a horizontal list, with a banner ad and download status
 * messages. When the view is ready it asks the view model to load categories if the network is up.
 * The observer then picks the category matching the navigation argument, refills the list the
 * adapter shares and selects the first sound through the event object. Item taps go to the same
 * event handler. Download callbacks post status text and analytics to the main thread, and
 * onDestroy unregisters the volume observer and stops the countdown.
 */
package com.ralretia.vn.ui.play_sound_prank

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.utils.getScreenWidth
import com.ralretia.utils.isShow
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentPlaySoundPrankBinding
import com.ralretia.vn.models.SoundPrankModel
import com.ralretia.vn.ui.play_sound_prank.adapter.SoundAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PlaySoundPrankFragment :
    Hilt_PlaySoundPrankFragment<FragmentPlaySoundPrankBinding, PlaySoundPrankEvent, PlaySoundPrankNavigation>() {
    override fun getLayoutId(): Int = R.layout.fragment_play_sound_prank

    override val event: PlaySoundPrankEvent = PlaySoundPrankEvent(this)
    override val navigation: PlaySoundPrankNavigation = PlaySoundPrankNavigation(this)

    val viewModel: PlaySoundPrankViewModel by viewModels<PlaySoundPrankViewModel>()
    val argument by navArgs<PlaySoundPrankFragmentArgs>()
    val idCate by lazy { argument.idCate }
    var currentSound: SoundPrankModel? = null
    /**
     * Also stores the result in screenName, which is chosen from the global trending flag each
     * time this is called.
     */
    override fun screenName(): String {
        if (Constants.isTrending) {
            screenName = "open_screen_13"
        } else {
            screenName = "open_screen_7"
        }
        return screenName
    }

    var screenName = ""
    var handleDelayPlay = Handler(Looper.getMainLooper())

    override fun observersData() {
        // If no category matches idCate, or the match has no items, the title becomes null and the
        // list stays empty with no sound selected.
        viewModel.cateSoundPrankData.observe(viewLifecycleOwner) { listData ->
            val category = listData?.find { item ->
                item.id == idCate
            }
            binding.tvTitleSound.text = category?.name
            // soundsPrank is the same list the adapter holds, so it is cleared and refilled in
            // place before notifyDataSetChanged redraws it.
            soundsPrank.clear()
            val sounds = category?.items
            if (!sounds.isNullOrEmpty()) {
                soundsPrank.addAll(sounds)
                event.onClickSound(0, sounds[0])
            }
            soundAdapter.notifyDataSetChanged()
        }
    }

    private val soundsPrank = ArrayList<SoundPrankModel>()
    /**
     * About six and a half items fit across the screen; for example, a 1080 px width gives 166.15,
     * which the adapter receives as 166.
     */
    val widthItem = getScreenWidth() / 6.5f
    val soundAdapter = SoundAdapter(
        widthItem.toInt(),
        soundsPrank,
    ) { position, sound ->
        event.onClickSound(position, sound)
    }

    override fun onViewReady() {
        logEvent("SoundprankList_Show")
        logEventScreen("SoundprankList_View")
        if (isNetworkConnected()) {
            viewModel.getCateSoundPrankInLocal()
        } else {
            event.checkInternet()
        }
        loadBanner()
    }

    private fun loadBanner() {
        showAdsBanner(
            "Admob_soundplay_banner_adaptive",
            binding.adViewGroup,
            binding.layoutAds
        )
    }

    val downloader by lazy {
        // Built on first use and null if the fragment has no context then. Each callback posts to
        // the main looper, so UI and string lookups run on the main thread.
        context?.let {
            DownloadUtil(
                lifecycle,
                it,
                {
                    // onStartDownload
                    Handler(Looper.getMainLooper()).post {
                        event.showStatusDownload(getString(R.string.downloading))
                    }
                },
                {
                    Handler(Looper.getMainLooper()).post {
                        event.showToastDownload(getString(R.string.downloaded), 1000L)

                    }
                },
                {
                    // onSuccess
                    Handler(Looper.getMainLooper()).post {
                        // With no current sound, the analytics event is skipped and only the
                        // status text is shown.
                        currentSound?.let {
                            logEventParam(
                                "SoundprankList_DownloadSuccess_Param", "Item_ID", it.id.toString()
                            )
                        }
                        event.showStatusDownload(getString(R.string.download_completed))
                    }
                },
                {
                    //onFailed
                    Handler(Looper.getMainLooper()).post {
                        currentSound?.let {
                            logEventParam(
                                "SoundprankList_DownloadFailed_Param", "Item_ID", it.id.toString()
                            )
                        }
                        event.showStatusDownload(getString(R.string.download_error))
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            event.volumeBroadCastListener?.let { it1 ->
                it.contentResolver.unregisterContentObserver(it1)
            }
        }
        event.stopCountDown()
    }

    override fun onStart() {
        super.onStart()
        // Waits 500 ms, then pauses the player if an open ad is showing.
        view?.postDelayed({
            if (Constants.isShowingOpenAd) {
                event.player?.pause()
            }
        }, 500)

    }

    override fun onResume() {
        super.onResume()
        event.loadImagePrank()
        // Retries the load when the no-internet image is visible and the network has returned,
        // then runs checkInternet again.
        if (binding.ivNoInternet.isShow() && isNetworkConnected()) {
            viewModel.getCateSoundPrankInLocal()
            event.checkInternet()
        }
    }
}
