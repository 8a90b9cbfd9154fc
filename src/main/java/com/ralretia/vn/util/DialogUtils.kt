/*
 * Builds two non-cancelable dialogs on transparent windows and checks connectivity. The
 * no-internet dialog runs its callback when its button is tapped. The exit dialog sets the shared
 * isShowDialogExit flag while it is open. If haveInternet finds no connected Wi-Fi or mobile
 * network, it hides its ad container, and it asks AdsController to fill that container either way.
 * It watches the given lifecycle until it is dismissed. Ad clicks, and stopping the lifecycle
 * while the dialog shows, set Constants.checkInter.
 */
package com.ralretia.vn.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.utils.gone
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.databinding.DialogNoInternetBinding

/**
 * Set to true by showExitDialog and cleared only in that dialog's two button listeners.
 */
var isShowDialogExit = false
fun Context.showDialogNoInternet(onGotIt: () -> Unit) {
    var isShow = false
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_no_internet, null)
    // Because the dialog cannot be cancelled, only the button closes it, so onGotIt runs on every
    // close.
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    // A transparent window background lets the inflated layout draw its own shape.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    var binding = DialogNoInternetBinding.bind(view)
    binding.btnTryAgainInternet.setOnClickListener {
        isShow = false
        dialog.dismiss()
        onGotIt()
    }
    if (!dialog.isShowing) {
        isShow = true
        dialog.show()
    }
}

/**
 * Returns true when any network entry typed WIFI or MOBILE is connected. A connected entry of any
 * other type counts for nothing.
 */
fun haveInternet(context: Context): Boolean {
    var result = false
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfoArray = cm.allNetworkInfo
        var netInfo: NetworkInfo
        var wifi = false
        var mobile = false
        var i = 0
        val l = netInfoArray.size
        while (i < l) {
            netInfo = netInfoArray[i]
            if (netInfo.typeName.equals(
                    "WIFI",
                    ignoreCase = true
                ) && netInfo.isConnected()
            ) wifi = true
            if (netInfo.getTypeName()
                    .equals("MOBILE", ignoreCase = true) && netInfo
                    .isConnected()
            )
                mobile = true
            ++i
        }
        if (wifi || mobile) {
            result = true
        }
    } catch (ex: Exception) {
        System.err.println(ex.toString())
    }
    return result
}


fun Context.showExitDialog(
    onExit: () -> Unit,
    onCancel: () -> Unit,
    lifecycle: Lifecycle
) {
    isShowDialogExit = true
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null)
    // The view that onAdShow hides once the ad is displayed.
    val viewLoading = view.findViewById<View>(R.id.llads2)
    val btnExit = view.findViewById<View>(R.id.tvExitApp)
    val btnGotIt = view.findViewById<View>(R.id.tvNo)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.show()

    btnGotIt.setOnClickListener {
        dialog.dismiss()
        isShowDialogExit = false
        onCancel()
    }

    btnExit.setOnClickListener {
        dialog.dismiss()
        isShowDialogExit = false
        onExit()
    }

    var flAds = view.findViewById<LinearLayout>(R.id.layoutAds2)
  // With no connection the ad container is hidden before the request is made. The null check
  // covers a layout without layoutAds2.
  if (haveInternet(this).not()){
      if (flAds!=null){
          flAds.gone()
      }
  }
    // Requests the ad stored under "Exit_App_Native" into flAds, even when flAds was just hidden.
    AdsController.getInstance().showLoadedAd(
        "Exit_App_Native",
        layoutAds = flAds,
        callback = object : AdCallback {
            override fun onAdClose(adType: String) {

            }

            override fun onAdImpression(adType: String) {
                super.onAdImpression(adType)
                // Each impression is counted through TrackingUtils.
                TrackingUtils.countImpressionAd()
            }

            override fun onAdShow(network: String, adtype: String) {
                viewLoading.gone()
            }

            override fun onAdClick() {
                super.onAdClick()
                // A click on the ad sets checkInter, just as stopping the lifecycle does below.
                Constants.checkInter = true
            }

            override fun onAdFailToLoad(messageError: String?) {
            }

            override fun onAdOff() {
            }
        })
    // Leaving the app while the exit dialog is open marks the interstitial check
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            // Only ON_STOP acts, and only while this dialog is showing; the observer is removed
            // when the dialog is dismissed.
            Lifecycle.Event.ON_STOP -> {
                if (dialog.isShowing) {
                    Constants.checkInter = true
                }

            }
            else ->{

            }
        }
    }
    lifecycle.addObserver(observer)
    // Removing the observer on every dismissal stops the lifecycle from holding this dialog after
    // it closes.
    dialog.setOnDismissListener { lifecycle.removeObserver(observer) }
}
