/*
 * Sends analytics events to Firebase and echoes each one to Logcat under the tag Tracking,
 * followed by a drawn arrow. Event names are trimmed and have spaces and double underscores turned
 * into single underscores before sending. Screen tracking shares mutable state: logScreen and
 * logScreenCustom record currentNameScreen and report previous_screen from lastNameScreen, which
 * only advances when setLastScreen copies the current name over. Every logging path first calls
 * logLine, whose shared timestamp groups bursts of output.
 */
package com.ralretia.vn.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object Tracking {
    private val logger: FirebaseAnalytics = Firebase.analytics
    /**
     * Both start as the four-character string "null" rather than a null reference, so the first
     * screen event reports previous_screen as "null".
     */
    var lastNameScreen = "null"
    var currentNameScreen = "null"
    const val next_screen = "next_screen"
    const val previous_screen = "previous_screen"
    /**
     * Epoch milliseconds of the latest logLine call; starting at zero makes the first call print a
     * separator.
     */
    private var lastTimeLogLine = 0L
    /**
     * When true, every logScreen call also sends a language_frag event, whether or not the screen
     * changed.
     */
    var isSplash = false
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        logLine()
        // Spaces are replaced last, so a double space survives: "my  screen" becomes "my__screen".
        val trimName = trackingName.trim().replace("__", "_").replace(" ", "_")
        val parameter = ParametersBuilder().apply(block)
        parameter.bundle.keySet().forEach {
            Log.e("Tracking", "param: [$it = ${parameter.bundle[it]}]")
        }
        logger.logEvent(trimName, parameter.bundle)

        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
    }

    fun logEvent(event: String, param: String, value: String) {
        logLine()
        val trimName = event.trim().replace("__", "_").replace(" ", "_")
        Log.e("Tracking", "logEvent:| ${trimName}")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             v")
        // The name is normalized again inside logParams, and that second logLine call falls within
        // 5 seconds, so it only refreshes the timestamp.
        logParams(trimName) {
            param(param, value)
        }
    }
    fun logEvent(eventName: String) {
        logLine()
        // Spaces are replaced before double underscores here, so "my  screen" becomes "my_screen".
        val nameId = eventName.trim().replace(" ", "_").trim().replace("__", "_")
        Log.e("Tracking", "logEvent: $nameId")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        logger.logEvent(nameId, Bundle.EMPTY)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        logLine()
        val nameId = eventName.trim().replace(" ", "_").trim().replace("__", "_")
        Log.e("Tracking", "logEvent: $nameId")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        logger.logEvent(nameId, bundle)
    }

    fun logScreen(screenName: String?, timeUsedScreen: Long) {
        Log.d("Tracking", "1: $screenName")
        // A null name returns before any state change or separator output.
        if (screenName == null) { return }
        Log.d("Tracking", "2: $screenName")
        Log.d("Tracking", "3: $lastNameScreen")
        logLine()
        Log.e("Tracking", "logView: ${screenName.trim().replace("__", "_").replace(" ", "_")}")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        // Recorded even when no event is sent, so a later setLastScreen still picks it up.
        currentNameScreen = screenName
        // Repeat visits to the screen last copied by setLastScreen send nothing; the event is
        // named after the screen itself.
        if (screenName != lastNameScreen) {
            logParams(currentNameScreen) {
                param(previous_screen, lastNameScreen)
                param(engagement_time, timeUsedScreen.toString())
            }
        }
        if (isSplash) {
            Log.d("Tracking","3: $lastNameScreen")
            Log.d("Tracking", timeUsedScreen.toString())
            // Sent regardless of the change check above, with a fixed previous_screen of "null"
            // and the same engagement time.
            logParams(language_frag) {
                param(previous_screen, "null")
                param(engagement_time, timeUsedScreen.toString())
            }
        }

    }

    fun logScreenCustom(screenName: String?, statusPlay : String, idLevel : Int, timeUsedScreen: Long) {
        if (screenName == null) return
        Log.d("Tracking", "2: $screenName")
        Log.d("Tracking", "3: $lastNameScreen")
        logLine()
        Log.e("Tracking", "logView: ${screenName.trim().replace("__", "_").replace(" ", "_")}")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        // Same flow as logScreen, adding level and win status parameters, with no splash branch.
        currentNameScreen = screenName
        if (screenName != lastNameScreen) {
            logParams(currentNameScreen) {
                param(previous_screen, lastNameScreen)
                param("id_level", idLevel.toString())
                param("win_status", statusPlay)
                param(engagement_time, timeUsedScreen.toString())
            }
        }

    }

    // Prints a separator when more than 5 seconds passed since the last log
    private fun logLine() {
        if (System.currentTimeMillis() - lastTimeLogLine > 5000) {
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "_______________________________________________________")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
        }
        // Refreshed on every call, so a separator marks a silence of more than 5 seconds, not a
        // fixed interval.
        lastTimeLogLine = System.currentTimeMillis()
    }

    /**
     * Advances the screen history; until called, every screen event keeps reporting the same
     * previous_screen.
     */
    fun setLastScreen() {
        if (lastNameScreen != currentNameScreen) {
            lastNameScreen = currentNameScreen
        }
    }

    const val splash_frag = "open_screen_1"
    const val language_frag = "open_screen_2"
    const val intro_frag = "open_screen_3"
    const val favorites_frag = "open_screen_4"
    const val home_frag = "open_screen_5"
    const val sound_prank_frag = "open_screen_6"
    const val setting = "open_screen_7"
    const val play_sound_frag = "open_screen_7"
    const val hair_frag = "open_screen_8"
    const val template_frag = "open_screen_9"
    const val taser_frag = "open_screen_10"
    const val tutorial_frag = "open_screen_11"
    const val trending_frag = "open_screen_12"
    const val trending_play_frag = "open_screen_13"
    const val broken_frag = "open_screen_14"
    const val setting_frag = "open_screen_15"
    const val broken_frag_add = "open_screen_16"
    const val download_frag = "open_screen_17"
    const val engagement_time = "engagement_time"
    var beforeScreen = setting
}
