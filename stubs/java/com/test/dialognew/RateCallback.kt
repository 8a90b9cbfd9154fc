// Stand-in for the rate-dialog library (not served here): steps inside the rate dialog.
package com.test.dialognew

interface RateCallback {
    fun onClickStar(count: Int)
    fun onFBShow(count: Int)
    fun onFBChoose(text: String)
}
