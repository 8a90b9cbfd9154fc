package com.ralretia.vn.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values. An explicit JSON
 * null still sets a field to null.
 */
class SoundPrankEntity(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("priority")
    var priority: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("icon")
    var icon: String = "",
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    @Expose
    @SerializedName("status")
    var status: Int = 0,
    @Expose
    @SerializedName("is_pro")
    var isPro: Int = 0,
    @Expose
    @SerializedName("is_new")
    var isNew: Int = 0,
    @Expose
    @SerializedName("custom_fields")
    var customFields: ArrayList<CustomFields> = arrayListOf()
)
