/*
 * Converts categories between the domain model and the stored database row, copying every field
 * unchanged and adding no prefix. The overload that takes a sound list rebuilds a category
 * together with its sounds, which are kept in a separate table.
 */
package com.ralretia.vn.data.mapper

import com.ralretia.vn.data.database.entities.CateSoundPrank
import com.ralretia.vn.data.database.entities.SoundPrank
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.models.SoundPrankModel

class SoundPrankDBMapper : BaseMapperRepository<CateSoundPrankModel, CateSoundPrank> {
    override fun transform(type: CateSoundPrankModel): CateSoundPrank {
        return CateSoundPrank(
            id = type.id,
            name = type.name,
            urlThumb = type.urlThumb,
            priority = type.priority,
            pro = type.pro
        )
    }

    /**
     * This passes no items argument, so the model's items stay at whatever value the model's
     * constructor gives them.
     */
    override fun transformToRepository(type: CateSoundPrank): CateSoundPrankModel {
        return CateSoundPrankModel(
            id = type.id,
            name = type.name,
            urlThumb = type.urlThumb,
            priority = type.priority,
            pro = type.pro
        )
    }

    /**
     * Only sounds whose idCate equals this category's id are attached, in list order. For example,
     * with sounds tagged idCate 1, 1 and 2 and a category whose id is 1, the result holds the
     * first two sounds.
     */
    fun transformToRepository(
        type: CateSoundPrank,
        listSound: List<SoundPrank>
    ) = CateSoundPrankModel(
        id = type.id,
        name = type.name,
        urlThumb = type.urlThumb,
        priority = type.priority,
        pro = type.pro,
        items = listSound.filter { it.idCate == type.id }.map {
            SoundPrankModel(
                id = it.id,
                name = it.name,
                priority = it.priority,
                isPro = it.pro,
                thumb = it.thumb,
                icon = it.icon,
                urlSound = it.urlSound,
                imageSound = it.imageSound,
            )
        }.toCollection(ArrayList())
    )
}
