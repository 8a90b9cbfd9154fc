/*
 * Runs the taser prank screen: tapping the play button starts a looping sound, with optional
 * vibration and flash, and tapping again stops it. All shared state lives on the fragment
 * (isPlaying, mediaPlayer, vibrator, allowVibrator, allowFlash, soundChoose, jsonOn, jsonOff,
 * positionOld), and this class reads and writes it. Picking a free sound from the horizontal list
 * swaps the sound and animations, while a pro sound stops playback and opens AdsFragment, whose
 * two callbacks either restore the old highlight or unlock and select the new sound. Stopping with
 * the play button may first run an interstitial ad flow, while back navigation and sound changes
 * stop without it.
 */
package com.ralretia.vn.ui.taserprank

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentTaserprankBinding
import com.ralretia.vn.ui.brokenscreen.adsreward.AdsFragment
import com.ralretia.vn.ui.dialog.loadingAds
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperModel
import com.ralretia.vn.ui.taserprank.flash.FlashControl
import com.ralretia.vn.util.Tracking

class TaserPrankEvent(val fragment: TaserPrankFragment) : BaseEvent<FragmentTaserprankBinding>() {
    override fun onViewCreated(
        binding: FragmentTaserprankBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Inside with(fragment), unqualified names such as isPlaying, jsonOff and logEvent are the
        // fragment's members, and binding is this method's parameter.
        with(fragment) {
            context?.let {
                // The background image loads only while the fragment has a context.
                Glide.with(it).load(R.drawable.play_sound_prank_background)
                    .into(binding.ivBackground)
            }
            binding.apply {
                // The button starts in the off animation of whichever sound is currently set.
                buttonPlayPause.setAnimation(jsonOff)
                initRv()
                buttonPlayPause2.setOnClickListener {
                    // isPlaying chooses the branch, so the same button both starts and stops; a
                    // start also sends the hit_11_1 event with idClick.
                    if (!isPlaying) {
                        logEvent("Taser_On_Tap")
                        Tracking.logParams("hit_11_1") {
                            param("item_id", idClick.toString())
                        }
                        startTaser()

                    } else {
                        logEvent("Taser_OFF_Tap")
                        stopTaser()
                    }
                }
                ivVibrate.setPreventDoubleClick {
                    // The flag is always flipped and the icon updated; the device only changes
                    // right away when playing, otherwise startTaser reads the flag on the next
                    // start.
                    if (!allowVibrator) {
                        allowVibrator = true
                        fragment.logEvent("Taser_Vibrate_On_Tap")
                        binding.ivVibrate.setImageResource(R.drawable.ic_vibrate)
                        if (isPlaying) {
                            startVibrator()
                        }
                    } else {
                        fragment.logEvent("Taser_Vibrate_Off_Tap")
                        binding.ivVibrate.setImageResource(R.drawable.ic_un_vibrate)
                        allowVibrator = false
                        if (isPlaying) {
                            stopVibrator()
                        }
                    }
                }
                ivFlash.setPreventDoubleClick {
                    if (!allowFlash) {
                        logEvent("Taser_Flash_On_Tap")
                        allowFlash = true
                        binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
                        if (isPlaying) {
                            startFlash()
                        }
                    } else {
                        logEvent("Taser_Flash_OFF_Tap")

                        binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
                        allowFlash = false
                        if (isPlaying) {
                            stopFlash()
                        }

                    }
                }

                // The callback is tied to viewLifecycleOwner, so it goes away with the view; both
                // back paths stop playback without the ad flow.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                    navigation.onBackPressed()
                    stopTaserWithoutAd()

                }
                binding.ivBack.setPreventDoubleClick {
                    navigation.onBackPressed()
                    stopTaserWithoutAd()

                }
            }


        }
    }

    private fun stopFlash() {
        fragment.context?.let {
            // Gets a FlashControl from newInstance with four 50 ms entries, the same list
            // startFlash uses, and calls stopSOS on it.
            FlashControl.newInstance(it, arrayListOf(50L, 50L, 50L, 50L)) { }.apply {
                stopSOS()
            }
        }
    }

    private fun startFlash() {
        fragment.context?.let {
            FlashControl.newInstance(it, arrayListOf(50L, 50L, 50L, 50L)) { }.apply {
                toggleSOS()
            }
        }
    }

    fun onClickSound(position: Int, sound: HairClipperModel) {

        with(fragment) {
            // The logged item number is one-based, so position 0 is logged as HairClipper1.
            val itemNumber = position + 1
            logEventParam(
                "Hairclip_Item_Param", "Item_ID", "HairClipper$itemNumber"
            )
            // A pro sound does not change soundChoose here; itemNumber (one-based) goes to
            // AdsFragment and comes back in its second callback.
            if (sound.isPro) {
                stopTaserWithoutAd()
                showFragmentAds("taser", sound, itemNumber)
            } else {
                // positionOld keeps the last free choice so the ad panel's first callback can put
                // the highlight back on it.
                positionOld = position
                // jsonOff is set before stopTaserWithoutAd, so the button resets to the new sound's
                // off animation.
                jsonOn = sound.jsonOn
                jsonOff = sound.jsonOff
                stopTaserWithoutAd()
                // The new sound only plays on the next start, because stopTaserWithoutAd has
                // already released the player.
                soundChoose = sound.urlSound
            }

        }
    }

    fun showFragmentAds(checkType: String, hairClipperModel: HairClipperModel, position: Int) {
        val binding = fragment.binding
        // The ad panel goes into frameAds through the child fragment manager and is added to the
        // back stack.
        fragment.childFragmentManager.beginTransaction().replace(
            R.id.frameAds, AdsFragment(checkType, position, hairClipperModel, {
                fragment.apply {
                    // The first callback restores the adapter highlight to the chosen sound (free, or
                    // unlocked by the second callback).
                    hairClipperAdapter.positionSelect = positionOld
                    hairClipperAdapter.notifyDataSetChanged()
                    childFragmentManager.apply {
                        // Both callbacks close the panel by removing every child fragment.
                        fragments.forEach { fragment ->
                            beginTransaction().remove(fragment).commit()
                        }
                    }

                }
            }, {
                fragment.apply {
                    // The second callback reloads the list, then turns the one-based number back
                    // into a position, e.g. item 3 selects position 2, and makes that sound
                    // current.
                    initList()
                    positionOld = it - 1
                    hairClipperAdapter.positionSelect = it - 1

                    hairClipperAdapter.notifyDataSetChanged()
                    soundChoose = hairClipperModel.urlSound
                    jsonOn = hairClipperModel.jsonOn
                    jsonOff = hairClipperModel.jsonOff
                    // Nothing stops here, so the button is reset to the new off animation
                    // directly.
                    fragment.binding.buttonPlayPause.setAnimation(jsonOff)
                    childFragmentManager.apply {
                        fragments.forEach { fragment ->
                            beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            })
        ).addToBackStack(null)
            .commit()
    }

    private fun initRv() {
        val binding = fragment.binding
        binding.apply {
            // The list scrolls horizontally and shares the fragment's adapter.
            rvHairClipper.layoutManager =
                LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            rvHairClipper.adapter = fragment.hairClipperAdapter
        }
    }

    /**
     * No delay, then 1000 ms of vibration.
     */
    private var pattern = longArrayOf(0, 1000)
    private fun isOreoPlus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    private fun startVibrator() {
        with(fragment) {
            // The vibrator is looked up again on each start, because stopVibrator clears it.
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // From Android O a waveform with repeat index 1 loops the 1000 ms segment, and a
            // failure shows a toast; older versions use the legacy call with repeat index 0, which
            // loops the whole pattern.
            if (isOreoPlus()) {
                try {
                    vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 1))
                } catch (e: Exception) {
                    fragment.context?.let {
                        Toast.makeText(it, it.getString(R.string.rung_k_chay), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                //deprecated in API 26
                vibrator?.vibrate(pattern, 0)
            }
        }
    }

    private fun stopVibrator() {
        with(fragment) {
            // Cancels the vibration and clears the reference; this does nothing when no vibrator
            // is held.
            vibrator?.cancel()
            vibrator = null
        }
    }

    private fun startTaser() {
        with(fragment) {
            // A new player is created on each start and released on each stop, so one is held only
            // while playing.
            mediaPlayer = MediaPlayer.create(context, soundChoose)
            mediaPlayer!!.apply {
                // Looping keeps the sound playing until stopTaser or stopTaserWithoutAd stops it
                // and releases the player.
                isLooping = true
                start()
            }
            // isPlaying is set before the extras start, so toggles tapped during playback apply
            // right away.
            isPlaying = true
            // The vibrate and flash flags are read only at start; later toggles go through the
            // click handlers.
            if (allowVibrator) {
                startVibrator()
            }
            if (allowFlash) {
                startFlash()
            }
            // The on animation plays while the taser runs, and each stop path sets jsonOff again.
            binding.buttonPlayPause.setAnimation(jsonOn)
            binding.buttonPlayPause.playAnimation()
        }
    }

    private fun stopTaser() {
        // The ad path runs only when more than 15000 ms have passed since timeShowAd; for example,
        // stopping 10 s after the last ad skips straight to the direct stop.
        if (System.currentTimeMillis() - fragment.timeShowAd > 15000) {
            val activity = fragment.activity
            if (activity != null) {
                // loadingAds gets three lambdas: the first shows the preloaded interstitial, and
                // the second and third both stop playback, the third also showing the viewAds
                // overlay.
                activity.loadingAds(
                    "Inter_ID_Chung",
                    fragment.lifecycle,
                    Constants.timeDelayShowAds,
                    {
                        Log.e("TAG", "stopTaser: ", )
                        fragment.showPreLoadInter("Inter_ID_Chung", {
                            // Recording timeShowAd restarts the 15 s window; the overlay is hidden
                            // 300 ms later on the main looper, and the other callback hides it at
                            // once.
                            fragment.timeShowAd = System.currentTimeMillis()
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                fragment.binding.viewAds.gone()
                            }, 300)
                        }, {
                            fragment.binding.viewAds.gone()
                        }, "open_screen_10", "open_screen_10")
                    },
                    {
                        with(fragment) {
                            isPlaying = false
                            mediaPlayer?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                            stopVibrator()
                            stopFlash()
                            binding.buttonPlayPause.setAnimation(jsonOff)
                        }
                    },
                    {
                        with(fragment) {
                            isPlaying = false
                            mediaPlayer?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                            stopVibrator()
                            stopFlash()
                            binding.buttonPlayPause.setAnimation(jsonOff)
                            binding.viewAds.show()
                        }
                    })
            }
        } else {
            // Inside the 15 s window, playback stops directly with the same steps as
            // stopTaserWithoutAd.
            with(fragment) {
                isPlaying = false
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                stopVibrator()
                stopFlash()
                binding.buttonPlayPause.setAnimation(jsonOff)
            }
        }
    }

    /**
     * Works even when nothing is playing: a null mediaPlayer skips stop and release, and
     * stopVibrator only clears the reference.
     */
    private fun stopTaserWithoutAd() {
        with(fragment) {
            isPlaying = false
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            stopVibrator()
            stopFlash()
            // Callers that change the sound set jsonOff before this runs, so the button shows the
            // new sound's off state.
            binding.buttonPlayPause.setAnimation(jsonOff)
        }
    }
}
