/*
 * Sets up process-wide services when the app process starts: a process lifecycle observer, the ads
 * controller, language support, MMKV storage, crash recovery, and a shared ExoPlayer disk cache.
 * The cache is kept in a companion field so other code can reach it once onCreate has run.
 */
package com.ralretia.vn

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import com.ralretia.vn.ui.MainActivity
import com.zxy.recovery.callback.RecoveryCallback
import com.zxy.recovery.core.Recovery
import dagger.hilt.android.HiltAndroidApp
import java.io.File

@HiltAndroidApp(Application::class)
class RalretiaApplication : Hilt_RalretiaApplication() {

    companion object{
        /**
         * Null until onCreate runs. Two SimpleCache instances cannot share one folder, so create
         * it once here, in a folder of its own: it deletes every file in its folder that it did not
         * write.
         */
        var simpleCache: SimpleCache? = null
        /**
         * 90 * 1024 * 1024 = 94,371,840 bytes (90 MiB), the size limit the LRU evictor keeps the
         * cache within.
         */
        const val exoPlayerCacheSize: Long = 90 * 1024 * 1024L

    }

    override fun onCreate() {
        super.onCreate()
        // ProcessLifecycleOwner reports the app as a whole, so the listener's onStop runs when the
        // whole app goes to the background, not each time a single activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        val adsValue = getString(R.string.admob_app_id)
        AdsController.init(this,false,adsValue, "com.pranksounds.hairclipper.crackscreen", "admod_id_new.json",true)
        MultiLanguages.init(this)
        // MMKV must be initialised before any MMKV instance is opened, so later code that reads
        // these keys depends on this call.
        MMKV.initialize(this)
        // Configures crash recovery with MainActivity as the main page and activity-stack recovery
        // turned on; the chained settings take effect when init(this) is called at the end.
        Recovery.getInstance()
            .debug(false)
            .recoverInBackground(false)
            .recoverStack(true)
            .mainPage(MainActivity::class.java)
            .recoverEnabled(true)
            .callback(object : RecoveryCallback {
                override fun stackTrace(stackTrace: String?) {
                }

                override fun cause(cause: String?) {
                }

                override fun exception(
                    throwExceptionType: String?,
                    throwClassName: String?,
                    throwMethodName: String?,
                    throwLineNumber: Int
                ) {
                }

                override fun throwable(throwable: Throwable?) {
                }
            })
            .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
            .init(this)

        // Created last in onCreate, so simpleCache stays null if an earlier step throws. Its files
        // live under cacheDir/exoplayer, and its index is kept in a database from
        // StandaloneDatabaseProvider.
        simpleCache = SimpleCache(File(cacheDir, "exoplayer"), LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize),
            StandaloneDatabaseProvider(this)
        )

    }
}
