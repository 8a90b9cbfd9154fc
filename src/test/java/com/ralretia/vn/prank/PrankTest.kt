/*
 * Plays the hair clipper and taser screens end to end under Robolectric: sound through
 * MediaPlayer, vibration, torch blinking through the camera manager, and pro items locked behind a
 * rewarded-ad countdown whose unlock state lives in MMKV. setUp makes every raw resource known to
 * ShadowMediaPlayer and runs Lottie parsing on the calling thread, so a composition can be
 * compared by identity right after a click. It also sets the InterstitialAds launch flags for both
 * screens. open clicks a home tile and waits; shows compares an animation view's composition with
 * the cached one for a raw resource; item returns a bound row by adapter position.
 */
package com.ralretia.vn.prank

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.launchApp
import com.ralretia.vn.screen
import com.ralretia.vn.setOnline
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.brokenscreen.adsreward.AdsFragment
import com.ralretia.vn.ui.hairclipper.HairClipperFragment
import com.ralretia.vn.ui.taserprank.TaserPrankFragment
import com.ralretia.vn.util.InterstitialAds
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PrankTest {
    /**
     * Read on each access, so every test sees the current application instance.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The system vibrator's shadow is fetched on each access, so isVibrating and isCancelled
     * reflect the running test.
     */
    private val vibrator get() = shadowOf(context.getSystemService(Vibrator::class.java))

    @Before
    fun setUp() {
        // Host's part: every raw sound is known media; Lottie parses on the calling thread.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        LottieTask.EXECUTOR = Executor { it.run() }
        InterstitialAds.isHairClipperLaunch = true
        InterstitialAds.isTaserPrankLaunch = true
    }

    /**
     * Defaults to a freshly launched activity; callers pass app when they need to keep the
     * controller for a later recreate.
     */
    private fun open(tile: Int, app: ActivityController<MainActivity> = launchApp(false)): MainActivity = app.get().also {
        it.findViewById<View>(tile).performClick()
        idle(1000)
    }

    /**
     * Identity holds because fromRawResSync returns the cached composition for the same resource,
     * and the synchronous executor has already finished the view's own load.
     */
    private fun LottieAnimationView.shows(json: Int) =
        assertSame(LottieCompositionFactory.fromRawResSync(context, json).value, composition)

    /**
     * Throws when no row is bound at pos, so only positions laid out on screen can be used.
     */
    private fun RecyclerView.item(pos: Int): View = findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    fun hairClipperPlaysAndStops() {
        val f = open(R.id.layoutHairClipper).screen() as HairClipperFragment
        // Five clippers, with the selected first row drawn at scale 1.4.
        assertEquals(5, f.hairClipperAdapter.itemCount)
        assertEquals(1.4f, f.binding.rvHairClipper.item(0).scaleX)

        // Starting plays a looping sound for the first clipper, switches the button animation to
        // its on state and starts vibrating.
        f.binding.buttonPlayPause2.performClick(); idle()
        f.binding.buttonPlayPause.shows(R.raw.tong_do_1_on)
        val player = f.mediaPlayer!!
        assertTrue(player.isPlaying && player.isLooping)
        assertEquals(R.raw.tongdo1, shadowOf(player).sourceResId)
        assertTrue(vibrator.isVibrating)

        // Stopping releases the player into the END state, clears the field and cancels vibration,
        // so each start builds a new player.
        f.binding.buttonPlayPause2.performClick(); idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(f.mediaPlayer)
        f.binding.buttonPlayPause.shows(R.raw.tong_do_1_off)
        assertTrue(vibrator.isCancelled)

        // Within 15 s of the last ad no ad is offered, and the player is released all the same.
        f.timeShowAd = System.currentTimeMillis()
        f.binding.buttonPlayPause2.performClick(); idle()
        val again = f.mediaPlayer!!
        f.binding.buttonPlayPause2.performClick(); idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).state)
    }

    @Test
    fun vibrationToggleAndBackStopEverything() {
        val a = open(R.id.layoutHairClipper)
        val f = a.screen() as HairClipperFragment
        // With vibration switched off before the start, playback runs without vibrating; switching
        // it back on during play starts vibrating at once.
        f.binding.ivVibrate.performClick()
        f.binding.buttonPlayPause2.performClick(); idle()
        assertFalse(vibrator.isVibrating)
        idle(500)
        f.binding.ivVibrate.performClick(); idle()
        assertTrue(vibrator.isVibrating)

        val player = f.mediaPlayer!!
        // Back releases the player and cancels vibration before home returns; the class is checked
        // by its simple name.
        a.onBackPressedDispatcher.onBackPressed(); idle(1000)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertTrue(vibrator.isCancelled)
        assertEquals("HomeFragment", a.screen().javaClass.simpleName)
    }

    @Test
    fun taserBlinksTheTorchUntilStopped() {
        // Registers camera 0 as one that reports a flash unit, so the taser screen has a torch to
        // drive.
        val cameras = context.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)

        val f = open(R.id.layoutTaserPrank).screen() as TaserPrankFragment
        assertEquals(4, f.hairClipperAdapter.itemCount)
        f.binding.buttonPlayPause2.performClick(); idle()
        val player = f.mediaPlayer!!
        assertTrue(player.isPlaying)
        f.binding.buttonPlayPause.shows(R.raw.duicuion1)
        // Sampled at 50 ms steps, the torch alternates off, on, off, on, which is the blink
        // pattern pinned here.
        val torch = (0 until 4).map { idle(50); shadowOf(cameras).getTorchMode("0") }
        assertEquals(listOf(false, true, false, true), torch)

        // Stopping turns the torch off, releases the player and shows the off animation.
        f.binding.buttonPlayPause2.performClick(); idle(500)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(f.mediaPlayer)
        f.binding.buttonPlayPause.shows(R.raw.duicuioff1)
    }

    @Test
    fun proItemUnlocksAfterTheRewardedAd() {
        val f = open(R.id.layoutHairClipper).screen() as HairClipperFragment
        setOnline(true)
        val rv = f.binding.rvHairClipper
        // The first two clippers are free; positions 2 to 4 carry a pro badge.
        val badges = (0 until 5).map { rv.item(it).findViewById<View>(R.id.ivPro).visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), badges)

        // Online, tapping a locked row adds AdsFragment in frameAds, which counts down; one second
        // in it reads 4s. The lock key numbers from 1, so position 3 maps to PRO_HAIR_CLIPPER4,
        // and a default of true reads a missing key as locked.
        rv.item(3).performClick(); idle()
        val ads = f.childFragmentManager.findFragmentById(R.id.frameAds) as AdsFragment
        idle(1000)
        assertEquals("Ad starts in 4s", ads.binding.btnAds.text.toString())
        assertTrue(MMKV.defaultMMKV().decodeBool("PRO_HAIR_CLIPPER4", true))
        // Once the remaining four seconds pass, the key is stored as false, the ads fragment is
        // removed, the badge hides and row 3 becomes selected.
        idle(4000)

        assertFalse(MMKV.defaultMMKV().decodeBool("PRO_HAIR_CLIPPER4", true))
        assertFalse(ads.isAdded)
        assertEquals(View.GONE, rv.item(3).findViewById<View>(R.id.ivPro).visibility)
        assertEquals(3, f.hairClipperAdapter.positionSelect)
        // Playing now uses the unlocked item's sound, the fourth raw clip.
        f.binding.buttonPlayPause2.performClick(); idle()
        assertEquals(R.raw.tongdo4, shadowOf(f.mediaPlayer!!).sourceResId)

        // Declining the countdown for position 4 leaves the selection on 3.
        rv.item(4).performClick(); idle(1000)
        (f.childFragmentManager.findFragmentById(R.id.frameAds) as AdsFragment).binding.btnNo.performClick(); idle(6000)
        assertEquals(3, f.hairClipperAdapter.positionSelect)
    }

    @Test
    fun proItemStaysLockedOfflineOrOnNo() {
        val app = launchApp(false)
        val f = open(R.id.layoutTaserPrank, app).screen() as TaserPrankFragment
        val rv = f.binding.rvHairClipper
        setOnline(false)
        // Offline, a locked row shows an alert dialog instead of the countdown, adds no child
        // fragment and keeps the selection on the first row.
        rv.item(2).performClick(); idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(f.childFragmentManager.fragments.isEmpty())
        assertEquals(0, f.hairClipperAdapter.positionSelect)

        setOnline(true)
        rv.item(3).performClick(); idle(1000)
        val ads = f.childFragmentManager.findFragmentById(R.id.frameAds) as AdsFragment
        // No closes the countdown without unlocking, so PRO_TASER4 still reads locked and the
        // badge stays.
        ads.binding.btnNo.performClick(); idle(6000)
        assertFalse(ads.isAdded)
        assertTrue(MMKV.defaultMMKV().decodeBool("PRO_TASER4", true))
        assertEquals(0, f.hairClipperAdapter.positionSelect)
        assertEquals(View.VISIBLE, rv.item(3).findViewById<View>(R.id.ivPro).visibility)

        // Rotated during the countdown, the unlock screen closes: no ad, nothing unlocked.
        rv.item(3).performClick(); idle(1000)
        // recreate destroys and rebuilds the activity through the controller; once the countdown's
        // time has passed, no AdsFragment is restored and every PRO_TASER key from 0 to 4 still
        // reads locked.
        app.recreate(); idle(6000)
        val restored = app.get().screen() as TaserPrankFragment
        assertTrue(restored.childFragmentManager.fragments.none { it is AdsFragment })
        assertTrue((0..4).all { MMKV.defaultMMKV().decodeBool("PRO_TASER$it", true) })
    }
}
