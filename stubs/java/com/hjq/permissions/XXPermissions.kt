// Stand-in for the XXPermissions library (not served here): reports permissions already granted at once and
// asks the system for the others through the activity's result registry, reporting the answer when it comes.
package com.hjq.permissions

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(permissions: Array<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    /**
     * The interceptor is dropped in this stub, unlike XXPermissions, which hands the request and
     * its results to it.
     */
    fun interceptor(interceptor: IPermissionInterceptor): XXPermissions = this

    fun request(callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(it) }.toMutableList()
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true)
            return
        }
        val activity = findActivity(context)
        if (activity == null) {
            callback.onDenied(missing.toMutableList(), false)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }.toMutableList()
            granted.addAll(missing.filter { result[it] == true })
            if (granted.isNotEmpty()) {
                callback.onGranted(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                callback.onDenied(denied, denied.any { !activity.shouldShowRequestPermissionRationale(it) })
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)
    }
}
