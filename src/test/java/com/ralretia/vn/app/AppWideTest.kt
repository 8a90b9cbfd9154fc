/*
 * Robolectric checks of behaviour that spans the whole app: the open-ad overlay when returning
 * from the background, the crash handler's restart of MainActivity, connectivity broadcasts and
 * the volume keys. The ad flags in Constants and AppOpenManager outlive a single test, so reset()
 * puts them back before each one.
 */
package com.ralretia.vn.app

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.KeyEvent
import android.view.View
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.AppOpenManager
import com.ralretia.vn.idle
import com.ralretia.vn.launchApp
import com.ralretia.vn.screen
import com.ralretia.vn.startApp
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AppWideTest {
    @Before
    fun reset() {
        // Put back before every test, since a previous test may leave any of them changed.
        Constants.loadOpenAds = false
        Constants.checkInter = false
        Constants.isShowingOpenAd = false
        AppOpenManager.canShowOpenApp = true
    }

    /**
     * Stops and restarts the activity without resuming it, so the state between onStart and
     * onResume can be checked. It returns the open-ad overlay view.
     */
    private fun ActivityController<MainActivity>.backToForeground(): View {
        pause().stop()
        restart().start()
        return get().findViewById<View>(R.id.viewShowOpenApp)!!
    }

    @Test
    fun returningToTheAppShowsTheOpenAdOverlayUntilTheAdCloses() {
        // false means not a first run, so the launch ends on home rather than the language screen.
        val controller = launchApp(false)
        val overlay = controller.backToForeground()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(Constants.isShowingOpenAd)
        // Resuming and then advancing 1 s of looper time lets the overlay close. That hides it and
        // clears isShowingOpenAd.
        controller.resume()
        idle(1_000)
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(!Constants.isShowingOpenAd)
    }

    @Test
    fun noOpenAdAfterAnInterstitialOrAdClickTookTheUserAway() {
        val controller = launchApp(false)
        // Set after launch, as an interstitial or ad click would leave it, so the following return
        // from the background shows no overlay.
        Constants.checkInter = true
        assertEquals(View.GONE, controller.backToForeground().visibility)
    }

    @Test
    fun anUncaughtExceptionRestartsTheMainPage() {
        val activity = startApp(firstRun = false)
        // Calls the installed default handler directly, as if a thread named worker had crashed,
        // so the test thread keeps running.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread("worker"), IllegalStateException("crash"))
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the restart replace the whole task instead of stacking on
        // it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aConnectivityBroadcastForANetworkTheDeviceNoLongerHasIsIgnored() {
        val activity = startApp(firstRun = false)
        // A disconnected WIMAX network, a type other than the wifi and mobile ones that setOnline
        // configures.
        val gone = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIMAX, 0, false, NetworkInfo.State.DISCONNECTED)
        @Suppress("DEPRECATION")
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, gone))
        // idle() lets the broadcast's receiver run before the screen is checked.
        idle()
        // Still being on home shows that the broadcast caused no navigation.
        assertTrue(activity.screen() is HomeFragment)
    }

    @Test
    fun volumeKeysMoveTheMusicStreamAndAreConsumed() {
        val activity = startApp(firstRun = false)
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Starting at 3 leaves room in both directions, so one step up and one step down give 4
        // and then 3.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        // true means the activity consumed the key instead of passing it on to the system.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
