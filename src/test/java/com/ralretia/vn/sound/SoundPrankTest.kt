/*
 * Runs the category grid of MainActivity end to end under Robolectric, with data from
 * contentServer and the waits from SoundTestSupport. The tests open the Sound Prank and Trending
 * tiles and read the grid through its Epoxy models, which include ad slots. They also check what
 * the load wrote to the app's Room database, the offline retry path and where ads fall in a long
 * list.
 */
package com.ralretia.vn.sound

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ralretia.vn.ItemCategorySoundBindingModel_
import com.ralretia.vn.R
import com.ralretia.vn.contentServer
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.models.CateSoundPrankModel
import com.ralretia.vn.idle
import com.ralretia.vn.setOnline
import com.ralretia.vn.screen
import com.ralretia.vn.startApp
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankFragment
import com.ralretia.vn.ui.sound_prank.SoundPrankFragment
import com.ralretia.vn.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundPrankTest {
    private fun MainActivity.grid() = findViewById<RecyclerView>(R.id.rvCatePrank)

    /** The grid's entries in order: a category's name, or "ad" for an ad slot. */
    private fun MainActivity.cells() = (grid().adapter as EpoxyControllerAdapter).copyOfModels
        .map { (it as? ItemCategorySoundBindingModel_)?.text() ?: "ad" }

    @Test
    fun categoriesFromTheServerFillTheGridAndTheDatabase() {
        val activity = openCategories(R.id.layoutSoundPrank)
        assertEquals("Sound Prank", activity.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(listOf("Funny Noises", "Bells", "ad", "Alarms"), activity.cells())
        val first = (activity.grid().adapter as EpoxyControllerAdapter).copyOfModels[0] as ItemCategorySoundBindingModel_
        // The server gives relative icon paths, and the app resolves them against contentServer's
        // base URL.
        assertEquals(contentServer.baseUrl() + "media/cat-funny.png", first.image())
        assertEquals(listOf("Funny Noises"), activity.grid().getChildAt(0).visibleTexts())
        val grid = activity.grid().layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // On a 2-span grid each category takes half a row, and the ad at index 2 takes a whole
        // row.
        assertEquals(listOf(1, 1, 2, 1), (0..3).map { grid.spanSizeLookup.getSpanSize(it) })

        // Opens the app's own on-disk database by its file name to read what the load stored;
        // allowMainThreadQueries lets the test query it from its own thread.
        Room.databaseBuilder(activity, AppDatabase::class.java, "database-name").allowMainThreadQueries().build().run {
            // The rows come back in a different order from the grid, so the grid order is not the
            // table order.
            assertEquals(listOf("Bells", "Alarms", "Funny Noises"), soundPrankDao().getAllCateSound().map { it.name })
            // Sounds point to their category through idCate, giving 3, 4 and 3 sounds for
            // categories 11, 12 and 13.
            assertEquals(mapOf(11 to 3, 12 to 4, 13 to 3), soundPrankDao().getAllSound().groupingBy { it.idCate }.eachCount())
            close()
        }

        activity.grid().getChildAt(0).performClick()
        idleUntil { activity.screen() is PlaySoundPrankFragment }
        // The first cell, Funny Noises, is category 11.
        assertEquals(11, (activity.screen() as PlaySoundPrankFragment).idCate)
    }

    @Test
    fun trendingShowsItsOwnTitleAndCategories() {
        val activity = openCategories(R.id.layoutTrending)
        assertEquals("Trending Sounds", activity.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(listOf("Horns", "Animals", "ad", "Phone"), activity.cells())
    }

    @Test
    fun offlineShowsRetryWhichLoadsOnceOnline() {
        val activity = startApp(false)
        setOnline(false)
        activity.findViewById<View>(R.id.layoutSoundPrank).performClick()
        // The fixed wait lets the failed load finish before the test looks for the retry button.
        idle(1000)
        val retry = activity.findViewById<View>(R.id.btnTryAgainInternet)
        assertTrue(retry.isShown)
        assertFalse(activity.grid().isShown)

        setOnline(true)
        retry.performClick()
        idleUntil { (activity.grid().adapter?.itemCount ?: 0) > 0 }
        // The extra idle gives the screen time to hide the retry button after the items arrive.
        idle(100)
        assertFalse(retry.isShown)
        assertEquals(listOf("Funny Noises", "Bells", "ad", "Alarms"), activity.cells())
    }

    @Test
    fun manyCategoriesGetThreeAdRowsEachWithItsOwnId() {
        val activity = startApp(false)
        setOnline(false)
        activity.findViewById<View>(R.id.layoutSoundPrank).performClick(); idle(1000)
        setOnline(true)
        // Pushes 25 categories straight into the view model's LiveData and skips the repository;
        // the cast only works because the field holds a MutableLiveData.
        val data = (activity.screen() as SoundPrankFragment).viewModel.cateSoundPrankData
        (data as MutableLiveData).value = (1..25).map { CateSoundPrankModel(it, "c$it", "", it, 0) }
        idle()
        val models = (activity.grid().adapter as EpoxyControllerAdapter).copyOfModels
        // The 28 cells are 2 categories, an ad at 2, 10 categories (3..12), an ad at 13, 10 more
        // (14..23), an ad at 24 and the last 3 categories.
        assertEquals(listOf(2, 13, 24), activity.cells().withIndex().filter { it.value == "ad" }.map { it.index })
        // All model ids must be distinct, so the three ad models cannot share one id.
        assertEquals(models.size, models.map { it.id() }.distinct().size)
    }
}
