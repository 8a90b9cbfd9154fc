/*
 * Robolectric checks of how the app starts. A first run opens the language list, and a later run
 * opens home. Re-running the application's onCreate leaves files that other code wrote into the
 * cache directory in place while the player's SimpleCache is rebuilt.
 */
package com.ralretia.vn

import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.ui.home.HomeFragment
import com.ralretia.vn.ui.language.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun freshInstallShowsLanguagesLaterStartsShowHome() {
        val first = startApp(firstRun = true)
        assertTrue(first.screen() is LanguageFragment)
        // The language list is expected to hold 13 rows, so adding or removing a language changes
        // this number.
        assertEquals(13, first.findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)

        assertTrue(startApp(firstRun = false).screen() is HomeFragment)
    }

    @Test
    fun theNextStartKeepsWhatOthersCachedBesideThePlayerCache() {
        val app = RuntimeEnvironment.getApplication() as RalretiaApplication
        // A file under the cache directory but outside the player cache, written before the cache
        // is rebuilt.
        val images = File(app.cacheDir, "image_manager_disk_cache/photo.0").apply { parentFile!!.mkdirs(); writeText("x") }
        // The old cache is released first so that onCreate can open a new one on the same folder.
        RalretiaApplication.simpleCache!!.release()
        app.onCreate()
        // cacheSpace is read so the new cache is in use before the file is checked.
        RalretiaApplication.simpleCache!!.cacheSpace
        assertTrue(images.exists())
    }
}
