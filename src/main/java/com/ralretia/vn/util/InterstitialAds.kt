/*
 * Holds global mutable launch/back flag pairs per feature; every launch flag starts true except
 * isPlaySoundPrankLaunch, and every back flag starts false.
 */
package com.ralretia.vn.util

object InterstitialAds {
    var isSoundPrankLaunch = true
    var isSoundPrankBack = false
    var isHairClipperLaunch = true
    var isHairClipperBack = false
    var isTaserPrankLaunch = true
    var isTaserPrankBack = false
    var isBrokenScreenLaunch = true
    var isBrokenScreenBack = false
    var isAddBrokenLaunch = true
    var isAddBrokenBack = false
    var isPlaySoundPrankLaunch = false
    var isPlaySoundPrankBack = false
}
