/*
 * Runs the app once under Robolectric with native graphics so the first screen can be inspected
 * from the command line. It prints the class of the fragment on screen, then each visible
 * non-blank text on its own indented line, then the path of a PNG of the whole window.
 */
package com.ralretia.vn

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command, not a test (surefire's default run leaves it out): the host's part of starting the app.
 * Robolectric creates RalretiaApplication from the manifest; this starts the content-server stand-in, launches
 * MainActivity, runs the splash and prints the screen that shows and its visible texts.
 * `-Dfirst.run=false` starts as after the first run (IS_FO stored false).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        setOnline(true)
        // Any value of first.run other than false, including no value at all, starts the app as a
        // first run.
        val activity = startApp(System.getProperty("first.run") != "false")
        val root = activity.window.decorView
        println("Screen: " + activity.screen().javaClass.simpleName)
        root.visibleTexts().forEach { println("  " + it) }
        // A failure to draw or write the picture is swallowed, so the screen name and texts
        // already printed still stand.
        runCatching {
            File("target/screen.png").outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: " + File("target/screen.png").absolutePath)
        }
    }
}
