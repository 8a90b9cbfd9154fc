package com.ralretia.vn.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of "custom_fields": a named string value, e.g. {"name": "urlSound", "value": "..."}.
 */
data class CustomFields(
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("value")
    var value: String = ""
)
