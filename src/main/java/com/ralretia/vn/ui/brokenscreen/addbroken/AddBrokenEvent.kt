/*
 * Sets up the crack-screen choice screen. On view creation it builds a looping ExoPlayer for a
 * bundled tutorial video, fills the grid from the fragment's adapter, and routes the back key, the
 * back icon and the confirm button. Every handler shares the player field, and its listener keeps
 * the play button and status icon in step with playback. Confirming logs the chosen item, stops
 * the video, navigates to the broken screen, starts BrokenService and then opens the home screen.
 */
package com.ralretia.vn.ui.brokenscreen.addbroken

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentAddbrokenBinding
import com.ralretia.vn.ui.brokenscreen.BrokenService
import com.ralretia.vn.util.Tracking
import androidx.recyclerview.widget.GridLayoutManager

class AddBrokenEvent(val fragment: AddBrokenFragment) : BaseEvent<FragmentAddbrokenBinding>() {

    /**
     * Stays null when initPlayer finds no context, so every use goes through a safe call.
     */
    var player: ExoPlayer? = null

    override fun onViewCreated(binding: FragmentAddbrokenBinding, view: View, savedInstanceState: Bundle?) {
        // The player is built before the click handlers are set, so the play button has a player
        // to drive once the view is shown.
        initPlayer()
        binding.tvGotIt.setPreventDoubleClick {
            fragment.logEventParam("CrackScreen_Item_Param","Item_Name", Constants.nameLog)
            Tracking.logParams("hit_100_1") {
                param("item_id", Constants.nameLog)
            }
            // Playback is stopped before navigating away, so the tutorial sound does not keep
            // playing under the home screen.
            player?.stop()
            player?.release()
            startService()
        }
        fragment.context?.let { Glide.with(it).load(R.drawable.play_sound_prank_background).into(binding.ivBackground) }
        initRvBroken()

        // Bound to the view lifecycle owner, so the callback is dropped with the view. Being
        // enabled, it takes over the system back press and sends it through the same path as the
        // back icon.
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true
        ) {
            onClickBack()
        }
        binding.ivBack.setPreventDoubleClick {
            onClickBack()
        }
        binding.playerBroken.setPreventDoubleClick {
            onClickPlay()
        }
    }

    private fun onClickBack() {
        player?.stop()
        player?.release()
        fragment.navigation.onBackPressed()
    }

    private fun onClickPlay() {
        // A tap while playing pauses. Any other tap restarts from the beginning, so pausing at 5 s
        // and tapping again plays from 0, not from 5 s.
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.seekTo(0)
            player?.play()
        }
    }

    fun startService() {
        Constants.logShow = false
        val direction = AddBrokenFragmentDirections.actionAddBrokenFragmentToBrokenScreenFragment()
        fragment.navigation.navigateTo(R.id.addBrokenFragment, direction, fragment.lifecycle)
        val serviceIntent = Intent(fragment.context, BrokenService::class.java)

        // From API 26 a service must be started with startForegroundService, which expects it to
        // call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fragment.context?.startForegroundService(serviceIntent)
        } else {
            fragment.context?.startService(serviceIntent)
        }
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // Starting an activity from outside an existing task needs FLAG_ACTIVITY_NEW_TASK. It
        // opens the launcher and leaves this screen behind.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    private fun initRvBroken() {
        fragment.binding.apply {
            // Two columns, vertical. The twelve drawables in the fragment's list fill six rows.
            rvBroken.layoutManager = GridLayoutManager(fragment.context, 2, GridLayoutManager.VERTICAL, false)
            rvBroken.adapter = fragment.brokenAdapter
        }
    }

    private fun initPlayer() {
        fragment.context?.let { context ->
            fragment.binding.apply {
                val trackSelector = DefaultTrackSelector(context)
                // Limits track selection to standard-definition video.
                trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
                player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
                player?.run {
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // The play button is disabled while the player is loading or idle. It
                            // is re-enabled on READY or on error, so a failed load does not leave
                            // it stuck: the idle state that follows an error keeps it enabled.
                            if (playbackState == Player.STATE_BUFFERING || (playbackState == Player.STATE_IDLE && playerError == null)) {
                                Log.e("TAG", "onPlaybackStateChanged: 1")
                                playerBroken.isEnabled = false
                            } else if (playbackState == Player.STATE_READY) {
                                playerBroken.isEnabled = true
                                // The icon is refreshed on READY as well, so it is right before
                                // isPlaying first changes.
                                statusPlay()
                                Log.e("TAG", "onPlaybackStateChanged: 2")
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            super.onPlayerError(error)
                            playerBroken.isEnabled = true
                            Log.e("TAG", "onPlayerError : " + error.message)
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            statusPlay()
                        }

                    })
                }
                // With one media item, REPEAT_MODE_ALL loops the tutorial continuously.
                player?.repeatMode = Player.REPEAT_MODE_ALL

                val dataSourceFactory = DefaultDataSource.Factory(context)
                val videoSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(
                            MediaItem.fromUri(
                                RawResourceDataSource.buildRawResourceUri(
                                    R.raw.video_tutorial_broken
                                )
                            )
                        )
                player?.setMediaSource(videoSource)
                player?.prepare()
                // The video plays by itself once preparation reaches READY.
                player?.playWhenReady = true
                playerBroken.player = player
            }
        }
    }

    fun statusPlay() {
        fragment.binding.apply {
            // The icon shows only when a player exists and is not playing. A null player falls to
            // the else branch, which hides it.
            if (player?.isPlaying == false) {
                ivStatusPlay.show()
            } else {
                ivStatusPlay.gone()
            }
        }
    }
}
