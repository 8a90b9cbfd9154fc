/*
 * Runs a main-thread polling countdown that reports remaining time and then a final callback, and
 * maps an ad slot's preload state to a skip flag. The two functions share no state, and each call
 * of countDownTimer keeps its own Handler and counters.
 */
package com.ralretia.vn.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd

fun countDownTimer(delayTime: Long, countDown: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
    // Each call makes its own Handler, so removing all of its callbacks at the end stops only this
    // countdown.
    val handler = Handler(Looper.getMainLooper())
    var checkTime = countDown
    val startCountTime = System.currentTimeMillis()
    handler.postDelayed(object : Runnable {
        override fun run() {
            val currentTimeMillis = System.currentTimeMillis()

            Log.e("TAG", "run startCountTime: ${currentTimeMillis - startCountTime}")
            Log.e("TAG", "run: ${currentTimeMillis-checkTime}", )
            Log.e("TAG", "run: $delayTime", )
            // Finishing takes priority once elapsed time passes delayTime; with delayTime 3000 it
            // fires on the first poll after 3000 ms.
            if (currentTimeMillis - startCountTime > delayTime) {
                //if come to fixed time
                onFinish()
                handler.removeCallbacksAndMessages(null)
            } else if (currentTimeMillis-checkTime>countDown) {
                //call on tick
                Log.e("TAG", "run:checkTime $checkTime ", )
                checkTime = currentTimeMillis
                // Passes the remaining milliseconds: a tick at 1200 ms elapsed with delayTime 3000
                // reports 1800.
                onTick(delayTime - (checkTime - startCountTime))
                handler.postDelayed(this, 0)
            } else handler.postDelayed(this, 0)
        }
    }, 0)
}

fun Context.loadingAds(
    spaceName: String,
    lifecycle: Lifecycle,
    timeDelay: Long,
    onShowAds: () -> Unit,
    notShowAds: (Boolean) -> Unit,
    onShowDialog: () -> Unit = {}
) {
    val isInForeground = false
    Log.e("TAG", "loadingAds: ${isInForeground}")
    // Only NONE and FAILED pass true to notShowAds; every other state passes isInForeground, which
    // is false.
    when (AdsController.getInstance().getStatusPreload(spaceName)) {
        StateLoadAd.NONE, StateLoadAd.FAILED -> {
            notShowAds.invoke(true)
        }

        StateLoadAd.SUCCESS -> {
            notShowAds.invoke(isInForeground)

        }

        StateLoadAd.LOADING -> {
            notShowAds.invoke(isInForeground)
        }

        else -> notShowAds.invoke(isInForeground)
    }
}
