package com.ralretia.vn.repositories

import com.ralretia.vn.models.CateSoundPrankModel

/**
 * Sound prank categories from the content server (regular and trending modules) or from the local
 * cache they are stored in.
 */
interface SoundPrankRepository {
    suspend fun getCateSoundPrankInLocal(): List<CateSoundPrankModel>
    suspend fun getCateSoundPrankRemote(): List<CateSoundPrankModel>
    suspend fun getCateTrendingRemote(): List<CateSoundPrankModel>
}
