/*
 * Serves sound-prank categories either from the local database or from the remote API. Each remote
 * call fetches categories and maps them to domain models through CateSoundPrankMapper. It then
 * flattens every category's sounds into SoundPrank rows tagged with the category id and replaces
 * the cached sound and category tables before returning the models. The local call reads both
 * tables back and regroups the sounds by category with SoundPrankDBMapper. Both remote calls write
 * into the same tables, so the local read reflects whichever remote call finished last.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.database.entities.SoundPrank
import com.ralretia.vn.data.mapper.CateSoundPrankMapper
import com.ralretia.vn.data.mapper.SoundPrankDBMapper
import com.ralretia.vn.data.service.api.SoundPrankApi
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.repositories.SoundPrankRepository
import javax.inject.Inject

class SoundPrankRepositoryImpl @Inject constructor(
    private val apiRemote: SoundPrankApi,
    private val appDb: AppDatabase,
    private val cateSoundPrankMapper: CateSoundPrankMapper,
    private val soundPrankDbMapper: SoundPrankDBMapper
) : SoundPrankRepository {
    override suspend fun getCateSoundPrankInLocal(): List<CateSoundPrankModel> {
        // Both tables are read once up front, so the grouping below works on lists held in memory.
        val allCateSound = appDb.soundPrankDao().getAllCateSound()
        val allSound = appDb.soundPrankDao().getAllSound()
        // Each category filters the whole sound list, so the work grows with the number of
        // categories times the number of sounds.
        return allCateSound.map {
            soundPrankDbMapper.transformToRepository(
                it,
                allSound
            )
        }
    }

    override suspend fun getCateSoundPrankRemote(): List<CateSoundPrankModel> {
        // Unwraps the nested response. A network or parsing failure is thrown to the caller before
        // any table is touched.
        val data = apiRemote.getCategoriesSoundPrank().data.data
        val listSound = mutableListOf<SoundPrank>()
        val listCate = data.map { cateSoundPrankMapper.transformToRepository(it) }

        // Each sound row records its parent's id in idCate, which is the field the local read
        // later filters on.
        listCate.forEach { cateItem ->
            cateItem.items.forEach { soundItem ->
                listSound.add(
                    SoundPrank(
                        id = soundItem.id,
                        name = soundItem.name,
                        priority = soundItem.priority,
                        idCate = cateItem.id,
                        pro = soundItem.isPro,
                        thumb = soundItem.thumb,
                        icon = soundItem.icon,
                        urlSound = soundItem.urlSound,
                        imageSound = soundItem.imageSound,
                    )
                )

            }
        }

        // The tables are cleared only when the response has content, so an empty response keeps
        // the previous cache.
        if (listSound.isNotEmpty()) {
            appDb.soundPrankDao().apply {
                deleteAllSound()
                insertAllSound(listSound)
            }
        }

        if (listCate.isNotEmpty()) {
            appDb.soundPrankDao().apply {
                deleteAllCateSound()
                // Categories are stored from their model form, so the saved urlThumb has already
                // been passed through addTextPrefix.
                insertAllCateSound(data.map {
                    soundPrankDbMapper.transform(
                        cateSoundPrankMapper.transformToRepository(
                            it
                        )
                    )
                })
            }
        }

        return data.map { cateSoundPrankMapper.transformToRepository(it) }
    }

    /**
     * Follows the same flow as getCateSoundPrankRemote but for trending categories, and writes
     * into the same two tables.
     */
    override suspend fun getCateTrendingRemote(): List<CateSoundPrankModel> {
        val data = apiRemote.getCategoriesTrending().data.data
        val listSound = mutableListOf<SoundPrank>()
        val listCate = data.map { cateSoundPrankMapper.transformToRepository(it) }

        listCate.forEach { cateItem ->
            cateItem.items.forEach { soundItem ->
                listSound.add(
                    SoundPrank(
                        id = soundItem.id,
                        name = soundItem.name,
                        priority = soundItem.priority,
                        idCate = cateItem.id,
                        pro = soundItem.isPro,
                        thumb = soundItem.thumb,
                        icon = soundItem.icon,
                        urlSound = soundItem.urlSound,
                        imageSound = soundItem.imageSound,
                    )
                )

            }
        }

        if (listSound.isNotEmpty()) {
            appDb.soundPrankDao().apply {
                deleteAllSound()
                insertAllSound(listSound)
            }
        }

        if (listCate.isNotEmpty()) {
            appDb.soundPrankDao().apply {
                deleteAllCateSound()
                insertAllCateSound(data.map {
                    soundPrankDbMapper.transform(
                        cateSoundPrankMapper.transformToRepository(
                            it
                        )
                    )
                })
            }
        }
        return data.map { cateSoundPrankMapper.transformToRepository(it) }
    }
}
