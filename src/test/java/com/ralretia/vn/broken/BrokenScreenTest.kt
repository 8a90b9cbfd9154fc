/*
 * Robolectric tests of the broken-screen feature. They cover the crack grid with its native ad
 * cell, the looping tutorial video on the add screen, and the Got it path. That path starts
 * BrokenService, which draws the chosen crack in an overlay window until the app comes back to the
 * foreground. Every test launches past the first run, opens the feature from the home tile, and
 * advances the looper one second after each click so navigation settles. The tall-screen qualifier
 * keeps every grid cell laid out, which findViewHolderForAdapterPosition depends on.
 */
package com.ralretia.vn.broken

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.Player
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.launchApp
import com.ralretia.vn.screen
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.brokenscreen.BrokenScreenFragment
import com.ralretia.vn.ui.brokenscreen.BrokenService
import com.ralretia.vn.ui.brokenscreen.addbroken.AddBrokenFragment
import com.ralretia.vn.util.InterstitialAds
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** A tall screen, so the whole crack grid is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BrokenScreenTest {
    @Before
    fun setUp() {
        // Grants the draw-over-apps permission that an application overlay window requires.
        ShadowSettings.setCanDrawOverlays(true)
        // -1 matches no drawable, so a later check on the id passes only if a tap stored a new
        // one.
        Constants.idImageBroken = -1
        // Reset because a service built in an earlier test may have left it true.
        Constants.isServiceRunning = false
    }

    /**
     * Opens the crack list from the home tile, taps the cell at adapter position pos and returns
     * the add screen. pos counts the ad cell as well, so with the ad at 1, position 0 is the first
     * crack and position 2 is the second.
     */
    private fun MainActivity.openCrack(pos: Int): AddBrokenFragment {
        findViewById<View>(R.id.layoutBrokenGlass).performClick(); idle(1000)
        val rv = (screen() as BrokenScreenFragment).binding.rvBroken
        // The !! fails the test if that cell is not laid out.
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle(1000)
        return screen() as AddBrokenFragment
    }

    @Test
    fun listShowsTheCracksAndTapOpensAddBroken() {
        val a = launchApp(false).get()
        InterstitialAds.isBrokenScreenLaunch = true
        a.findViewById<View>(R.id.layoutBrokenGlass).performClick(); idle(1000)
        val rv = (a.screen() as BrokenScreenFragment).binding.rvBroken
        // Two columns, so the 13 cells fill seven rows.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        // 13 adapter positions, made of 12 cracks and one ad cell.
        val cells = (0 until 13).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // Remote config's defaults show the native ad cell at position 1, between the first two cracks.
        assertTrue(Constants.isShowNewNative)
        assertTrue(cells[1].findViewById<View>(R.id.layoutNative) != null)
        // Dropping index 1 leaves the crack names in order, Crack screen 1 through Crack screen
        // 12.
        val names = cells.filterIndexed { i, _ -> i != 1 }.map { it.findViewById<TextView>(R.id.tvName).text }
        assertEquals((1..12).map { "Crack screen $it" }, names)

        // cells[2] is the second crack because the ad takes position 1. Tapping it stores its
        // drawable in Constants.idImageBroken.
        cells[2].performClick(); idle(1000)
        assertTrue(a.screen() is AddBrokenFragment)
        assertEquals(R.drawable.broken10, Constants.idImageBroken)

        // Two back presses retrace the stack: from the add screen to the list, then from the list
        // to home.
        a.onBackPressedDispatcher.onBackPressed(); idle(1000)
        assertTrue(a.screen() is BrokenScreenFragment)
        a.onBackPressedDispatcher.onBackPressed(); idle(1000)
        assertEquals("HomeFragment", a.screen().javaClass.simpleName)
    }

    /** The player prepares (or seeks in) the video on its own threads: the clock moves on with real time, 30 s at most. */
    private fun untilPlaying(player: Player) {
        val end = System.currentTimeMillis() + 30_000
        // Each pass advances the looper 10 ms and sleeps 10 ms, so callbacks the player posts from
        // its threads get to run. The loop ends once playing or after 30 s, and the caller's
        // assertion then reports a timeout.
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            idle(10)
            Thread.sleep(10)
        }
    }

    @Test
    fun tutorialVideoLoopsAndATapPausesOrPlaysIt() {
        val controller = launchApp(false)
        val add = controller.get().openCrack(3)
        // The add screen's event object owns the player, and the !! fails if no player was created
        // when the screen opened.
        val player = add.event.player!!
        // REPEAT_MODE_ALL makes the tutorial start over when it reaches its end.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        untilPlaying(player)
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, add.binding.ivStatusPlay.visibility)

        // A tap on the player view pauses playback and shows the play icon. idle() lets the
        // click's effects run before the checks.
        add.binding.playerBroken.performClick(); idle()
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, add.binding.ivStatusPlay.visibility)
        // Half a second passes before the second tap, which resumes playback and hides the icon
        // again.
        idle(500)
        add.binding.playerBroken.performClick()
        untilPlaying(player)
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, add.binding.ivStatusPlay.visibility)
        // Recreating the activity has to stop the old player, which then reports STATE_IDLE.
        controller.recreate(); idle()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        controller.get().onBackPressedDispatcher.onBackPressed(); idle()
    }

    @Test
    fun gotItDrawsTheCrackOverTheScreenUntilTheAppIsBack() {
        val app = RuntimeEnvironment.getApplication()
        val controller = launchApp(false)
        val a = controller.get()
        // Got it on the first crack returns to the list and also sends the user to the home
        // screen, so the crack shows over the launcher.
        a.openCrack(0).binding.tvGotIt.performClick(); idle(1000)
        assertTrue(a.screen() is BrokenScreenFragment)
        // An intent with the HOME category is the one the device launcher answers.
        assertTrue(shadowOf(a).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))

        // The host runs the service the app started.
        val started = shadowOf(app).nextStartedService
        assertEquals(BrokenService::class.java.name, started.component!!.className)
        // Robolectric records startService without running the service, so the test builds it from
        // the recorded intent.
        val service = Robolectric.buildService(BrokenService::class.java, started).create()
        // create() alone, before any start command is delivered, is enough to set the running
        // flag.
        assertTrue(Constants.isServiceRunning)
        // The service runs in the foreground, and the same notification is also posted through
        // NotificationManager.
        val note = shadowOf(service.get()).lastForegroundNotification
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.contains(note))
        // Tapping the notification opens MainActivity with key_click set to clicknoti.
        val tap = shadowOf(note.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("clicknoti", tap.getStringExtra("key_click"))

        // Reads the windows that were added through the app's WindowManager.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // single fails unless exactly one application-overlay window was added.
        val overlay = windows.views.single {
            (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } as ImageView
        // broken9 is the drawable of the first crack, the one openCrack(0) tapped.
        assertEquals(R.drawable.broken9, shadowOf(overlay.drawable).createdFromResId)

        // Sending the app to the background and back must stop the service and clear its flag.
        controller.pause().stop(); idle()
        controller.restart().resume(); idle()
        assertFalse(Constants.isServiceRunning)
        assertEquals(BrokenService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Robolectric only records the stop, so destroy() is called by hand to check that the
        // service removes its overlay window.
        service.destroy()
        assertFalse(windows.views.contains(overlay))
    }
}
