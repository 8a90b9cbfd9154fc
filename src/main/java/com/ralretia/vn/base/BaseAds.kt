/*
 * Loads and shows an open ad from a Fragment through the shared AdsController, passing the
 * fragment's lifecycle and the given timeout, and relays the show, close, load-failure and ad-off
 * callbacks to the caller's lambdas. Clicks, impressions and paid events are handled here instead,
 * by setting the shared Constants.checkInter flag and sending tracking events.
 */
package com.ralretia.vn.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.vn.Constants
import com.ralretia.vn.util.Tracking
import com.ralretia.vn.util.TrackingUtils

fun Fragment.showAdOpen(
    nextScreen : String,
    spaceName: String,
    timeOut: Long,
    onAdShow: () -> Unit,
    onAdClose: () -> Unit,
    onAdFailToLoad: () -> Unit,
    onAdOff: () -> Unit,
) {
    AdsController.getInstance()
        .loadAndShow(
            spaceName, false, null,
            null, null, lifecycle, timeOut,
            object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                    onAdShow.invoke()
                }

                override fun onAdClose(adType: String) {
                    onAdClose.invoke()
                }

                override fun onAdFailToLoad(messageError: String?) {
                    onAdFailToLoad.invoke()
                }

                override fun onAdOff() {
                    onAdOff.invoke()
                }

                // A failure to show only reaches super, so none of the caller's lambdas runs in
                // this case.
                override fun onAdFailToShow(messageError: String?) {
                    super.onAdFailToShow(messageError)
                }

                override fun onAdClick() {
                    // Sets the shared Constants.checkInter flag to true before logging the click
                    // with the open-ad format.
                    Constants.checkInter = true
                    Tracking.logParams("ad_click_custom") {
                        param("ad_format", "ad_open_ads")
                    }
                    Log.e("TAG", "checkInter:3 ${Constants.checkInter}")
                }

                override fun onRewardShow(adType: String?, messageError: String?) {
                    super.onRewardShow(adType, messageError)
                }

                override fun onAdImpression(adType: String) {
                    super.onAdImpression(adType)
                    // Each impression also bumps the counter in TrackingUtils after the default
                    // handling.
                    TrackingUtils.countImpressionAd()
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    // Adds screen names to the bundle passed to onPaidEvent and logs it as one
                    // event. previous_screen is fixed, and next_screen comes from nextScreen.
                    params.putString("previous_screen" , "open_screen_1")
                    params.putString("next_screen" , nextScreen)
                    Tracking.logEvent("show_ad_open_ads" , params)
                }
            }
        )
}
