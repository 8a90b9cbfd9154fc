/*
 * Hosts the app's navigation graph and picks its start screen from the launching intent, then
 * applies the saved app language and fetches Firebase Remote Config, handing a non-blank
 * "ads_config" value to AdsController. Volume keys always adjust the music stream while this
 * activity has focus. Each resume stops BrokenService if Constants.isServiceRunning says it is
 * running. openApp wires an AppOpenManager to this activity's lifecycle and to an overlay view
 * that is shown and later hidden through its callbacks.
 */
package com.ralretia.vn.ui

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.Constant
import com.ralretia.utils.gone
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.AppOpenManager
import com.ralretia.vn.ui.brokenscreen.BrokenService
import com.ralretia.vn.ui.language.Language
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Set in onCreate; onKeyDown reads it with safe calls.
     */
    var audio: AudioManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        audio = getSystemService(AUDIO_SERVICE) as AudioManager
        initAds()
        getRemoteConfig()
        // An intent carrying a "language" extra skips the splash screen, for example when the
        // activity is relaunched after a language is picked.
        setUpNav(intent.getStringExtra("language") != null)
        Constant.showToastDebug = false
        try {
            // With nothing saved, this falls back to the first entry of Language.getLanguages(). Any
            // exception, including a null result, leaves the app language unchanged.
            val language = MMKV.defaultMMKV()
                .decodeParcelable("LANGUAGE_KEY", Language.LanguageEntity::class.java, Language.getLanguages()[0])
            MultiLanguages.setAppLanguage(this, Locale(language!!.locale))
        } catch (e: Exception) {}
    }

    private fun setUpNav(isSetLanguage: Boolean) {
        Log.d("MainActivity", "setUpNav: $isSetLanguage")
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.main_nav)
        // Three outcomes: a language extra with Constants.isSetting true opens home, a language
        // extra with isSetting false opens the intro, and no extra opens the splash screen.
        if (isSetLanguage) {
            if (Constants.isSetting) navGraph.setStartDestination(R.id.homeFragment) else navGraph.setStartDestination(
                R.id.introFragment
            )
        } else {
            navGraph.setStartDestination(R.id.splashFragment)
        }
        // The intent extras become the start destination's arguments, so whichever fragment is
        // chosen can read them.
        navController.setGraph(navGraph, intent.extras)
    }

    private fun initAds() {
    }

    private fun getRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // An interval of 0 lets every fetch reach the server instead of reusing recently
            // cached values.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Only a successful fetch with a non-blank "ads_config" replaces the ad data; a failure or
        // a blank value leaves AdsController as it was.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = Firebase.remoteConfig.getString("ads_config")
                    if (updated.isNotBlank()) {
                        AdsController.getInstance().setAdData(updated)
                    }
                }
            }
    }

    /**
     * The first callback shows the viewShowOpenApp overlay, the second hides it 100 ms later, and
     * the third only logs Constants.checkInter.
     */
    fun openApp() {
        AppOpenManager(
            this,
            this,
            this.lifecycle,
            {
                val viewShowOpenApp = findViewById<View>(R.id.viewShowOpenApp)
                viewShowOpenApp.show()
            },
            {
                // Running the hide through safeDelay means an exception from the lookup or from
                // gone() is logged rather than thrown.
                safeDelay(100) {
                    findViewById<View>(R.id.viewShowOpenApp).gone()

                }

            },
            {
                Log.i(
                    "MainActivity",
                    Constants.checkInter.toString()
                )
            }
        )
    }

    /**
     * Posts to the main looper, so the action runs on the UI thread whatever thread calls this,
     * and any exception it throws is logged under "AppDebug". The Handler is not kept, so a posted
     * action cannot be cancelled.
     */
    private fun safeDelay(delayMillis: Long = 0, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    action()
                } catch (e: Exception) {
                    Log.e("AppDebug", "safeDelay: ${e}")
                }
            },
            delayMillis
        )

    }

    /**
     * Only the "clicknoti" value of "key_click" logs the tap event. The new intent is not stored,
     * so the intent property and setUpNav still see the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getStringExtra("key_click") == "clicknoti") {
            Firebase.analytics.logEvent("CrackScreen_noti_Tap", Bundle.EMPTY)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both volume keys are consumed by returning true, and they always move STREAM_MUSIC with
        // the system volume UI. Every other key falls through to the default handling.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audio?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI
                )
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audio?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI
                )
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before stopping the service, so later resumes do not call
        // stopService again until something sets it back to true.
        if (Constants.isServiceRunning) {
            Constants.isServiceRunning = false
            stopService(Intent(this, BrokenService::class.java))
        }
    }
}
