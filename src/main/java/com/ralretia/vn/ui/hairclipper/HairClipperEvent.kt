/*
 * Connects the hair clipper screen's views to playback state kept on the fragment: isPlaying,
 * mediaPlayer, vibrator, allowVibrator, the chosen sound and its on/off animations, positionOld
 * and timeShowAd. The play/pause button starts a looping MediaPlayer, plus vibration if allowed,
 * or stops it. Stopping goes through an interstitial ad flow when more than 15 seconds have passed
 * since timeShowAd. Back navigation always uses the plain stop. Choosing a list item either
 * switches the sound and stops playback, or, for pro items, stops playback and opens AdsFragment
 * in frameAds, whose callbacks restore or unlock the selection.
 */
package com.ralretia.vn.ui.hairclipper

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentHairclipperBinding
import com.ralretia.vn.ui.brokenscreen.adsreward.AdsFragment
import com.ralretia.vn.ui.dialog.loadingAds
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperModel
import com.ralretia.vn.util.Tracking

@SuppressLint("CheckResult")
class HairClipperEvent(val fragment: HairClipperFragment) :
    BaseEvent<FragmentHairclipperBinding>() {
    /**
     * The list is wired up before the click listeners. The play button starts in its off animation
     * at the end of this method.
     */
    override fun onViewCreated(binding: FragmentHairclipperBinding, view: View, savedInstanceState: Bundle?) {
        fragment.context?.let {
            Glide.with(it).load(R.drawable.play_sound_prank_background)
                .into(binding.ivBackground)

        }

        initRvHair()
        binding.buttonPlayPause2.setOnClickListener {
            // isPlaying is the single toggle. startHairClipper sets it true, and every stop path
            // sets it false.
            if (!fragment.isPlaying) {
                fragment.logEvent("Hairclip_On_Tap")
                startHairClipper()
                Tracking.logParams("hit_9_1") {
                    param("item_id", "${fragment.idClick}")
                }
            } else {
                // clickPause is read later in stopHairClipper's third loading callback to decide
                // whether viewAds is shown.
                fragment.clickPause = true
                fragment.logEvent("Hairclip_Off_Tap")
                stopHairClipper()
            }
        }

        binding.ivVibrate.setPreventDoubleClick {
            // Flips allowVibrator and its icon. The vibrator is started or cancelled here only
            // while playing; otherwise startHairClipper reads the flag on the next start.
            if (!fragment.allowVibrator) {
                fragment.logEvent("Hairclip_Vibrate_On_Tap")
                fragment.allowVibrator = true
                binding.ivVibrate.setImageResource(R.drawable.ic_vibrate)
                if (fragment.isPlaying) {
                    startVibrator()
                }
            } else {
                fragment.logEvent("Hairclip_Vibrate_OFF_Tap")
                binding.ivVibrate.setImageResource(R.drawable.ic_un_vibrate)
                fragment.allowVibrator = false
                if (fragment.isPlaying) {
                    stopVibrator()
                }
            }
        }

        // The callback is tied to viewLifecycleOwner, so androidx removes it when the view is
        // destroyed. It navigates back and then stops without the ad check.
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true) {
            fragment.navigation.onBackPressed()
            stopHairClipperWithoutAd()


        }

        // Same behaviour as the system back callback above.
        binding.ivBack.setPreventDoubleClick {
            fragment.navigation.onBackPressed()
            stopHairClipperWithoutAd()

        }

        binding.buttonPlayPause.setAnimation(fragment.jsonOff)

    }

    private fun initRvHair() {
        // Horizontal list, not reversed.
        fragment.binding.rvHairClipper.layoutManager =
            LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)

        fragment.binding.rvHairClipper.adapter = fragment.hairClipperAdapter
    }

    private fun startVibrator() {
        // Zero delay, then 1000 ms on. On O and later, waveform repeat index 1 keeps looping the
        // 1000 ms segment. Before O, repeat index 0 replays the whole pattern. Either way
        // vibration lasts until cancel().
        val pattern = longArrayOf(0, 1000)
        // The service is fetched on every start and stored on the fragment, so stopVibrator can
        // cancel the same instance.
        fragment.vibrator = fragment.activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (isOreoPlus()) {
            try {
                fragment.vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 1))
            } catch (e: Exception) {
                fragment.context?.apply {
                    Toast.makeText(
                        this,
                        getString(R.string.rung_k_chay),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            fragment.vibrator?.vibrate(pattern, 0)
        }
    }

    private fun stopVibrator() {
        // Cancels any running vibration. Clearing the reference makes a repeated stop do nothing,
        // and the next start fetches the service again.
        fragment.vibrator?.cancel();
        fragment.vibrator = null
    }

    private fun startHairClipper() {
        // A new MediaPlayer is created on every start; the stop paths release the previous one
        // and set it to null.
        fragment.mediaPlayer = MediaPlayer.create(
            fragment.context,
            fragment.soundChoose
        )
        // Looping keeps the clip playing until stopHairClipper or stopHairClipperWithoutAd stops
        // it.
        fragment.mediaPlayer!!.isLooping = true
        fragment.mediaPlayer!!.start()
        // The flag is set only after start(), so it reflects a player that was actually started.
        fragment.isPlaying = true
        if (fragment.allowVibrator) {
            startVibrator()
        }

        // Swaps to the selected sound's on animation and plays it.
        fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOn)
        fragment.binding.buttonPlayPause.playAnimation()


    }

    /**
     * Immediate teardown with no ad check. Stop, release and null happen in that order, so a later
     * stop path finds no player and skips it.
     */
    private fun stopHairClipperWithoutAd() {
        fragment.isPlaying = false
        fragment.mediaPlayer?.stop()
        fragment.mediaPlayer?.release()
        fragment.mediaPlayer = null

        stopVibrator()
        fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOff)
    }

    private fun stopHairClipper() {
        // A 15000 ms window since the last shown ad. Example: an ad shown 10 s ago takes the else
        // branch and stops at once; one shown 20 s ago takes the ad flow. A timeShowAd of 0 always
        // takes the ad flow.
        if (System.currentTimeMillis() - fragment.timeShowAd > 15000) {
            fragment.activity?.let {
                // Three lambdas follow. The first shows the preloaded interstitial, the second
                // receives an error message, and the third runs the teardown. Playback is stopped
                // only in the second and third.
                it.loadingAds("Inter_ID_Chung", fragment.lifecycle, Constants.timeDelayShowAds ,{
                    fragment.showPreLoadInter("Inter_ID_Chung", {
                        // Recording the show time restarts the 15 s window. viewAds is hidden 300
                        // ms later.
                        fragment.timeShowAd = System.currentTimeMillis()
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.binding.viewAds.gone()
                        },300)

                    },
                        {
                            // This callback hides viewAds immediately.
                            fragment.binding.viewAds.gone()
                        }, "open_screen_8", "open_screen_8")
                },
                    { errorMessage ->
                    fragment.isPlaying = false
                    // Same teardown as stopHairClipperWithoutAd, repeated inline.
                    fragment.mediaPlayer?.stop()
                    fragment.mediaPlayer?.release()
                    fragment.mediaPlayer = null
                    stopVibrator()
                    fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOff)
                },
                    {

                        fragment.isPlaying = false
                        fragment.mediaPlayer?.stop()
                        fragment.mediaPlayer?.release()
                        fragment.mediaPlayer = null
                        stopVibrator()
                        fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOff)

                        // The ad overlay appears only once a pause has come from the play button.
                        if(fragment.clickPause){
                            fragment.binding.viewAds.show()
                        }
                    })

            }
        }else {
            // Inside the 15 s window, playback stops at once without any ad.
            fragment.isPlaying = false
            fragment.mediaPlayer?.stop()
            fragment.mediaPlayer?.release()
            fragment.mediaPlayer = null
            stopVibrator()
            fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOff)

        }

    }


    private fun isOreoPlus(): Boolean {
        // VibrationEffect needs API 26 (O).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * position is zero-based. It is sent on as position + 1: position 2 logs "Taser3" and passes 3
     * to AdsFragment.
     */
    fun onClickSound(position: Int, sound: HairClipperModel) {
        with(fragment.binding) {
            // A pro item stops playback but does not change soundChoose; the sound switches only
            // in onRewardOK.
            if (sound.isPro) {
                stopHairClipperWithoutAd()
                showFragmentAds("hair", sound, position + 1)
            } else {
                // positionOld remembers the chosen item (free, or unlocked by onRewardOK) so
                // onClickBack can restore the selection.
                fragment.positionOld = position
                fragment.soundChoose = sound.urlSound
                fragment.jsonOn = sound.jsonOn
                fragment.jsonOff = sound.jsonOff
                // Stopping after the switch means the next play creates a player for the new
                // sound.
                stopHairClipperWithoutAd()
            }
        }
        fragment.logEventParam("Taser_Item_Param", "Item_ID", "Taser" + (position + 1))

    }

    /**
     * Replaces frameAds with an AdsFragment and adds it to the back stack. The two callbacks each
     * remove every child fragment, one transaction per child.
     */
    fun showFragmentAds(checkType: String, hairClipperModel: HairClipperModel, position: Int) {
        fragment.apply {
            with(binding) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.frameAds,
                        AdsFragment(
                            checkType,
                            position,
                            hairClipperModel,
                            onClickBack = {
                                fragment.hairClipperAdapter.positionSelect = fragment.positionOld
                                fragment.hairClipperAdapter.notifyDataSetChanged()
                                val manager = fragment.childFragmentManager
                                for (child in manager.fragments) {
                                    // onClickBack puts the adapter highlight back on positionOld,
                                    // undoing the pro item's selection.
                                    manager.beginTransaction().remove(child).commit()
                                }
                            },
                            onRewardOK = {
                                fragment.initList()
                                fragment.positionOld = it - 1
                                fragment.hairClipperAdapter.positionSelect = it - 1
                                fragment.hairClipperAdapter.notifyDataSetChanged()
                                fragment.soundChoose = hairClipperModel.urlSound
                                fragment.jsonOn = hairClipperModel.jsonOn
                                fragment.jsonOff = hairClipperModel.jsonOff
                                fragment.binding.buttonPlayPause.setAnimation(fragment.jsonOff)
                                val manager = fragment.childFragmentManager
                                for (child in manager.fragments) {
                                    // onRewardOK treats the value it receives as one-based: for
                                    // example 3 becomes index 2. It reloads the list, then adopts
                                    // the item's sound and animations before removing the
                                    // children.
                                    manager.beginTransaction().remove(child).commit()
                                }
                            }
                        ),
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }

    }

}
