// Stand-in for the rate-dialog library (not served here): the outcome of the rate dialog.
package com.test.dialognew

interface DialogNewInterface {
    fun onRate(count: Int)
    fun onCancelFB()
    fun onFB(count: Int)
    fun onCancelRate()
}
