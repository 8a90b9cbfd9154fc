package com.ralretia.vn.data.entities

import com.ralretia.vn.models.SoundPrankModel

/**
 * Returns items mapped and ordered by ascending priority; no items give an empty list.
 */
fun CateSoundPrankEntity.mapItemToDomain(): ArrayList<SoundPrankModel> {
    val result = ArrayList<SoundPrankModel>()
    // Gson leaves items null when the category has no items key.
    for (item in items.orEmpty()) {
        result.add(item.mapToDomain())
        // Sorts again after each add; the sort is stable, so equal priorities keep input order.
        if (result.size > 1) {
            result.sortWith(Comparator { f1, f2 -> compareValues(f1.priority, f2.priority) })
        }
    }

    return result
}
