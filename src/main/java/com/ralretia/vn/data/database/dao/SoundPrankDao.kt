/*
 * Declares read, bulk insert, single delete and delete-all operations for two tables, sound
 * categories and sounds, each handled by a separate group of methods.
 */
package com.ralretia.vn.data.database.dao

import com.ralretia.vn.data.database.entities.CateSoundPrank
import com.ralretia.vn.data.database.entities.SoundPrank

interface SoundPrankDao {
    fun getAllCateSound(): List<CateSoundPrank>
    fun insertAllCateSound(categories: List<CateSoundPrank>)
    fun deleteCateSound(category: CateSoundPrank)
    fun deleteAllCateSound()

    fun getAllSound(): List<SoundPrank>
    fun insertAllSound(sounds: List<SoundPrank>)
    fun deleteSound(sound: SoundPrank)
    fun deleteAllSound()
}
