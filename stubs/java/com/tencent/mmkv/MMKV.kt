// Stand-in for the MMKV key-value store (not served here; its native library does not load on the JVM):
// keeps the values in one SharedPreferences file, Parcelables marshalled through Parcel and stored as Base64.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    /**
     * Each encode here saves through SharedPreferences.apply, which writes to disk later, and
     * always returns true; MMKV instead returns whether its own write succeeded.
     */
    fun encode(key: String, value: Boolean): Boolean {
        prefs.edit().putBoolean(key, value).apply()
        return true
    }

    fun encode(key: String, value: Int): Boolean {
        prefs.edit().putInt(key, value).apply()
        return true
    }

    /** A null value removes the key. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) {
            prefs.edit().remove(key).apply()
            return true
        }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply()
        } finally {
            parcel.recycle()
        }
        return true
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    /** Unmarshalls the stored bytes through the class's static CREATOR. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T?): T? {
        val encoded = prefs.getString(key, null) ?: return defaultValue
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private const val PREFS_NAME = "mmkv.default"
        private var defaultInstance: MMKV? = null

        /** Binds the default store to this application's preferences (again on each call). */
        @JvmStatic
        fun initialize(context: Context) {
            defaultInstance = MMKV(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun defaultMMKV(): MMKV =
            defaultInstance ?: throw IllegalStateException("MMKV.initialize(context) has not been called")
    }
}
