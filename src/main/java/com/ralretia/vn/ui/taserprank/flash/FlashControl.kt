/*
 * Drives the camera torch in a repeating rhythm on the main looper. startSOS picks the first
 * camera with a flash and posts a runnable that sets the torch for the current step and then
 * reposts itself after that step's delay. The handler, runnable and camera id live in the
 * companion, and stopSOS cancels the pending post, clears them and switches the torch off. A
 * device without a flash camera, an empty pattern, or a torch call that throws all end in onError
 * instead of an exception.
 */
package com.ralretia.vn.ui.taserprank.flash

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper

/**
 * Blinks the camera torch: the pattern's entries are on, off, on, off... durations in ms, repeated
 * until stopped. The blinking is shared by all instances, so stopSOS on any instance stops it.
 * onError runs when the torch cannot be used.
 */
class FlashControl private constructor(
    context: Context,
    private val pattern: List<Long>,
    private val onError: () -> Unit
) {
    private val cameraManager =
        context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    fun toggleSOS() {
        // Whether blinking is running is judged by blink alone. stopSOS clears it, so the next
        // toggle starts again.
        if (blink != null) stopSOS() else startSOS()
    }

    fun stopSOS() {
        // The pending post is cancelled first, so no later step can turn the torch back on after
        // it is switched off below.
        blink?.let { handler?.removeCallbacks(it) }
        blink = null
        handler = null
        // The torch is switched off only if a camera was recorded, so calling stopSOS when nothing
        // is running does nothing.
        torchCameraId?.let { setTorch(it, false) }
        torchCameraId = null
    }

    private fun startSOS() {
        val cameraId = findFlashCamera()
        // An empty pattern would make step % pattern.size divide by zero, so it is rejected
        // together with the no-flash case.
        if (cameraId == null || pattern.isEmpty()) {
            onError()
            return
        }
        val mainHandler = Handler(Looper.getMainLooper())
        // Even steps turn the torch on and odd steps turn it off, and each step waits pattern[step
        // % size] ms. With [200, 100] it runs on 200, off 100, on 200, and so on. With an
        // odd-length pattern such as [300, 100, 100], the on/off state shifts against the
        // durations: on 300, off 100, on 100, off 300.
        var step = 0
        val runnable = object : Runnable {
            override fun run() {
                // If the torch cannot be set, the blinking stops and the failure is reported once
                // through onError.
                if (!setTorch(cameraId, step % 2 == 0)) {
                    stopSOS()
                    onError()
                    return
                }
                // Reposting before step++ makes the current step's duration the wait until the
                // next step.
                mainHandler.postDelayed(this, pattern[step % pattern.size])
                step++
            }
        }
        // The state is stored before the first post, so a stopSOS right after the start can still
        // cancel it.
        torchCameraId = cameraId
        handler = mainHandler
        blink = runnable
        mainHandler.post(runnable)
    }

    private fun findFlashCamera(): String? = try {
        // The comparison with true treats a missing FLASH_INFO_AVAILABLE value (null) as no flash.
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Returns false instead of throwing, so the caller decides between stopping and ignoring the
     * failure.
     */
    private fun setTorch(cameraId: String, on: Boolean): Boolean = try {
        cameraManager.setTorchMode(cameraId, on)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Kept in the companion rather than per instance, so toggleSOS on a new instance stops a blink
     * started by another one.
     */
    companion object {
        private var handler: Handler? = null
        private var blink: Runnable? = null
        private var torchCameraId: String? = null

        /**
         * The only way to create an instance, since the constructor is private.
         */
        fun newInstance(context: Context, pattern: ArrayList<Long>, onError: () -> Unit) =
            FlashControl(context, pattern, onError)
    }
}
