// Stand-in for the MultiLanguages library (not served here): keeps the chosen app locale in SharedPreferences
// and applies it to the default locale and to the resources of the application and of the given context.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object MultiLanguages {
    private const val PREFS_NAME = "multi_languages"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_COUNTRY = "country"

    private var application: Application? = null

    /** Applies the locale saved by an earlier setAppLanguage, if any. */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
        val prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return
        apply(Locale(language, prefs.getString(KEY_COUNTRY, "")!!), application)
    }

    /** Saves the locale for the next start and applies it now. */
    @JvmStatic
    fun setAppLanguage(context: Context?, locale: Locale) {
        // Returns nothing, where the library's setAppLanguage returns whether the app must restart
        // for the locale to show.
        val app = application ?: context?.applicationContext as? Application
            ?: throw IllegalStateException("MultiLanguages.init(application) has not been called")
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()
        apply(locale, app)
        if (context != null && context !== app) {
            apply(locale, context)
        }
    }

    @Suppress("DEPRECATION")
    private fun apply(locale: Locale, context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
