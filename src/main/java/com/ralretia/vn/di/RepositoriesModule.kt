package com.ralretia.vn.di

import com.ralretia.vn.data.repositories.SoundPrankRepositoryImpl
import com.ralretia.vn.repositories.SoundPrankRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoriesModule {

    @Singleton
    @Provides
    fun provideBitcoinRepository(repository: SoundPrankRepositoryImpl): SoundPrankRepository {
        return repository
    }
}
