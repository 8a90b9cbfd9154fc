// Stand-in for the ralretia ads library (not served here): a plain ad network that fills while the
// device is online and fails to load while offline. Nothing is drawn on screen; callbacks arrive on
// the main looper. Rewarded spaces (name containing "rewarded") report the reward when shown.
package com.ralretia.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.ralretia.ads.utils.StateLoadAd

class AdsController private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val states = HashMap<String, StateLoadAd>()
    /** Accepted; the stand-in fills every ad space alike, so the ad data changes nothing. */
    fun setAdData(data: String) {}

    fun getStatusPreload(spaceName: String): StateLoadAd = states[spaceName] ?: StateLoadAd.NONE

    fun preload(spaceName: String) {
        states[spaceName] = if (isOnline()) StateLoadAd.SUCCESS else StateLoadAd.FAILED
    }

    // keepLoaded, layoutAds, container, shimmer and timeOut are accepted; nothing is drawn.
    fun loadAndShow(
        spaceName: String,
        keepLoaded: Boolean = false,
        layoutAds: ViewGroup? = null,
        container: ViewGroup? = null,
        shimmer: View? = null,
        lifecycle: Lifecycle? = null,
        timeOut: Long? = null,
        callback: AdCallback? = null
    ) {
        deliver(spaceName, isOnline(), lifecycle, callback)
    }

    /** Shows the preloaded ad of the space (used up), or loads one now when online. */
    fun show(spaceName: String, lifecycle: Lifecycle? = null, callback: AdCallback? = null) {
        val loaded = states.remove(spaceName) == StateLoadAd.SUCCESS
        deliver(spaceName, loaded || isOnline(), lifecycle, callback)
    }

    fun showLoadedAd(
        spaceName: String,
        container: ViewGroup? = null,
        shimmer: View? = null,
        layoutAds: ViewGroup? = null,
        callback: AdCallback? = null
    ) = show(spaceName, callback = callback)

    fun showLoadedAd(idMain: String, layoutNative: ViewGroup, viewNative: View) = show(idMain)

    private fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    private fun deliver(spaceName: String, filled: Boolean, lifecycle: Lifecycle?, callback: AdCallback?) {
        handler.post {
            if (callback == null || lifecycle?.currentState == Lifecycle.State.DESTROYED) return@post
            if (!filled) {
                callback.onAdFailToLoad("ERROR_NO_NETWORK")
                return@post
            }
            callback.onAdShow(NETWORK, spaceName)
            callback.onAdImpression(spaceName)
            if (spaceName.contains("rewarded", ignoreCase = true)) callback.onRewardShow(spaceName, null)
            callback.onAdClose(spaceName)
        }
    }

    companion object {
        private const val NETWORK = "stand-in"
        private var current: AdsController? = null

        @get:JvmName("instance")
        val instance: AdsController
            get() = current ?: error("AdsController.init was not called")

        fun getInstance(): AdsController = instance

        // Each init starts a fresh controller with no preloaded ads.
        fun init(
            context: Context,
            isDebug: Boolean,
            appId: String,
            packageName: String,
            configFile: String,
            showLog: Boolean
        ) {
            current = AdsController(context.applicationContext)
        }
    }
}
