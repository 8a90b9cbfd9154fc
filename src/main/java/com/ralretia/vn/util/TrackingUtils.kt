/*
 * Counts ad impressions and interstitial closes in the default MMKV store so the totals persist,
 * and sends Firebase milestone events at set counts.
 */
package com.ralretia.vn.util

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tencent.mmkv.MMKV

object TrackingUtils {
    fun countImpressionAd() {
        // Read, increment, write back; the checks use equality, so each milestone fires only on
        // the call reaching that exact count, such as the 10th impression, and not again as the
        // count grows.
        var impressionAdCount = MMKV.defaultMMKV().decodeInt("impression_ad", 0)
        impressionAdCount += 1
        MMKV.defaultMMKV().encode("impression_ad", impressionAdCount)
        if (impressionAdCount == 10) {
            Firebase.analytics.logEvent("Camp_Ads_Imp_10")
        }
        if (impressionAdCount == 15) {
            Firebase.analytics.logEvent("Camp_Ads_Imp_15")
        }
    }
    fun countImpressionInterAd() {
        var impressionAdInterCount = MMKV.defaultMMKV().decodeInt("impression_ad_inter", 0)
        impressionAdInterCount += 1
        MMKV.defaultMMKV().encode("impression_ad_inter", impressionAdInterCount)
        if (impressionAdInterCount == 5) {
            Firebase.analytics.logEvent("Camp_InterClose_5")
        }
        if (impressionAdInterCount == 10) {
            Firebase.analytics.logEvent("Camp_InterClose_10")
        }
    }
}
