/*
 * Holds process-wide mutable flags in one singleton object that other code reads and writes, with
 * no synchronisation. It also defines two helpers: one shows a custom toast with white text, and
 * one checks whether a Wi-Fi or mobile network is connected.
 */
package com.ralretia.vn

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

object Constants {
    var isShowingOpenAd = false
    var loadOpenAds = false
    var isSplash = true
    var showOpenApp = true
    var isServiceRunning = false

    var isPremium = false
    var isSetting = false
    var checkInter = false
    var isTrending = false
    var postValue = false
    var isShowRateWhenUseApp = false
    var isShowRate = false

    var idImageBroken = -1

    var isPreloadInter = true
    var isPreloadFirstInter = false

    /**
     * Read from Firebase Remote Config on every access, so each read returns the currently
     * activated value rather than one stored in this object.
     */
    val isShowNewNative: Boolean
        get() = Firebase.remoteConfig.getBoolean("is_show_native")

    var timeDelayShowAds = 1500L

    var nameLog = ""
    var logShow = true

}

/**
 * Inflates layout_custom_toast without a parent, puts the string resource into its text view in
 * white, and shows it as a short toast.
 */
fun Context.showCustomToast(resStr: Int) {
    val layout = LayoutInflater.from(this).inflate(R.layout.layout_custom_toast, null, false)
    val txt = layout.findViewById<TextView>(R.id.text)
    txt.text = getString(resStr)
    txt.setTextColor(Color.WHITE)
    val toast = Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = layout
    }
    toast.show()
}


/**
 * Returns true if any network reported by the connectivity service is of type WIFI or MOBILE and
 * connected, matching the type name case-insensitively.
 */
fun View.haveInternet(): Boolean {
    var result = false
    var cm: ConnectivityManager? = null
    // Any exception, including the one from cm!! when the service is null, is printed to stderr
    // and the result stays false.
    try {
        cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfoList = cm!!.allNetworkInfo
        var find1 = false
        var find2 = false
        for (ni in netInfoList) {
            if (ni.typeName.equals("WIFI", ignoreCase = true) && ni.isConnected) find1 = true
            if (ni.typeName.equals("MOBILE", ignoreCase = true) && ni.isConnected) find2 = true
        }
        if (find1 || find2) result = true
    } catch (sse: Exception) {
        System.err.println(sse.toString())
    }
    return result
}
