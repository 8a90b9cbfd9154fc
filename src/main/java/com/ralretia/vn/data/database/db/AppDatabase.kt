/*
 * Room database base class exposing the sound prank DAO.
 */
package com.ralretia.vn.data.database.db

import androidx.room.RoomDatabase
import com.ralretia.vn.data.database.dao.SoundPrankDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun soundPrankDao(): SoundPrankDao
}
