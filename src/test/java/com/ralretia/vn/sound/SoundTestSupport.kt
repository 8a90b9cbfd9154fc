/*
 * Shared waits and navigation for the sound tests. openCategories and openFirstCategory tap a view
 * and then block in idleUntil until the grid or the player has data. idleUntil mixes main-looper
 * idling with real sleeps, so work that finishes on other threads can post back.
 */
package com.ralretia.vn.sound

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.screen
import com.ralretia.vn.setOnline
import com.ralretia.vn.startApp
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankFragment

/** Runs the main looper until [done] holds, giving the app's own threads (HTTP, Room, ExoPlayer) real time. */
fun idleUntil(done: () -> Boolean) {
    // Allows at most 300 rounds and checks the condition before each one; a final check throws
    // IllegalStateException if the condition still fails.
    repeat(300) {
        if (done()) return
        idle(100)
        Thread.sleep(20)
    }
    check(done()) { "condition not reached" }
}

/** Home (after the first run), online, then the tile [tile] (Sound Prank or Trending). */
fun openCategories(tile: Int): MainActivity {
    val activity = startApp(false)
    setOnline(true)
    activity.findViewById<View>(tile).performClick()
    idleUntil { (activity.findViewById<RecyclerView>(R.id.rvCatePrank)?.adapter?.itemCount ?: 0) > 0 }
    return activity
}

/** Taps the grid's first cell (the first category) and waits for the player screen to load its first sound. */
fun openFirstCategory(activity: MainActivity): PlaySoundPrankFragment {
    activity.findViewById<RecyclerView>(R.id.rvCatePrank).getChildAt(0).performClick()
    idleUntil { (activity.screen() as? PlaySoundPrankFragment)?.currentSound != null }
    return activity.screen() as PlaySoundPrankFragment
}
