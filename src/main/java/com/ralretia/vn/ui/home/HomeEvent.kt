/*
 * Wires the home screen's buttons to analytics and navigation calls on the owning HomeFragment,
 * and takes over the back button while the fragment's view exists. Most taps log an event and then
 * call a fragment.navigation method. The broken-glass entry first checks overlay permission and
 * otherwise hands off to the fragment's resultOverlay launcher. Back presses go through
 * showAdExit, which uses checkToastIsShowing and timeCounter as a two-press state machine. The
 * global flags Constants.isTrending and Constants.checkInter are written here.
 */
package com.ralretia.vn.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentHomeBinding
import com.ralretia.vn.showCustomToast
import com.ralretia.vn.util.Tracking
import com.ralretia.vn.util.showExitDialog

class HomeEvent(val fragment: HomeFragment): BaseEvent<FragmentHomeBinding>() {
    /**
     * True from a first back press until either a second press or the two-second timer finishing;
     * it picks which branch of showAdExit runs.
     */
    var checkToastIsShowing = false
    /**
     * Only assigned in showAdExit's else branch, right after the flag is set true, so the cancel
     * call, which needs the flag true, never sees it uninitialized.
     */
    lateinit var   timeCounter: CountDownTimer
    override fun onViewCreated(binding: FragmentHomeBinding, view: View, savedInstanceState: Bundle?) {
        with(binding) {
            btnSetting.setOnClickListener {
                fragment.logEvent("Home_Setting_Tap")
                fragment.navigation.gotoSetting()
            }
            btnSetting2.setOnClickListener {
                fragment.logEvent("Home_Setting_Tap")
                fragment.navigation.gotoSetting()
            }
            // Trending and Sound Prank open the same screen, told apart by Constants.isTrending,
            // which Sound Prank resets to false.
            layoutTrending.setPreventDoubleClick {
                Constants.isTrending =true

                fragment.navigation.gotoSoundPrank()
            }
            layoutHairClipper.setOnClickListener {
                fragment.logEvent("Home_Hair_Tap")
                fragment.navigation.gotoHairClipper()
            }
            layoutSoundPrank.setOnClickListener {
                Constants.isTrending =false
                fragment.logEvent("Home_Sound_Tap")
                fragment.navigation.gotoSoundPrank()
            }
            layoutTaserPrank.setOnClickListener {
                fragment.logEvent("Home_Taser_Tap")
                fragment.navigation.gotoTaserPrank()
            }
            layoutBrokenGlass.setOnClickListener {
                if (!fragment.hasOverlayPermission()) {
                    Constants.checkInter =true
                    Log.e("TAG", "checkInter:17 "+Constants.checkInter )
                    requestOverlayPermission()
                } else {
                    fragment.navigation.gotoBrokenScreen()
                }
            }
            layoutBrokenGlass.setOnClickListener {
                fragment.logEvent("Home_Broken_Tap")
                // Without permission, the system overlay settings open, and resultOverlay in
                // HomeFragment navigates once permission has been granted.
                if (!fragment.hasOverlayPermission()) {
                    Constants.checkInter =true
                    Log.e("TAG", "checkInter:18 "+Constants.checkInter )

                    requestOverlayPermission()
                } else {
                    fragment.navigation.gotoBrokenScreen()
                }
            }
            fragment.activity?.let {

                // Enabled at once and tied to viewLifecycleOwner, so it is dropped with the view.
                // While it is active, back presses on home never reach the default handling and
                // only run showAdExit.
                it.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true) {
                    showAdExit()
                }
            }
        }
    }

    // A second back press within two seconds opens the exit dialog
    private fun showAdExit() {
        if (checkToastIsShowing) {
            checkToastIsShowing = false;
            // Cancelling stops a pending onFinish from running later.
            timeCounter.cancel();
            fragment.context?.let { context ->
                fragment.binding.viewExit.show()
                Constants.checkInter = true
                Tracking.logParams("open_dialog_102"){
                    param("current_screen", "open_screen_5")
                }
                context.showExitDialog(
                    onExit = {
                        fragment.navigation.onBackPressed()
                    },
                    onCancel = {
                        Constants.checkInter = false
                        fragment.binding.viewExit.gone()
                    },
                    fragment.lifecycle
                )
            }
        } else {
            checkToastIsShowing = true
            // Interval equals duration, so onTick does nothing and only onFinish matters. For
            // example, a first press at 0 ms keeps the flag true until 2000 ms; a press at 1500 ms
            // opens the dialog, while one at 2500 ms shows the toast again and restarts the timer.
            timeCounter = object : CountDownTimer(2000L, 2000L) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    checkToastIsShowing = false;
                }
            }
            timeCounter.start()
            fragment.context?.let { context ->
                context.showCustomToast(R.string.click_back_again_to_exit)
            }
        }
    }
    private fun requestOverlayPermission() {
        // Opens the system screen where the user grants drawing over other apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:com.pranksounds.hairclipper.crackscreen")
        )
        // Going through the fragment's launcher means its result callback re-checks the permission
        // on return.
        fragment.resultOverlay.launch(intent)

    }
}
