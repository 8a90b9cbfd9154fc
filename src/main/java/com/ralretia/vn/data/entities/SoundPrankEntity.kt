/*
 * Parses one sound item from JSON with Gson and maps it to a SoundPrankModel. The sound and image
 * addresses are read from custom fields by name, and every address passes through the Constants
 * https prefixing.
 */
package com.ralretia.vn.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralretia.vn.data.Constants
import com.ralretia.vn.models.SoundPrankModel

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

fun SoundPrankEntity.mapToDomain(): SoundPrankModel {
    /**
     * Takes the first custom field named urlSound; when none matches, an empty string is used
     * instead.
     */
    val urlSound = customFields.firstOrNull { it.name == "urlSound" }?.value ?: ""
    val urlImageSound = customFields.firstOrNull { it.name == "imageSound" }?.value ?: ""
    // Gson may leave non-null fields null, so fall back to empty strings
    return with(Constants) {
        SoundPrankModel(
            id = id,
            isPro = isPro,
            name = name ?: "",
            priority = priority,
            thumb = (thumbnail ?: "").addTextPrefix(),
            icon = (icon ?: "").addTextPrefix(),
            imageSound = urlImageSound.addTextPrefix(),
            urlSound = urlSound.addTextPrefix()
        )
    }
}
