// Stand-in for the Recovery crash library (not served here): init installs an uncaught-exception handler that
// reports the crash to the callback and, when recovery is enabled, starts the main page again in a new task.
// This app has one activity, so recovering its stack means starting the main page; there is no recovery screen,
// so the restart is always direct (recoverStack and silent are taken as given).
package com.zxy.recovery.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Process
import com.zxy.recovery.callback.RecoveryCallback

class Recovery private constructor() {
    private var debug = false
    private var recoverInBackground = false
    private var recoverEnabled = true
    private var mainPage: Class<out Activity>? = null
    private var callback: RecoveryCallback? = null
    private var startedActivities = 0

    enum class SilentMode {
        RECOVER_ACTIVITY_STACK
    }

    /** In debug the crash goes on to the previous handler instead of being recovered. */
    fun debug(debug: Boolean): Recovery {
        this.debug = debug
        return this
    }

    /** Whether to restart the main page when the app crashed with no activity started. */
    fun recoverInBackground(recoverInBackground: Boolean): Recovery {
        this.recoverInBackground = recoverInBackground
        return this
    }

    fun recoverStack(recoverStack: Boolean): Recovery = this

    fun mainPage(mainPage: Class<out Activity>): Recovery {
        this.mainPage = mainPage
        return this
    }

    fun recoverEnabled(recoverEnabled: Boolean): Recovery {
        this.recoverEnabled = recoverEnabled
        return this
    }

    fun callback(callback: RecoveryCallback): Recovery {
        this.callback = callback
        return this
    }

    fun silent(silent: Boolean, mode: SilentMode): Recovery = this

    fun init(context: Context) {
        val application = context.applicationContext as Application
        startedActivities = 0
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // A second init replaces the handler of the first rather than wrapping it.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(application, if (current is CrashHandler) current.previous else current)
        )
    }

    private inner class CrashHandler(
        private val application: Application,
        val previous: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            report(throwable)
            val page = mainPage
            if (debug || !recoverEnabled || page == null || (startedActivities <= 0 && !recoverInBackground)) {
                previous?.uncaughtException(thread, throwable)
                return
            }
            application.startActivity(
                Intent(application, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // A crashed main thread can run nothing more: end this process, the new task starts afresh.
            if (thread === Looper.getMainLooper().thread) {
                Process.killProcess(Process.myPid())
            }
        }
    }

    private fun report(throwable: Throwable) {
        val callback = callback ?: return
        var root = throwable
        while (root.cause != null && root.cause !== root) {
            root = root.cause!!
        }
        val place = root.stackTrace.firstOrNull()
        callback.stackTrace(throwable.stackTraceToString())
        callback.cause(root.toString())
        callback.exception(root.javaClass.name, place?.className, place?.methodName, place?.lineNumber ?: -1)
        callback.throwable(throwable)
    }

    companion object {
        private val instance = Recovery()

        @JvmStatic
        fun getInstance(): Recovery = instance
    }
}
