/*
 * Converts a sound-prank category between its domain model and its network entity, in both
 * directions. Each direction passes the thumbnail string through Constants.addTextPrefix, with
 * Constants as the receiver so the extension resolves. Only the entity-to-model direction carries
 * the sound items across.
 */
package com.ralretia.vn.data.mapper

import com.ralretia.vn.data.Constants
import com.ralretia.vn.data.entities.CateSoundPrankEntity
import com.ralretia.vn.data.entities.mapItemToDomain
import com.ralretia.vn.models.CateSoundPrankModel

class CateSoundPrankMapper : BaseMapperRepository<CateSoundPrankModel, CateSoundPrankEntity> {
    override fun transform(type: CateSoundPrankModel): CateSoundPrankEntity {
        return CateSoundPrankEntity(
            id = type.id,
            name = type.name,
            icon = with(Constants) { type.urlThumb.addTextPrefix() },
            priority = type.priority,
            isPro = type.pro
        )
    }

    /**
     * The items come from the entity's mapItemToDomain, and transform copies none of them back
     * into the entity.
     */
    override fun transformToRepository(type: CateSoundPrankEntity): CateSoundPrankModel {
        return CateSoundPrankModel(
            id = type.id,
            name = type.name,
            urlThumb = with(Constants) { type.icon.addTextPrefix() },
            priority = type.priority,
            pro = type.isPro,
            items = type.mapItemToDomain()
        )
    }
}
