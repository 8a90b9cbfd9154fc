/*
 * One sound item: its integer ids and a pro flag, false by default.
 */
package com.ralretia.vn.ui.hairclipper.adapter

data class HairClipperModel(
    val urlSound: Int,
    val imageSound: Int,
    var jsonOn: Int,
    var jsonOff: Int,
    var isPro :Boolean =false
)
