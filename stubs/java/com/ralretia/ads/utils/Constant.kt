// Stand-in for the ralretia ads library (not served here): its debug switch.
package com.ralretia.ads.utils

object Constant {
    var showToastDebug = false
}
