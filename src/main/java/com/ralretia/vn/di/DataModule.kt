/*
 * Hilt module that supplies Room's AppDatabase, kept in a file named "database-name", and the
 * SoundPrankDao taken from it.
 */
package com.ralretia.vn.di

import android.app.Application
import androidx.room.Room
import com.ralretia.vn.data.database.dao.SoundPrankDao
import com.ralretia.vn.data.database.db.AppDatabase
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    fun provideRoom(appContext: Application): AppDatabase {
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "database-name"
        ).build()
    }
    /**
     * Hilt fills the AppDatabase argument through provideRoom before this provider runs.
     */
    @Provides
    fun provideSoundPrankDao(db: AppDatabase): SoundPrankDao {
        return db.soundPrankDao()
    }
}
