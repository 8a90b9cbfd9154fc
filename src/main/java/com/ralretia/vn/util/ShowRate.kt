/*
 * Decides whether a fragment shows a rating dialog and reports the dialog's events to analytics.
 * handleRateUx checks a stored "IS_RATE" flag in MMKV and two flags in Constants, sets
 * isShowRateWhenUseApp, logs the opening screen, then passes listener objects to DialogLib.
 * handleRateUxFromSetting checks only the stored flag. Both store IS_RATE as true on a rating
 * above four or on onFB, which stops later prompts. Two FirebaseAnalytics extensions build
 * parameter bundles or normalise event names.
 */
package com.ralretia.vn.util

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.tencent.mmkv.MMKV
import com.ralretia.vn.Constants

fun Fragment.handleRateUx(
    isHome:Boolean
) {
    context?.let {
        // If any of these checks returns early, nothing is logged and no dialog is built.
        if (MMKV.defaultMMKV().decodeBool("IS_RATE", false)) return
        if (Constants.isShowRateWhenUseApp) return
        if (!Constants.isShowRate) return
        // This flag is set before the dialog shows, so a second call in the same run returns at
        // the check above, even if the user dismisses the dialog.
        Constants.isShowRateWhenUseApp = true

        // The screen value is chosen here: isHome gives open_screen_5; otherwise isTrending gives
        // open_screen_12, and anything else gives open_screen_6.
        if (isHome){
            Log.i("ShowRate", "vao")
            Toast.makeText(it, "vao1", Toast.LENGTH_SHORT).show()
            Tracking.logParams("open_dialog_101") {
                param("current_screen", "open_screen_5")
            }
        }else{
            if (Constants.isTrending) {
                Log.i("ShowRate", "vao1")
                Tracking.logParams("open_dialog_101") {
                    param("current_screen", "open_screen_12")
                }
            } else {
                Log.i("ShowRate", "vao2")
                Tracking.logParams("open_dialog_101") {
                    param("current_screen", "open_screen_6")
                }
            }
        }

        val dialogListener = object : DialogNewInterface {
            override fun onRate(count: Int) {
                // A count of 5 stores the flag, but a count of 4 does not, so later calls depend
                // only on the other checks.
                if (count > 4) {
                    MMKV.defaultMMKV().encode("IS_RATE", true)
                }
                Tracking.logParams("hit_101_1") {
                    param("star_rate", count.toString())
                }
            }

            override fun onCancelFB() {
            }

            override fun onFB(count: Int) {
                // Any count stores the flag here, including low ones.
                MMKV.defaultMMKV().encode("IS_RATE", true)


            }

            override fun onCancelRate() {

            }

        }

        val rateCallback = object : RateCallback {
            override fun onClickStar(count: Int) {


            }

            override fun onFBShow(count: Int) {


            }

            override fun onFBChoose(text : String) {


            }

        }
        DialogLib.getInstance().showDialogRate(it, dialogListener, rateCallback, {}, lifecycle)
    }
}
fun Fragment.handleRateUxFromSetting() {
    val analytics = Firebase.analytics
    context?.let {
        if (MMKV.defaultMMKV().decodeBool("IS_RATE", false)) return
        // Setting the shared flag makes a later handleRateUx call return at its in-use check.
        Constants.isShowRateWhenUseApp = true
        analytics.logEvent("DialogRate_Show")

        val dialogListener = object : DialogNewInterface {
            override fun onRate(count: Int) {
                if (count > 4) {
                    MMKV.defaultMMKV().encode("IS_RATE", true)
                }
            }

            override fun onCancelFB() {
                analytics.logEvent("DialogFB_Cancel_Tap")
            }

            override fun onFB(count: Int) {
                MMKV.defaultMMKV().encode("IS_RATE", true)
                analytics.logEvent("DialogFB_Submit_Tap")
                // This resolves to the logParams extension below, not to Tracking.
                analytics.logParams("DialogFB_Rate_Param") {
                    param("Rate_Number", count.toString())
                }

            }

            override fun onCancelRate() {
                analytics.logEvent("DialogRate_Cancel_Tap")
            }

        }

        val rateCallback = object : RateCallback {
            override fun onClickStar(count: Int) {

                analytics.logEvent("DialogRate_Rate_Tap")
                analytics.logParams("DialogRate_Rate_Param") {
                    param("Rate_Number", count.toString())
                }
            }

            override fun onFBShow(count: Int) {
                analytics.logEvent("DialogFB_Show")
            }

            override fun onFBChoose(text : String) {


            }

        }
        DialogLib.getInstance().showDialogRate(it, dialogListener, rateCallback, {}, lifecycle)
    }
}
fun FirebaseAnalytics.logParams(
    trackingName: String,
    block: ParametersBuilder.() -> Unit
) {

    // apply runs the caller's block on a fresh builder, and the resulting bundle is sent with the
    // event.
    logEvent(trackingName, ParametersBuilder().apply(block).bundle)
}


fun FirebaseAnalytics.logEvent(eventName: String) {
    // The shared empty Bundle sends the event with no parameters. In the name, "Rate Tap" becomes
    // "Rate_Tap" and two spaces become one underscore, but three spaces still leave "__", because
    // the second replace does not repeat.
    val newBundle = Bundle.EMPTY
    // Spaces become underscores, then doubled underscores are collapsed
    logEvent(eventName.replace(" ","_").replace("__","_"), newBundle)
}
