/*
 * Robolectric tests of the first-run flow. They cover the language list, saving a language (which
 * restarts MainActivity at the intro), the four intro pages and their ad area, and skipping to the
 * favorite picker, whose choice is stored and logged. IS_FO and LANGUAGE_KEY are written to MMKV
 * before launch to choose where the app starts and which language row is checked. Analytics events
 * are read back from the FirebaseAnalytics log tag that ShadowLog captures.
 */
package com.ralretia.vn.firstrun

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.screen
import com.ralretia.vn.setOnline
import com.ralretia.vn.startApp
import com.ralretia.vn.visibleTexts
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.favorite.FavoriteFragment
import com.ralretia.vn.ui.home.HomeFragment
import com.ralretia.vn.ui.intro.IntroFragment
import com.ralretia.vn.ui.language.Language
import com.ralretia.vn.ui.language.LanguageFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Before
    fun reset() {
        // Cleared before each test because an earlier test may have set it.
        Constants.isSetting = false
    }

    private fun MainActivity.row(position: Int): View {
        val rv = findViewById<RecyclerView>(R.id.rvLanguage)
        // The list is scrolled first because RecyclerView lays out only visible rows.
        // findViewByPosition returns null for a row that is not laid out, and the !! then fails.
        rv.scrollToPosition(position)
        idle()
        return rv.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * The radio button is taken as the fifth child of the row's root ViewGroup, so reordering the
     * row layout breaks this helper.
     */
    private fun View.radio() = (this as ViewGroup).getChildAt(4) as RadioButton

    /** Starts MainActivity as the language screen restarts it: at intro on the first run. */
    private fun startAtIntro(): MainActivity {
        // IS_FO true together with the language extra reproduces the state the language screen's
        // restart leaves on a first run.
        MMKV.defaultMMKV().encode("IS_FO", true)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("language", "language")
        ).setup().get()
        // One second of looper time lets the start-up navigation reach the intro.
        idle(1000)
        return activity
    }

    /** Intro, then Skip (the first view of the intro layout). */
    private fun startAtFavorite(): MainActivity {
        val activity = startAtIntro()
        (activity.findViewById<View>(R.id.vpIntro).parent as ViewGroup).getChildAt(0).performClick()
        idle(1000)
        assertTrue(activity.screen() is FavoriteFragment)
        return activity
    }

    @Test
    fun pickVietnameseSaveRestartsAtIntro() {
        // Online, so the native ad group is shown.
        setOnline(true)
        val activity = startApp()
        // With no stored language, row 0 is checked.
        assertTrue(activity.row(0).radio().isChecked)
        // Rows 0 and 12 having the same right edge means the radio buttons line up in one column.
        assertEquals(activity.row(0).radio().right, activity.row(12).radio().right)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nativeGroup).visibility)
        // Row 12 is the language saved below as vi. A single click moves the one check mark to it.
        activity.row(12).performClick()
        idle()
        assertTrue(activity.row(12).radio().isChecked)
        assertFalse(activity.row(0).radio().isChecked)

        // Saving stores the entity under LANGUAGE_KEY, applies its locale to the app's resources,
        // and finishes the activity with a restart intent that carries the language extra.
        activity.findViewById<View>(R.id.ivSave).performClick()
        idle()
        val stored = MMKV.defaultMMKV().decodeParcelable("LANGUAGE_KEY", Language.LanguageEntity::class.java, null)
        assertEquals("vi", stored!!.locale)
        assertEquals("vi", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("language", restart.getStringExtra("language"))
        // Robolectric records the restart intent without starting it, so the next activity is
        // built from it by hand.
        val next = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        idle(1000)
        // IS_FO is still true, so the restart lands on the intro rather than home.
        assertTrue(next.screen() is IntroFragment)
        assertEquals("vi", next.resources.configuration.locales[0].language)
        val texts = next.window.decorView.visibleTexts()
        // The first intro page's title, description and Next button now come from the Vietnamese
        // strings.
        assertTrue(texts.containsAll(listOf("Âm thanh chọc phá", "Hàng trăm âm thanh vui nhộn để chọc phá bạn bè.", "Tiếp")))
    }

    @Test
    fun savedLanguageIsCheckedAndAppliedAtStart() {
        // The entry at index 2 is stored before launch. Its row should be checked and its locale,
        // de, applied.
        MMKV.defaultMMKV().encode("LANGUAGE_KEY", Language.getLanguages()[2])
        val activity = startApp()
        assertTrue(activity.row(2).radio().isChecked)
        assertFalse(activity.row(0).radio().isChecked)
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun offlineFirstRunHidesNativeAndBackStaysOnLanguage() {
        // Offline, so the native ad group is hidden. The first-run language screen also has no
        // back button.
        setOnline(false)
        val activity = startApp()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nativeGroup).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivBack).visibility)
        // Back does not leave the language screen on a first run.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen() is LanguageFragment)
    }

    @Test
    fun introPagesThenStartOpensFavorite() {
        setOnline(true)
        val activity = startAtIntro()
        val pager = activity.findViewById<ViewPager>(R.id.vpIntro)
        val next = activity.findViewById<TextView>(R.id.tvNext)
        // Four pages, and the dots indicator holds one dot per page inside its first child.
        assertEquals(4, pager.adapter!!.count)
        assertTrue(activity.getString(R.string.intro_title_1) in activity.window.decorView.visibleTexts())
        assertEquals(4, (activity.findViewById<ViewGroup>(R.id.dotsIndicator).getChildAt(0) as ViewGroup).childCount)
        assertEquals(activity.getString(R.string.next), next.text)
        // Next moves one page and hides the ad area on page 1. Back returns to page 0 and shows it
        // again.
        next.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lAds).visibility)
        activity.findViewById<View>(R.id.ivBack).performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lAds).visibility)
        // Three Next taps from page 0 reach the last page, 3, where the ad area shows again and
        // the button reads Start.
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lAds).visibility)
        assertEquals(activity.getString(R.string.start), next.text)
        // Start on the last page opens the favorite picker.
        next.performClick()
        idle(1000)
        assertTrue(activity.screen() is FavoriteFragment)
    }

    @Test
    fun skipThenFavoriteStartStoresAndLogsChoice() {
        // The stored language is German, so the labels are German and the Fast button reads Furz.
        MMKV.defaultMMKV().encode("LANGUAGE_KEY", Language.getLanguages()[2])
        val activity = startAtFavorite()
        assertEquals("Furz", activity.findViewById<TextView>(R.id.tvFast).text)
        // Fast and Bell are selected. Selected buttons get the filled background and white text,
        // and unselected ones such as Scream keep the border background.
        activity.findViewById<View>(R.id.btnFast).performClick()
        activity.findViewById<View>(R.id.btnBell).performClick()
        assertEquals(Color.WHITE, activity.findViewById<TextView>(R.id.tvFast).currentTextColor)
        assertEquals(R.drawable.bg_radius_35, shadowOf(activity.findViewById<View>(R.id.btnBell).background).createdFromResId)
        assertEquals(R.drawable.bg_border_radius_35, shadowOf(activity.findViewById<View>(R.id.btnScream).background).createdFromResId)
        ShadowLog.clear()
        // Start writes IS_FO false, opens home and logs hit_4_1. The event carries the chosen
        // items in English, as a value that starts with a comma: ,Fart,Bell.
        activity.findViewById<View>(R.id.btnStart).performClick()
        idle(1000)
        assertFalse(MMKV.defaultMMKV().decodeBool("IS_FO", true))
        assertTrue(activity.screen() is HomeFragment)
        // ShadowLog was cleared just before Start, so only events logged by that tap are searched.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "event hit_4_1 {list_favorite=,Fart,Bell}" })
    }

    @Test
    fun favoriteToggledBackLogsNull() {
        val activity = startAtFavorite()
        val fast = activity.findViewById<View>(R.id.btnFast)
        fast.performClick()
        // Two taps 600 ms apart leave Fast unselected again, with the border background and text
        // colour #010101.
        idle(600)
        fast.performClick()
        assertEquals(R.drawable.bg_border_radius_35, shadowOf(fast.background).createdFromResId)
        assertEquals(Color.parseColor("#010101"), activity.findViewById<TextView>(R.id.tvFast).currentTextColor)
        ShadowLog.clear()
        // With nothing selected, the event carries the word Null instead of an empty list.
        activity.findViewById<View>(R.id.btnStart).performClick()
        idle(1000)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "event hit_4_1 {list_favorite=Null}" })
    }
}
