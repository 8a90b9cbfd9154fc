/*
 * Drives the home screen through a real MainActivity under Robolectric: each tile opens its own
 * screen, the broken-glass tile first asks for the overlay permission, and two quick back presses
 * open the exit dialog. The private extensions tap and popToHome click a view or pop the
 * navigation back stack, wait with idle(1000) and then check which fragment is on screen. A tile
 * test must pop back before the next tap, because the tiles live on the home screen. Static state
 * in Constants and ShadowSettings is set by each test before it relies on it.
 */
package com.ralretia.vn.home

import android.app.AlertDialog
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.screen
import com.ralretia.vn.setOnline
import com.ralretia.vn.startApp
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.brokenscreen.BrokenScreenFragment
import com.ralretia.vn.ui.hairclipper.HairClipperFragment
import com.ralretia.vn.ui.home.HomeFragment
import com.ralretia.vn.ui.setting.SettingFragment
import com.ralretia.vn.ui.sound_prank.SoundPrankFragment
import com.ralretia.vn.ui.taserprank.TaserPrankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Clicks the view with this id, waits a second for navigation to settle, then compares the
     * exact class of the current screen, so a subclass of next would fail the check.
     */
    private fun MainActivity.tap(id: Int, next: Class<*>) {
        findViewById<View>(id).performClick()
        idle(1000)
        assertEquals(next, screen().javaClass)
    }

    /**
     * Pops the top destination from the current fragment's navigation controller and requires home
     * to be back on top, which the next tile tap depends on.
     */
    private fun MainActivity.popToHome() {
        screen().findNavController().popBackStack()
        idle(1000)
        assertTrue(screen() is HomeFragment)
    }

    @Test
    fun tilesOpenTheirScreens() {
        val activity = startApp(firstRun = false)
        // The home ad image must already hold a drawable before any navigation.
        assertNotNull(activity.findViewById<ImageView>(R.id.layoutAds).drawable)
        activity.tap(R.id.layoutSoundPrank, SoundPrankFragment::class.java)
        // The plain sound tile leaves Constants.isTrending false, while the trending tile below
        // sets it, though both open SoundPrankFragment; the flag is what tells the two apart.
        assertFalse(Constants.isTrending)
        activity.popToHome()
        activity.tap(R.id.layoutTrending, SoundPrankFragment::class.java)
        assertTrue(Constants.isTrending)
        activity.popToHome()
        activity.tap(R.id.layoutHairClipper, HairClipperFragment::class.java)
        activity.popToHome()
        activity.tap(R.id.layoutTaserPrank, TaserPrankFragment::class.java)
        activity.popToHome()
        activity.tap(R.id.btnSetting, SettingFragment::class.java)
        activity.popToHome()
        // With the overlay permission already granted, the broken-glass tile navigates straight to
        // its screen, unlike the next test.
        ShadowSettings.setCanDrawOverlays(true)
        activity.tap(R.id.layoutBrokenGlass, BrokenScreenFragment::class.java)
    }

    @Test
    fun brokenGlassAsksOverlayPermissionThenOpens() {
        // Without the overlay permission the tap leaves home in place and starts the system
        // overlay-permission screen for a result instead.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = startApp(firstRun = false)
        activity.tap(R.id.layoutBrokenGlass, HomeFragment::class.java)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // The request targets this app's own package through a package: URI, matched against
        // activity.packageName on the next line.
        assertEquals("package:com.pranksounds.hairclipper.crackscreen", request.intent.dataString)
        assertEquals("com.pranksounds.hairclipper.crackscreen", activity.packageName)
        ShadowSettings.setCanDrawOverlays(true)
        // The result code 0 and null data show that the screen opens on the granted permission
        // state, not on the result code.
        shadowOf(activity).receiveResult(request.intent, 0, null)
        idle(1000)
        assertTrue(activity.screen() is BrokenScreenFragment)
    }

    @Test
    fun backTwiceOpensExitDialogStayCloses() {
        val activity = startApp(firstRun = false)
        val dim = activity.findViewById<View>(R.id.viewExit)
        // A first back press only shows a custom toast, whose text is read from the toast's own
        // layout view with id text.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text)
        assertEquals("click back again to exit", toast.text.toString())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Waiting 2.1 s lets the double-press window lapse, so the next press counts as a first
        // press again and still opens no dialog.
        idle(2100)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Offline, the exit dialog keeps its ad slot layoutAds2 hidden, as checked below.
        setOnline(false)

        // This press follows the previous one at once, so it opens the exit dialog and shows the
        // dimming view viewExit behind it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dim.visibility)
        assertTrue(dialog.findViewById<View>(R.id.tvExitApp).isShown)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.layoutAds2).visibility)
        // Choosing no dismisses the dialog, hides the dim view again and leaves the user on home.
        dialog.findViewById<View>(R.id.tvNo).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, dim.visibility)
        assertTrue(activity.screen() is HomeFragment)
    }
}
