/*
 * Stored sound category row whose id defaults to 0.
 */
package com.ralretia.vn.data.database.entities

data class CateSoundPrank(
    val id: Int = 0,
    val name: String,
    var urlThumb: String,
    val priority: Int,
    val pro: Int
)
