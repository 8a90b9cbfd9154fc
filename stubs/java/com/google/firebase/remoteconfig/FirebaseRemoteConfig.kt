// Stand-in for Firebase Remote Config (not served here): serves the in-app defaults read from an XML resource
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>); there is no config server, so a fetch fails.
package com.google.firebase.remoteconfig

import android.app.Application
import android.os.Handler
import android.os.Looper
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    /** Accepted; with no server there is nothing to fetch at any interval. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {}

    /** Reads the defaults at once from the XML resource of the running application. */
    fun setDefaultsAsync(resourceId: Int) {
        val parser = currentApplication().resources.getXml(resourceId)
        defaults.clear()
        try {
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "key" -> key = parser.nextText()
                        "value" -> value = parser.nextText()
                    }
                } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                    if (key != null) defaults[key] = value ?: ""
                    key = null
                    value = null
                }
            }
        } finally {
            parser.close()
        }
    }

    /** Completes unsuccessfully: there is no server to fetch from. */
    fun fetchAndActivate(): Task<Boolean> =
        Task(false)

    fun getString(key: String): String = defaults[key] ?: ""

    fun getBoolean(key: String): Boolean =
        defaults[key]?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /** A finished operation; listeners are called on the main thread. */
    class Task<T> internal constructor(val isSuccessful: Boolean) {
        fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
            Handler(Looper.getMainLooper()).post { listener(this) }
            return this
        }
    }

    companion object {
        internal val instance = FirebaseRemoteConfig()

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
