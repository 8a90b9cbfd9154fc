/*
 * Gson wrapper mapping a "data" field to a list of items.
 */
package com.ralretia.vn.data.service

import com.google.gson.annotations.SerializedName

data class SoundPrankTwoApi<T>(
    @SerializedName("data")
    val data: List<T>,
)
