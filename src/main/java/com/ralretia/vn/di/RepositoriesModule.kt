/*
 * Hilt module exposing the injected SoundPrankRepositoryImpl as the SoundPrankRepository
 * interface; @Singleton keeps one shared instance for everything that asks for the interface.
 */
package com.ralretia.vn.di

import com.ralretia.vn.data.repositories.SoundPrankRepositoryImpl
import com.ralretia.vn.repositories.SoundPrankRepository
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoriesModule {

    @Singleton
    @Provides
    fun provideSoundPrankRepository(repository: SoundPrankRepositoryImpl): SoundPrankRepository {
        return repository
    }
}
