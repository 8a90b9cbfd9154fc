/*
 * Stored sound row linked to its category through idCate, with mutable address fields.
 */
package com.ralretia.vn.data.database.entities

data class SoundPrank(
    val id: Int = 0,
    val idCate: Int = 0,
    val name: String,
    var icon: String,
    var thumb: String,
    var urlSound: String,
    var imageSound: String,
    val priority: Int,
    val pro: Int
)
