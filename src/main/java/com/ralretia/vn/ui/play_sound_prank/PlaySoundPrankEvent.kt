/*
 * Runs the sound-prank playback screen. It builds an ExoPlayer that reads through a disk cache,
 * wires the screen's buttons, delay picker and volume bar, and keeps their labels in step with the
 * player. onViewCreated must run first, because initPlayer sets player and cacheDataSourceFactory,
 * which onClickSound and every click handler read. Picking a sound goes through onClickSound,
 * which loads its image and prepares its media without starting it; onClickPlay then starts it at
 * once or after a countdown posted on the fragment's handleDelayPlay. The flags isError,
 * isRunningCountDown and timeDelay carry state between player callbacks and click handlers.
 */
package com.ralretia.vn.ui.play_sound_prank

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ralretia.utils.gone
import com.ralretia.utils.isShow
import com.ralretia.utils.rotateImage
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.setPreventDoubleClickScaleView
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.RalretiaApplication
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.custome_view.SeekBarVolume
import com.ralretia.vn.databinding.FragmentPlaySoundPrankBinding
import com.ralretia.vn.models.SoundPrankModel
import com.ralretia.vn.ui.play_sound_prank.broad_cast.SettingsContentObserver
import com.ralretia.vn.ui.play_sound_prank.download_status.DownloadStatusFragment
import com.ralretia.vn.util.InterstitialAds
import com.ralretia.vn.util.Tracking

import kotlin.math.roundToInt

/**
 * Holds all per-screen playback state; every view access goes through fragment.binding, so its
 * methods may only run while the fragment's view exists.
 */
