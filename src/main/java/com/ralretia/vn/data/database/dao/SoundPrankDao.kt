package com.ralretia.vn.data.database.dao

import com.ralretia.vn.data.database.entities.CateSoundPrank
import com.ralretia.vn.data.database.entities.SoundPrank

/**
 * Cache access for categories and sounds, each with get-all, bulk insert, single delete and
 * delete-all.
 */
interface SoundPrankDao {
    fun getAllCateSound(): List<CateSoundPrank>
    fun insertAllCateSound(users: List<CateSoundPrank>)
    fun deleteCateSound(user: CateSoundPrank)
    fun deleteAllCateSound()

    fun getAllSound(): List<SoundPrank>
    fun insertAllSound(users: List<SoundPrank>)
    fun deleteSound(user: SoundPrank)
    fun deleteAllSound()
}
