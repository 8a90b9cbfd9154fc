/*
 * Sound item model with its name, priority, image fields and sound URL.
 */
package com.ralretia.vn.models

data class SoundPrankModel(
    val id: Int,
    val isPro: Int,
    val name: String,
    val priority: Int,
    val thumb: String,
    val icon: String,
    val imageSound: String,
    val urlSound: String,
)
