/*
 * Hilt module wrapping the injected SoundPrankRepository in a SoundPrankUseCase; it is unscoped,
 * so each injection gets a new use case.
 */
package com.ralretia.vn.di

import com.ralretia.vn.repositories.SoundPrankRepository
import com.ralretia.vn.usecases.SoundPrankUseCase
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object UseCasesModule {

    @Provides
    fun provideSoundPrankUseCase(repo: SoundPrankRepository): SoundPrankUseCase {
        return SoundPrankUseCase(repo)
    }
}
