/*
 * Holds one intro page as three Int values: title, description and imageRes.
 */
package com.ralretia.vn.ui.intro

data class IntroData(
    val title: Int,
    val description: Int,
    val imageRes: Int
)
