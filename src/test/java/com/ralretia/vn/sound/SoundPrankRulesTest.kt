/*
 * Checks the sound-prank mapping and caching rules without any screen. The first test gives
 * hand-built entities to CateSoundPrankMapper and checks the order and https addresses it
 * produces. The second test runs SoundPrankRepositoryImpl against an in-memory Room database and a
 * fake SoundPrankApi whose answer changes between calls, so a full remote load can be compared
 * with a later empty one.
 */
package com.ralretia.vn.sound

import androidx.room.Room
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.entities.CateSoundPrankEntity
import com.ralretia.vn.data.entities.CustomFields
import com.ralretia.vn.data.entities.SoundPrankEntity
import com.ralretia.vn.data.mapper.CateSoundPrankMapper
import com.ralretia.vn.data.mapper.SoundPrankDBMapper
import com.ralretia.vn.data.repositories.SoundPrankRepositoryImpl
import com.ralretia.vn.data.service.SoundPrankOneApi
import com.ralretia.vn.data.service.SoundPrankTwoApi
import com.ralretia.vn.data.service.api.SoundPrankApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundPrankRulesTest {
    /**
     * Builds a sound named s<id> with the relative icon h/i<id>.png; the given fields become its
     * custom-field list, and with no fields the list is empty.
     */
    private fun sound(id: Int, priority: Int, vararg fields: CustomFields) =
        SoundPrankEntity(id = id, priority = priority, name = "s$id", icon = "h/i$id.png", customFields = arrayListOf(*fields))

    @Test
    fun soundsTakeTheirAddressesFromCustomFieldsSortedByPriorityWithHttps() {
        // Sound 2 (priority 5) comes before sound 1 (priority 1), and each lists its fields in a
        // different order, so the expected result 1, 2 shows that the mapper sorts by ascending
        // priority and finds the fields by key.
        val cate = CateSoundPrankEntity(7, "Cats", "h/cats.png", 0, 0, items = arrayListOf(
            sound(2, 5, CustomFields("imageSound", "h/purr.jpg"), CustomFields("urlSound", "https://h/purr.mp3")),
            sound(1, 1, CustomFields("urlSound", "h/meow.mp3"), CustomFields("imageSound", "h/meow.jpg")),
        ))
        val model = CateSoundPrankMapper().transformToRepository(cate)
        assertEquals("https://h/cats.png", model.urlThumb)
        assertEquals(listOf(1, 2), model.items.map { it.id })
        val (meow, purr) = model.items
        assertEquals(listOf("https://h/meow.mp3", "https://h/meow.jpg", "https://h/i1.png"), listOf(meow.urlSound, meow.imageSound, meow.icon))
        assertEquals(listOf("https://h/purr.mp3", "https://h/purr.jpg"), listOf(purr.urlSound, purr.imageSound))

        // The JSON has no items key, as a server answer might; the mapper must still give an empty
        // list.
        val noItems = Gson().fromJson("{\"id\":8,\"name\":\"Dogs\",\"icon\":\"h/dogs.png\"}", CateSoundPrankEntity::class.java)
        assertEquals(0, CateSoundPrankMapper().transformToRepository(noItems).items.size)
    }

    @Test
    fun localReadGroupsSoundsByCategoryAndAnEmptyResponseKeepsTheCache() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // This is a var because the fake API reads it on every call. Category 1 holds sounds with
        // priorities 2 and 1, so 11 is expected before 10.
        var served = listOf(
            CateSoundPrankEntity(1, "A", "h/a.png", 0, 0, items = arrayListOf(sound(10, 2), sound(11, 1))),
            CateSoundPrankEntity(2, "B", "h/b.png", 1, 0, items = arrayListOf(sound(20, 0))),
        )
        val api = object : SoundPrankApi {
            override suspend fun getCategoriesSoundPrank() = SoundPrankOneApi(SoundPrankTwoApi(served))
            override suspend fun getCategoriesTrending() = SoundPrankOneApi(SoundPrankTwoApi(served))
        }
        val repository = SoundPrankRepositoryImpl(api, db, CateSoundPrankMapper(), SoundPrankDBMapper())
        repository.getCateSoundPrankRemote()
        served = emptyList()
        // The empty answer is returned as it is, but the local read below shows that the rows from
        // the first load are still there.
        assertEquals(0, repository.getCateSoundPrankRemote().size)
        assertEquals(listOf(1 to listOf(11, 10), 2 to listOf(20)),
            repository.getCateSoundPrankInLocal().map { cate -> cate.id to cate.items.map { it.id } })
        db.close()
    }
}
