/*
 * Describes a sound category parsed by Gson from JSON, with keys taken from the companion
 * constants and the category's sounds nested under items. mapItemToDomain turns those nested items
 * into SoundPrankModel objects ordered by priority.
 */
package com.ralretia.vn.data.entities

import com.google.gson.annotations.SerializedName
import com.ralretia.vn.models.SoundPrankModel

data class CateSoundPrankEntity(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(ICON)
    val icon: String,
    @SerializedName(PRIORITY)
    val priority: Int,
    @SerializedName(IS_PRO)
    var isPro: Int,
    @SerializedName(CUSTOM_FIELDS)
    val customFields: ArrayList<CustomFields> = arrayListOf(),

    @SerializedName(ITEMS)
    var items: ArrayList<SoundPrankEntity> = arrayListOf()
) {
    /**
     * These strings are the JSON keys used by the SerializedName annotations above.
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val ICON = "icon"
        const val PRIORITY = "priority"
        const val IS_PRO = "is_pro"
        const val CUSTOM_FIELDS = "custom_fields"
        const val ITEMS = "items"
    }
}

fun CateSoundPrankEntity.mapItemToDomain(): ArrayList<SoundPrankModel> {
    val result = ArrayList<SoundPrankModel>()
    // Gson leaves items null when the category has no items key.
    for (item in items.orEmpty()) {
        result.add(item.mapToDomain())
        // Re-sorts after each add once two items exist, keeping the list in ascending priority;
        // sortWith is stable, so equal priorities keep JSON order. Example: priorities 3, 1, 2 end
        // as 1, 2, 3.
        if (result.size > 1) {
            result.sortWith(Comparator { f1, f2 -> compareValues(f1.priority, f2.priority) })
        }
    }

    return result
}
