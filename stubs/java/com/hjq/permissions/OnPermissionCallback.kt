// Stand-in for the XXPermissions library (not served here): the answer to a permission request.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [all] is true when every requested permission is granted. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [never] is true when the system will not ask again for one of [permissions]. */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
