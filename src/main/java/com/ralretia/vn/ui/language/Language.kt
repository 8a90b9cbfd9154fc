/*
 * Supplies the selectable app languages, each as a flag image, a display-name string and a locale
 * code, and makes each entry Parcelable by hand so it can be put in a Bundle or Intent.
 */
package com.ralretia.vn.ui.language

import android.os.Parcel
import android.os.Parcelable
import com.ralretia.vn.R

object Language {
    /**
     * Builds a new list on each call, so callers can change it without touching each other's copy;
     * English comes first.
     */
    fun getLanguages(): ArrayList<LanguageEntity> {
        return arrayListOf(
            LanguageEntity(R.drawable.flag_english, R.string.english, "en"),
            LanguageEntity(R.drawable.flag_arabic, R.string.arabic, "ar"),
            LanguageEntity(R.drawable.flag_german, R.string.german, "de"),
            LanguageEntity(R.drawable.flag_netherlands, R.string.dutch, "nl"),
            LanguageEntity(R.drawable.flag_denmark, R.string.danish, "da"),
            LanguageEntity(R.drawable.flag_italian, R.string.italy, "it"),
            LanguageEntity(R.drawable.flag_french, R.string.french, "fr"),
            LanguageEntity(R.drawable.flag_hindi, R.string.hindi, "hi"),
            LanguageEntity(R.drawable.flag_indo, R.string.indonesia, "in"),
            LanguageEntity(R.drawable.flag_persian, R.string.persian, "fa"),
            LanguageEntity(R.drawable.flag_portuguese, R.string.portuguese, "pt"),
            LanguageEntity(R.drawable.flag_spain, R.string.spanish, "es"),
            LanguageEntity(R.drawable.flag_vietnam, R.string.viet, "vi"),
        )
    }

    data class LanguageEntity(val iconRes: Int, val language: Int, val locale: String) :
        Parcelable {
        class Creator : Parcelable.Creator<LanguageEntity> {
            override fun createFromParcel(parcel: Parcel): LanguageEntity {
                // Reads in the order writeToParcel writes (iconRes, language, locale); changing
                // one order without the other mixes up the fields. The !! holds for parcels from
                // writeToParcel, since locale is never null there.
                return LanguageEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LanguageEntity?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LanguageEntity> = Creator()
        }

        /**
         * 0 because the entry holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(iconRes)
            parcel.writeInt(language)
            parcel.writeString(locale)
        }
    }

    const val LANGUAGE_KEY = "LANGUAGE_KEY"
}
