/*
 * Exposes the sound-prank repository's three category fetches, two remote and one local, as
 * suspend calls that return Result instead of throwing.
 */
package com.ralretia.vn.usecases

import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.repositories.SoundPrankRepository

/**
 * Wraps each repository call in a Result; a thrown error (no network, bad response, database)
 * becomes a failure, which the view models turn into an empty list.
 */
class SoundPrankUseCase(private val repository: SoundPrankRepository) {
    /**
     * runCatching also catches CancellationException, so a cancelled coroutine surfaces here as a
     * failure too.
     */
    suspend fun getSoundPrankByResult(): Result<List<CateSoundPrankModel>> =
        runCatching { repository.getCateSoundPrankRemote() }

    suspend fun getTrendingByResult(): Result<List<CateSoundPrankModel>> =
        runCatching { repository.getCateTrendingRemote() }

    suspend fun getCateSoundPrankInLocal(): Result<List<CateSoundPrankModel>> =
        runCatching { repository.getCateSoundPrankInLocal() }
}
