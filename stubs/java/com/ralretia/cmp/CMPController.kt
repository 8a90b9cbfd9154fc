// Stand-in for the ralretia consent library (not served here): the consent form is a plain dialog
// with a message and OK.
package com.ralretia.cmp

import android.app.Activity
import android.app.AlertDialog

class CMPController(private val activity: Activity) {
    /** Shows the consent form; with onlyIfRequired it shows only where GDPR applies. */
    fun showCMP(onlyIfRequired: Boolean) {
        if (onlyIfRequired && !GDPRUtils.isGDPR(activity)) return
        AlertDialog.Builder(activity)
            .setTitle("Privacy choices")
            .setMessage("We use your data to show ads and improve the app.")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
