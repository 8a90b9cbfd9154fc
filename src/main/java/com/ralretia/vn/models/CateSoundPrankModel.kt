/*
 * Category model holding display fields and a mutable list of its sounds.
 */
package com.ralretia.vn.models

data class CateSoundPrankModel(
    val id: Int,
    val name: String,
    var urlThumb: String,
    val priority: Int,
    val pro: Int,
    var items: ArrayList<SoundPrankModel> = arrayListOf()
)
