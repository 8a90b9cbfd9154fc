/*
 * Hilt module that builds CateSoundPrankMapper and SoundPrankDBMapper with their no-argument
 * constructors; with no scope annotation, each injection gets a fresh instance.
 */
package com.ralretia.vn.di

import com.ralretia.vn.data.mapper.CateSoundPrankMapper
import com.ralretia.vn.data.mapper.SoundPrankDBMapper
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {

    @Provides
    fun provideCateSoundPrankMapper(): CateSoundPrankMapper {
        return CateSoundPrankMapper()
    }
    @Provides
    fun provideSoundPrankDbMapper(): SoundPrankDBMapper {
        return SoundPrankDBMapper()
    }
}
