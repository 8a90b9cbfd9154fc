package com.ralretia.vn.data.entities

import com.ralretia.vn.data.Constants
import com.ralretia.vn.models.SoundPrankModel

fun SoundPrankEntity.mapToDomain(): SoundPrankModel {
    // The first custom field with a matching name wins; none found gives an empty string.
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
