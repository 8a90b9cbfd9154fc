/*
 * Gson wrapper mapping a response's "categories" field to a generic payload.
 */
package com.ralretia.vn.data.service

import com.google.gson.annotations.SerializedName

data class SoundPrankOneApi<T>(
    @SerializedName("categories")
    val data: T,
)
