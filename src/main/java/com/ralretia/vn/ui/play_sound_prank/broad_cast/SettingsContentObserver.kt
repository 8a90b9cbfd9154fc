/*
 * Watches for content changes and, on each change, reads the current music stream volume and
 * passes it to the changeVolume callback.
 */
package com.ralretia.vn.ui.play_sound_prank.broad_cast

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.util.Log

open class SettingsContentObserver(context: Context, handler: Handler?, var changeVolume: (Int) -> Unit) : ContentObserver(handler) {

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    override fun onChange(selfChange: Boolean) {
        // selfChange is ignored, so every notification re-reads the volume and can pass the same
        // value more than once.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        Log.d("TAG", "Volume now " + currentVolume)
        changeVolume.invoke(currentVolume)
    }

}
