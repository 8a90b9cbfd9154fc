/*
 * Declares a receiver subclassing WorkManager's ForceStopRunnable.BroadcastReceiver, adding
 * nothing.
 */
package com.ralretia.vn.util

import androidx.work.impl.utils.ForceStopRunnable

class InternetConnectionReceiver : ForceStopRunnable.BroadcastReceiver()
