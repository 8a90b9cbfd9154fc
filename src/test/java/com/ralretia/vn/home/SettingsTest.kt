/*
 * Exercises the settings screen reached from home: its version text and row visibility, the
 * outside links it starts, the language picker that restarts the activity in the chosen language,
 * back navigation, and rows that depend on stored rating and consent state. The @Before hook
 * resets the static Constants flags isSetting and isShowRate, so state left by one test does not
 * leak into the next. openSettings and click pair each click with a one-second idle, so fragment
 * transactions finish before any assertion.
 */
package com.ralretia.vn.home

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.screen
import com.ralretia.vn.startApp
import com.ralretia.vn.visibleTexts
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.home.HomeFragment
import com.ralretia.vn.ui.language.LanguageFragment
import com.ralretia.vn.ui.setting.SettingFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun reset() {
        Constants.isSetting = false
        Constants.isShowRate = false
    }

    private fun openSettings(): MainActivity {
        val activity = startApp(firstRun = false)
        activity.findViewById<View>(R.id.btnSetting).performClick()
        idle(1000)
        assertTrue(activity.screen() is SettingFragment)
        return activity
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle(1000)
    }

    @Test
    fun rowsDoWhatTheySay() {
        val activity = openSettings()
        // The version row puts the localized version label, a space and the version name together.
        assertEquals(activity.getString(R.string.version) + " 1.6.8", activity.findViewById<TextView>(R.id.tvVersion).text)
        // With no consent flag stored the consent row stays hidden, and the rate row shows while
        // the app is not rated.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutCpm).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutRate).visibility)

        // The policy row starts an ACTION_VIEW intent on an https address; only the scheme is
        // checked.
        activity.click(R.id.layoutPolicy)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https", policy.data!!.scheme)
        activity.click(R.id.layoutUpdate)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market", store.data!!.scheme)
        assertEquals("details", store.data!!.host)

        // Opened from settings, the language screen shows a back arrow and hides its native ad
        // group.
        activity.click(R.id.layoutLanguage)
        assertTrue(activity.screen() is LanguageFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivBack).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nativeGroup).visibility)
        val languages = activity.findViewById<RecyclerView>(R.id.rvLanguage)
        // The scroll comes first because findViewByPosition returns null for a row that is not
        // laid out, and row 10 may sit off screen.
        languages.scrollToPosition(10); idle()
        languages.layoutManager!!.findViewByPosition(10)!!.performClick(); idle()
        activity.click(R.id.ivSave)
        // Saving starts a new MainActivity, which is built here from the exact intent that was
        // started, so the restart carries whatever that intent holds.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle(1000)
        assertTrue(restarted.screen() is HomeFragment)
        // Home and settings labels must appear in the chosen language after the restart, which
        // shows the locale reached the new activity.
        assertTrue(restarted.window.decorView.visibleTexts().containsAll(listOf("Pegadinha de sons", "Vidro quebrado", "Configurações")))
        restarted.click(R.id.btnSetting)
        assertTrue(restarted.window.decorView.visibleTexts().containsAll(listOf("Idioma", "Avalie-nos", "Política de privacidade")))
    }

    @Test
    fun backPopsFromSettingsAndLanguage() {
        // Back from language returns to settings, the settings back arrow returns home, and system
        // back on settings returns home too.
        val activity = openSettings()
        activity.click(R.id.layoutLanguage)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertTrue(activity.screen() is SettingFragment)
        activity.click(R.id.ivBack)
        assertTrue(activity.screen() is HomeFragment)
        activity.click(R.id.btnSetting)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertTrue(activity.screen() is HomeFragment)
    }

    @Test
    fun rateRowHiddenOnceRatedAndConsentRowWhereGdprApplies() {
        // A stored rated flag hides the rate row.
        MMKV.defaultMMKV().encode("IS_RATE", true)
        val app = RuntimeEnvironment.getApplication()
        // Storing the TCF key IABTCF_gdprApplies as 1 in the default shared preferences makes the
        // consent row visible, and tapping that row opens a dialog.
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("IABTCF_gdprApplies", 1).commit()
        val activity = openSettings()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutRate).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutCpm).visibility)
        activity.click(R.id.layoutCpm)
        assertTrue((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).isShowing)
    }
}
