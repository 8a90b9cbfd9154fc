package com.ralretia.vn.di

import com.ralretia.vn.repositories.SoundPrankRepository
import com.ralretia.vn.usecases.SoundPrankUseCase
import dagger.Module
import dagger.Provides

@Module
object UseCasesModule {

    /**
     * Unscoped, so each injection creates a new use case over the shared repository.
     */
    @Provides
    fun provideSoundPrankUseCase(repo: SoundPrankRepository): SoundPrankUseCase {
        return SoundPrankUseCase(repo)
    }
}
