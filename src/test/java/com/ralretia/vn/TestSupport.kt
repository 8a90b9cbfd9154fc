package com.ralretia.vn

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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The content-server stand-in, started once per JVM; the app's API base URL points at it. */
val contentServer: ContentServer by lazy {
    ContentServer().also { System.setProperty("api.base.url", it.start()) }
}

fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts MainActivity as the launcher would and runs the main looper through the splash. */
fun startApp(firstRun: Boolean = true): MainActivity {
    contentServer
    MMKV.defaultMMKV().encode("IS_FO", firstRun)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(20_000)
    return activity
}

fun MainActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.first()

fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
