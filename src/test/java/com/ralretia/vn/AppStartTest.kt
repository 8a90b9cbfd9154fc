package com.ralretia.vn

import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.ui.home.HomeFragment
import com.ralretia.vn.ui.language.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun freshInstallShowsLanguagesLaterStartsShowHome() {
        val first = startApp(firstRun = true)
        assertTrue(first.screen() is LanguageFragment)
        assertEquals(13, first.findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)

        assertTrue(startApp(firstRun = false).screen() is HomeFragment)
    }
}
