/*
 * Gives the Robolectric tests one way to start the app. The content server is started lazily and
 * its URL put in a system property, the first-run flag is stored in MMKV, and MainActivity is set
 * up before the paused main looper is advanced so the splash can finish. The other helpers read
 * what is on screen from the nav host and the view tree, or change the network state the app sees.
 */
package com.ralretia.vn

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.vn.server.ContentServer
import com.ralretia.vn.ui.MainActivity
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The content-server stand-in, started once per JVM; the app's API base URL points at it. */
val contentServer: ContentServer by lazy {
    ContentServer().also { System.setProperty("api.base.url", it.start()) }
}

fun idle(millis: Long = 0) {
    // Advances the main looper's clock by millis and runs every task that falls due. With 0 it
    // runs only what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts MainActivity as the launcher would and runs the main looper through the splash; the controller can
 *  take the activity through the background. */
fun launchApp(firstRun: Boolean = true): ActivityController<MainActivity> {
    // Reading the lazy property starts the server on the first launch only, and later launches
    // reuse it.
    contentServer
    // Written before setup, so the launch already sees the chosen first-run value.
    MMKV.defaultMMKV().encode("IS_FO", firstRun)
    // setup() takes the activity through create, start, resume and visible. Advancing 20 s of
    // looper time then lets the splash's delayed work finish.
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(20_000) }
}

/**
 * For tests that only need the activity and do not drive its lifecycle any further.
 */
fun startApp(firstRun: Boolean = true): MainActivity = launchApp(firstRun).get()

/**
 * Puts the device's mobile network online or offline. Robolectric's default networks carry no type name, which
 * the app's haveInternet() reads, so they get the names Android gives them.
 */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    @Suppress("DEPRECATION")
    cm.allNetworkInfo.forEach {
        // Every network gets a type name, but only the mobile one changes state, so wifi keeps
        // whatever state Robolectric gave it.
        ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        if (it.type == ConnectivityManager.TYPE_MOBILE) {
            shadowOf(it).setConnectionStatus(if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
        }
    }
}

/**
 * first() throws NoSuchElementException when the nav host holds no child fragment.
 */
fun MainActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.first()

/**
 * Walks the tree depth-first in child order. A view that is not shown cuts off its whole subtree,
 * and blank texts are dropped.
 */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
