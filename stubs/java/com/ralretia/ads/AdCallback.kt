// Stand-in for the ralretia ads library (not served here): what an ad request reports back.
package com.ralretia.ads

import android.os.Bundle

interface AdCallback {
    fun onAdShow(network: String, adtype: String)
    fun onAdClose(adType: String)
    fun onAdFailToLoad(messageError: String?)
    fun onAdOff()
    fun onAdImpression(adType: String) {}
    fun onAdClick() {}
    fun onAdFailToShow(messageError: String?) {}
    fun onRewardShow(adType: String?, messageError: String?) {}
    fun onPaidEvent(params: Bundle) {}
}