class PlaySoundPrankEvent(val fragment: PlaySoundPrankFragment) :
    BaseEvent<FragmentPlaySoundPrankBinding>() {
    /**
     * Null until initPlayer builds it, and it stays null when there is no cache, so every call on
     * it is written null-safe.
     */
    var player: ExoPlayer? = null
    /**
     * Shared by the player's DefaultMediaSourceFactory and by the ProgressiveMediaSource that
     * onClickSound builds for each sound, so both read through the same cache.
     */
    var cacheDataSourceFactory: DataSource.Factory? = null
    /**
     * Set by onPlayerError and cleared only in onClickSound. While it is true, playback state
     * changes leave the button alone and onClickPlay shows a toast instead of playing.
     */
    var isError = false
    /**
     * Created at most once per event object; initSeekbar checks it for null before building a new
     * one.
     */
    var volumeBroadCastListener: SettingsContentObserver? = null
    /**
     * Maximum STREAM_MUSIC step count, or 100 when no AudioManager is available; it converts
     * between the 0..100 seek bar and stream volume steps.
     */
    var maxVolume: Int = 0
    /**
     * Main-looper handler used only to hide toastDownload, so clearing all of its messages cancels
     * just that pending hide.
     */
    var handlerToast = Handler(Looper.getMainLooper())
    /**
     * Seconds to wait before playing. The picker only ever sets 0, 5, 10, 15 or 20, and 0 means
     * play at once.
     */
    var timeDelay = 0
    /**
     * True from the moment countDownPlay posts its runnable until the count reaches zero or
     * stopCountDown runs; onClickPlay reads it to turn a tap into a cancel.
     */
    var isRunningCountDown = false
    /**
     * initPlayer runs before statusLoop because statusLoop reads the player's repeat mode;
     * statusTimeDelay then paints the initial delay labels and play text.
     */
    override fun onViewCreated(
        binding: FragmentPlaySoundPrankBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        Glide.with(binding.ivBackground)
            .load(R.drawable.play_sound_prank_background)
            .into(binding.ivBackground)
        initPlayer()
        statusLoop()
        initOnClick()
        initRvSoundPrank()
        statusTimeDelay()
        initSeekbar()
    }

    /**
     * Reloads the current sound's picture, for example after the download status screens close.
     * Both listener methods return false, so Glide still puts the image or its failure drawable
     * into the view itself.
     */
    fun loadImagePrank() {
        val binding = fragment.binding
        Log.e("TAG", "loadImagePrank: ${binding.ivSoundPrank.isVisible}")
        val currentSound = fragment.currentSound
        if(currentSound !=null) {
            Log.e("TAG", "loadImagePrank: ${currentSound.imageSound}" )
            Glide.with(binding.ivSoundPrank).load(currentSound.imageSound)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "binData: load fail nè")
                        // The spinner is stopped and hidden on failure too, so a bad image link
                        // does not leave it spinning over the picture.
                        binding.ivLoadingSoundPrank.clearAnimation()
                        binding.ivLoadingSoundPrank.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivLoadingSoundPrank.clearAnimation()
                        binding.ivLoadingSoundPrank.gone()
                        Log.e("TAG", "onResourceReady: ")
                        return false
                    }
                })
                .into(binding.ivSoundPrank)
        }
    }

    private fun initRvSoundPrank() {
        val binding = fragment.binding
        // Horizontal, non-reversed list whose adapter is owned by the fragment; this only attaches
        // it.
        binding.rvSoundPrank.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL,false)
        binding.rvSoundPrank.adapter = fragment.soundAdapter
    }

    /**
     * Resets all five delay options to black, then highlights the one matching timeDelay and
     * mirrors it in tvStatusSetTime. The play text keeps a trailing space, and rewriting it clears
     * any countdown suffix. For a value outside 0, 5, 10, 15 and 20, no option is highlighted and
     * the status text stays as it was.
     */
    private fun statusTimeDelay() {
        val binding = fragment.binding
        binding.tvOff.setTextColor(Color.parseColor("#000000"))
        binding.tv5s.setTextColor(Color.parseColor("#000000"))
        binding.tv10s.setTextColor(Color.parseColor("#000000"))
        binding.tv15s.setTextColor(Color.parseColor("#000000"))
        binding.tv20s.setTextColor(Color.parseColor("#000000"))
        binding.btnPlaySound.text = "${fragment.context?.getString(R.string.play)} "
        when (timeDelay) {
            0 -> {
                binding.tvOff.setTextColor(Color.parseColor("#FA8F43"))
                binding.tvStatusSetTime.text = fragment.context?.getString(R.string.off)
            }
            5 -> {
                binding.tv5s.setTextColor(Color.parseColor("#FA8F43"))
                binding.tvStatusSetTime.text = "5s"
            }
            10 -> {
                binding.tv10s.setTextColor(Color.parseColor("#FA8F43"))
                binding.tvStatusSetTime.text = "10s"
            }
            15 -> {
                binding.tv15s.setTextColor(Color.parseColor("#FA8F43"))
                binding.tvStatusSetTime.text = "15s"
            }
            20 -> {
                binding.tv20s.setTextColor(Color.parseColor("#FA8F43"))
                binding.tvStatusSetTime.text = "20s"
            }
        }

    }

    /**
     * Swaps between the no-internet group and the play group. Offline, the spinner is hidden as
     * well, so it does not sit on top of the no-internet view.
     */
    fun checkInternet(){
        val binding = fragment.binding
        if(fragment.isNetworkConnected()) {
            binding.groupNoInternet.gone()
            binding.groupPlaySound.show()

        } else {
            binding.groupNoInternet.show()
            binding.groupPlaySound.gone()
            binding.ivLoadingSoundPrank.gone()
        }
    }
    /**
     * Playback stops at once, but the player is released and the screen popped only in onDismiss,
     * which runs once the interstitial flow ends. The pair of ids passed along depends only on
     * Constants.isTrending.
     */
    private fun onClickBack() {
        fragment.logEvent("SoundprankList_Back_Tap")
        player?.stop()
        // The player is released here but not set back to null, so the screen is popped in the
        // same step and nothing uses it afterwards.
        val onDismiss : () -> Unit = {
            player?.release()
            fragment.findNavController().popBackStack()
            Constants.isShowRate = true
        }
        val idAfterClick: String
        val idBeforeClick: String
        if (Constants.isTrending) {
            idAfterClick = "open_screen_13"
            idBeforeClick = "open_screen_12"
        } else {
            idAfterClick = "open_screen_7"
            idBeforeClick = "open_screen_6"
        }
        fragment.showInter(
            InterstitialAds.isPlaySoundPrankBack,
            idAfterClick,
            idBeforeClick,
            onDismiss
        )
    }
    private fun initOnClick() {
        // Bound to viewLifecycleOwner, so the callback goes away with the view; the system back
        // gesture takes the same path as ivBack.
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true){
            onClickBack()
        }
        val binding = fragment.binding
        binding.ivBack.setPreventDoubleClick {
            onClickBack()
        }
        // Download asks for WRITE_EXTERNAL_STORAGE through XXPermissions. The empty interceptor
        // object keeps the interface's default behaviour, and a missing context ends the click
        // silently.
        binding.ivDownload.setPreventDoubleClick {
            val context = fragment.context?:return@setPreventDoubleClick
            XXPermissions.with(context)
                // 申请单个权限
                .permission(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
                .interceptor(object : IPermissionInterceptor {})
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant returns without downloading; only a full grant
                        // continues.
                        if (!all) {
                            return
                        }
                        if (fragment.isNetworkConnected()) {
                            if (Constants.isTrending) {
                                Tracking.logParams("hit_13_2") {
                                    param("item_id", "${fragment.currentSound?.id}")
                                }
                            } else {
                                Tracking.logParams("hit_7_1") {
                                    param("item_id", "${fragment.currentSound?.id}")
                                }
                            }
                            val currentSound = fragment.currentSound
                            if (currentSound != null) {
                                // Pauses playback or cancels a running countdown first, so the
                                // sound cannot start while the download runs.
                                if (player?.isPlaying == true) {
                                    player?.pause()
                                } else if(isRunningCountDown){
                                    stopCountDown()
                                }
                                fragment.downloader?.startDownLoad(context, currentSound)

                            }
                        } else {
                            checkInternet()
                        }
                    }

                    // A denial is ignored; the user can tap download again to be asked once more.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    }
                })
        }
        binding.btnLoop.setPreventDoubleClick {
            onClickLoop()
        }
        binding.ivLoop.setPreventDoubleClick {
            onClickLoop()
        }
        binding.closeChooseTime.setPreventDoubleClick {
            onClickChooseTime()
        }
        binding.tvSetTime.setPreventDoubleClick  {
            onClickChooseTime()
        }
        binding.ivSetTime.setPreventDoubleClick  {
            onClickChooseTime()
        }
        binding.tvStatusSetTime.setPreventDoubleClick  {
            onClickChooseTime()
        }
        binding.btnPlaySound.setPreventDoubleClick  {
            onClickPlay()
        }
        binding.btnTryAgainInternet.setPreventDoubleClickScaleView {
            // Once online, the category's sounds load as onResume loads them.
            if (fragment.isNetworkConnected()) fragment.viewModel.getCateSoundPrankInLocal()
            checkInternet()
        }
        initOnClickChooseTime()
    }
    /**
     * Puts a DownloadStatusFragment showing text into frStatusDownload and adds it to the back
     * stack. Its close callback removes every DownloadStatusFragment, each in its own commit, and
     * then reloads the sound picture.
     */
    fun showStatusDownload(text:String) {
        val binding = fragment.binding
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.frStatusDownload, DownloadStatusFragment(text) {
                val childFrManager =fragment. childFragmentManager
                // Only the status screens are removed, each in its own transaction; Glide's own
                // request-manager fragment stays, and with it the background picture.
                childFrManager.fragments.filterIsInstance<DownloadStatusFragment>().forEach { fragment ->
                    childFrManager.beginTransaction().remove(fragment).commit()
                }
                // Posted to the view's queue, so the reload runs after this callback returns. If
                // the view is already gone, view is null and nothing is reloaded.
                fragment.view?.post {
                    loadImagePrank()
                }
            })
            .addToBackStack(null)
            .commit()
    }
    fun showToastDownload(text: String, delayTime: Long) {
        // Cancels the hide left pending by an earlier toast, so each new text stays for its full
        // delayTime.
        handlerToast.removeCallbacksAndMessages(null)
        fragment.binding.toastDownload.show()
        fragment.binding.toastDownload.text = text
        // Worked example: a call with 2000 ms, then another 1000 ms later with 2000 ms. The first
        // hide is cancelled, so the second text disappears at 3000 ms, not 2000 ms.
        handlerToast.postDelayed({
            fragment.binding.toastDownload.gone()
        }, delayTime)

    }

    /**
     * Enables or disables the three controls that open the delay picker and tints them orange or
     * grey. Nothing changes when the fragment has no context. closeChooseTime and the option texts
     * are not touched here.
     */
    private fun statusChooseTime(status: Boolean) {
        val binding = fragment.binding
        fragment.apply {
            context?.let {ctx->
                if(status) {
                    binding.tvSetTime.isEnabled =true
                    binding.tvStatusSetTime.isEnabled =true
                    binding.ivSetTime.isEnabled =true
                    binding.tvStatusSetTime.setTextColor(Color.parseColor("#FA8F43"))
                    binding.ivSetTime.setColorFilter(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_1
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    binding.tvSetTime.isEnabled =false
                    binding.tvStatusSetTime.isEnabled =false
                    binding.ivSetTime.isEnabled =false
                    binding.tvStatusSetTime.setTextColor(Color.parseColor("#979797"))
                    binding.ivSetTime.setColorFilter(
                        ContextCompat.getColor(
                            ctx,
                            R.color.grey_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Each option sets timeDelay, then refreshes the labels, then closes the picker. This order
     * matters: onCloseChooseTime logs tvStatusSetTime, which must already hold the new value.
     */
    private fun initOnClickChooseTime() {
        val binding = fragment.binding
        binding.tvOff.setPreventDoubleClick {
            timeDelay = 0
            statusTimeDelay()
            onCloseChooseTime()
        }
        binding.tv5s.setPreventDoubleClick {
            timeDelay = 5
            statusTimeDelay()
            onCloseChooseTime()

        }
        binding.tv10s.setPreventDoubleClick {
            timeDelay = 10
            statusTimeDelay()
            onCloseChooseTime()

        }
        binding.tv15s.setPreventDoubleClick {
            timeDelay = 15
            statusTimeDelay()
            onCloseChooseTime()

        }
        binding.tv20s.setPreventDoubleClick {
            timeDelay = 20
            statusTimeDelay()
            onCloseChooseTime()
        }
    }

    /**
     * Logs the chosen delay, then slides the panel down by a fifth of its height over 200 ms. For
     * a 500 px panel that is 100 px. fillAfter holds the panel at the end offset until
     * onAnimationEnd clears the animation and hides it.
     */
    private fun onCloseChooseTime() {
        val binding = fragment.binding
        fragment.logEventParam("SoundprankList_Settime_Param", "Time_Number",binding.tvStatusSetTime.text.toString())
        val slideDown = TranslateAnimation(
            0f,
            0f,
            0f,
            binding.lnChooseTime.height.toFloat() / 5
        ).apply {
            duration = 200L
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The animation is cleared before hiding, so the fillAfter offset does not
                    // carry over to the next time the panel is shown.
                    binding.lnChooseTime.clearAnimation()
                    binding.lnChooseTime.gone()
                    binding.closeChooseTime.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.lnChooseTime.startAnimation(slideDown)
    }

    /**
     * Shows the panel and its close area first, then slides the panel up from a fifth of its last
     * laid-out height back to its normal place over 200 ms.
     */
    private fun onShowChooseTime() {
        val binding = fragment.binding
        binding.closeChooseTime.show()
        binding.lnChooseTime.show()
        val slideDown = TranslateAnimation(
            0f,
            0f,
            binding.lnChooseTime.height.toFloat() / 5,0f
        ).apply {
            duration = 200L
            fillAfter = true
        }
        binding.lnChooseTime.startAnimation(slideDown)
    }

    private fun onClickChooseTime() {
        val binding = fragment.binding
        // The panel's visibility decides the action, so all four opener views and closeChooseTime
        // act as one toggle.
        if (binding.lnChooseTime.isShow()) {
            onCloseChooseTime()
        } else {
            onShowChooseTime()
        }
    }

    /**
     * Online, the tap either shows the error toast, pauses, cancels a countdown, plays at once
     * when timeDelay is 0, or starts the countdown. Every path except the toast and the pause logs
     * a tracking event, the cancel path included. Offline, it pauses a playing sound, or otherwise
     * shows the no-internet view.
     */
    private fun onClickPlay() {
        val isConnected = fragment.isNetworkConnected()
        if(isConnected) {
            if (isError) Toast.makeText(fragment.context, "Sound Error!", Toast.LENGTH_SHORT)
                .show() else {
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    if(Constants.isTrending){
                        Tracking.logParams("hit_13_1") {
                            param("item_id", "${fragment.currentSound?.id}")
                        }
                    }else{
                        Tracking.logParams("hit_7_2") {
                            param("item_id", "${fragment.currentSound?.id}")
                        }
                    }
                    if(isRunningCountDown) {
                        stopCountDown()
                    } else {
                        if(timeDelay == 0) {
                            // Seeking to 0 makes every play restart the sound from the beginning
                            // instead of resuming where a pause left it.
                            player?.seekTo(0)
                            player?.play()
                        } else {
                            countDownPlay()
                        }
                    }
                }
            }
        } else {
            if (player?.isPlaying == true) {
                player?.pause()
            } else {
                checkInternet()
            }
        }
    }

     /**
      * Clears every pending message on handleDelayPlay, not just the countdown, then restores the
      * plain play text and re-enables the picker. onClickSound calls it on each selection, even
      * when no countdown is running.
      */
     fun stopCountDown(){
        isRunningCountDown = false
        fragment.handleDelayPlay.removeCallbacksAndMessages(null)
        statusTimeDelay()
        statusChooseTime(true)
    }

    /**
     * Toggles repeat between ALL and OFF. With no player, the read is null, nothing is set, and
     * statusLoop shows the unchecked box.
     */
    private fun onClickLoop() {
        fragment.logEvent("SoundprankList_loop_Tap")
        if (player?.repeatMode == Player.REPEAT_MODE_ALL) {
            player?.repeatMode = Player.REPEAT_MODE_OFF
        } else {
            player?.repeatMode = Player.REPEAT_MODE_ALL

        }
        statusLoop()
    }

    /**
     * The checkbox is derived from the player's current repeat mode, never from a separate flag,
     * so a null player always shows it unchecked.
     */
    private fun statusLoop() {
        val binding = fragment.binding
        if (player?.repeatMode == Player.REPEAT_MODE_ALL) {
            binding.ivLoop.setImageResource(R.drawable.ic_check_box_loop)
        } else {
            binding.ivLoop.setImageResource(R.drawable.ic_un_check_box_loop)
        }


    }

    /**
     * Does nothing without a context. Redirects between http and https are allowed, and
     * FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the network instead of
     * failing playback.
     */
    private fun initPlayer() {
        fragment.context?.let { context ->
            val binding = fragment.binding

            val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)


            // Stays null when RalretiaApplication.simpleCache is null. The player is then never
            // built, every player call below is a no-op, and onClickSound loads no media.
            cacheDataSourceFactory = RalretiaApplication.simpleCache?.let { cache ->
                CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(httpDataSourceFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            // Caps any video track at SD size; the player is built with this selector only when a
            // cache factory exists.
            val trackSelector = DefaultTrackSelector(context)
            val parametersBuilder = trackSelector.buildUponParameters()
            parametersBuilder.setMaxVideoSizeSd()
            trackSelector.setParameters(parametersBuilder)
            player = cacheDataSourceFactory?.let { cacheDataSource->
                    ExoPlayer.Builder(context).setTrackSelector(trackSelector)
                        .setMediaSourceFactory(
                            DefaultMediaSourceFactory(cacheDataSource)
                        )
                        .build()
            }
            player?.addListener(object : Player.Listener {
                @SuppressLint("SetTextI18n")
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // While isError is set, state changes are ignored, so the error state is not
                    // replaced by the loading label.
                    if (!isError) {
                        when (playbackState) {
                            // Idle and buffering both show loading, disable the play button and
                            // lock the delay picker until the media is ready.
                            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                                Log.e("TAG", "onPlaybackStateChanged: 1")
                                binding.btnPlaySound.setText(R.string.loading)
                                binding.btnPlaySound.setEnabled(false)
                                statusChooseTime(false)

                            }
                            Player.STATE_ENDED -> Log.e("TAG", "onPlaybackStateChanged: STATE_ENDED")
                            // On ready the button is enabled and statusPlay picks its text. With
                            // playWhenReady false this shows play, and picker access comes back.
                            Player.STATE_READY -> {
                                binding.btnPlaySound.setEnabled(true)
                                statusPlay()
                                Log.e("TAG", "onPlaybackStateChanged: 2")
                            }
                        }
                    }
                }

                // The button is re-enabled so a tap reaches onClickPlay and shows the error toast,
                // while the delay picker stays locked.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    isError = true
                    binding.btnPlaySound.setEnabled(true)
                    statusChooseTime(false)
                    fragment.currentSound?.let {
                        fragment.logEventParam("SoundprankList_PlayFailed_Param", "Item_ID",it.id.toString())
                    }
                    Log.e("TAG", "onPlayerError : ${error.message}")
                }

                // A play-success event is logged every time playback stops, whether by pause, end
                // or error, and not just on completion.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (!isPlaying) {
                        Log.e("TAG", "onPlaybackStateChanged: STOP")
                        fragment.currentSound?.let {
                            fragment.logEventParam("SoundprankList_PlaySuccess_Param", "Item_ID", it.id.toString())
                        }
                    }
                    statusPlay()
                }


            })
            // Looping starts off; onClickLoop is the only place that changes it afterwards.
            player?.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * Posted to the button's queue, so isPlaying is read after the current callback finishes.
     * Playing shows stop and locks the picker; anything else shows play and unlocks it.
     */
    fun statusPlay() {
        val binding = fragment.binding
        binding.btnPlaySound.post {
            val isPlaying = player?.isPlaying ?: false
            if (isPlaying) {
                statusChooseTime(false)
                binding.btnPlaySound.text = fragment.context?.getString(R.string.stop)
            } else {
                statusChooseTime(true)
                binding.btnPlaySound.text = fragment.context?.getString(R.string.play)
            }
        }
    }
    /**
     * Trace with timeDelay 5: the runnable runs at 0 ms and shows (5s), then (4s) at 1000 ms, down
     * to (1s) at 4000 ms. At 5000 ms the count is 0, so it plays from the start. The count is
     * decremented after each run, the last one included.
     */
    private fun countDownPlay() {
        val binding = fragment.binding
        var countDowns = timeDelay
        val countDownRunnable = object : Runnable {
            override fun run() {
                if (countDowns != 0) {
                    binding.btnPlaySound.text = "${fragment.context?.getString(R.string.play)} (${countDowns}s)"
                    fragment.handleDelayPlay.postDelayed(this, 1000)
                } else {
                    isRunningCountDown = false
                    // A null player makes this comparison false, so nothing is cleared or played;
                    // the countdown simply ends with its flag reset.
                    if (player?.isPlaying == false) {
                        isRunningCountDown = false
                        fragment.handleDelayPlay.removeCallbacksAndMessages(null)
                        player?.seekTo(0)
                        player?.play()
                    }
                }
                countDowns--
            }
        }
        // The first tick is posted with zero delay, on the main thread. It therefore runs only
        // after isRunningCountDown is set and the picker is locked below.
        fragment.handleDelayPlay.postDelayed(countDownRunnable, 0)
        isRunningCountDown = true
        statusChooseTime(false)

    }
    @SuppressLint("SetTextI18n")
    private fun initSeekbar() {
        val binding = fragment.binding
        fragment.let { fragment ->
            fragment.context?.let { ctx ->
                val audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                var currentVolume = audioManager?.getStreamVolume(
                    AudioManager.STREAM_MUSIC
                )?.toFloat() ?:0f
                maxVolume = audioManager?.getStreamMaxVolume(
                    AudioManager.STREAM_MUSIC
                ) ?: 100
                // The null check keeps repeat calls from building a second observer; the existing
                // one is registered again below.
                if(volumeBroadCastListener==null) {
                    volumeBroadCastListener = object : SettingsContentObserver(
                        ctx, Handler(
                            Looper.getMainLooper()
                        ), {
                            // The observer passes the new stream volume. The bar's progress is
                            // turned back into a step with integer maths, for example 40 * 15 /
                            // 100 = 6, and the bar moves only when that step differs. This stops
                            // the bar and system volume from feeding each other.
                            currentVolume = it.toFloat()
                            Log.e("TAG", "initSeekbar currentVolume3: $currentVolume")
                            Log.e("TAG", "initSeekbar currentVolume3: $maxVolume")

                            Log.e("TAG", "initSeekbar currentVolume3: ${((currentVolume / maxVolume)*100f).roundToInt()} == ${binding.sbVolume.sbProgress}")
                            Log.e("TAG", "initSeekbar currentVolume3: ${((currentVolume / maxVolume)*100f).toInt()}")
                            val tempCurrentSeekBar = binding.sbVolume.sbProgress * maxVolume / 100
                            if (tempCurrentSeekBar != currentVolume.toInt()) {
                                // Truncates rather than rounds. Example: the system moves to 7 of
                                // 15, 7/15*100 = 46.67, so the bar is set to 46.
                                binding.sbVolume.setProgress(((currentVolume / maxVolume)*100f).toInt())
                            }
                        }) {

                        }

                }
                volumeBroadCastListener?.let {
                    // Watches every Settings.System change, descendants included, and reports on
                    // the main looper through the handler passed in above.
                    ctx.contentResolver.registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        it
                    )
                }
                Log.e("TAG", "initSeekbar maxVolume: $maxVolume")
                // The starting position is rounded, unlike the truncation in the observer, so the
                // two can differ by one percent for the same volume.
                binding.sbVolume.setProgress( ((currentVolume / maxVolume)*100f).roundToInt())
                binding.sbVolume.callBack(object : SeekBarVolume.Listener {
                    @SuppressLint("SetTextI18n")
                    override fun onProgress(progress: Int) {
                        // Converts bar percent to steps with rounding; with max 15, progress 50
                        // gives 7.5, which rounds to 8. Flag 0 changes the volume without showing
                        // the system volume panel.
                        audioManager?.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            (progress * maxVolume / 100f).roundToInt(),
                            0
                        )
                    }

                    // Only logs the computed and actual stream volume; the volume itself is
                    // changed in onProgress.
                    override fun onEnd(progress: Int) {
                        Log.e("TAG", "initSeekbar currentVolume2: ${((progress * maxVolume)/100f).roundToInt()}")
                        Log.e("TAG", "initSeekbar currentVolume2: ${audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0}")
                    }

                })
            }
        }
    }
    /**
     * Selecting a sound makes it current, clears isError, starts the spinner and cancels any
     * countdown. It then loads the picture and prepares the media without starting it. No media is
     * loaded when cacheDataSourceFactory is null.
     */
    fun onClickSound(position: Int, sound: SoundPrankModel){
        val binding = fragment.binding
        fragment.currentSound = sound
        isError = false
        binding.ivLoadingSoundPrank.rotateImage()
        binding.ivLoadingSoundPrank.show()
        stopCountDown()
        Glide.with(binding.ivSoundPrank).load(sound.imageSound)
            .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("TAG", "binData: load fail nè")
                binding.ivLoadingSoundPrank.clearAnimation()
                binding.ivLoadingSoundPrank.gone()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                binding.ivLoadingSoundPrank.clearAnimation()
                binding.ivLoadingSoundPrank.gone()
                return false
            }
        }).into(binding.ivSoundPrank)
        cacheDataSourceFactory?.let { cacheDataSourceFactory->
            val link = sound.urlSound
            Log.e("TAG", "onClickSound ${sound.name}: $link", )
            // Each sound gets its own ProgressiveMediaSource over the shared cache factory, so a
            // link heard before can be read from the cache.
            val mediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(link)))
            player?.setMediaSource(mediaSource)
            // prepare moves the player into buffering, which triggers the loading label through
            // onPlaybackStateChanged.
            player?.prepare()
            // With playWhenReady false the player stops at ready and waits for a tap on play.
            player?.playWhenReady = false
        }
    }
}
