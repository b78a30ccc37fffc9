/*
 * Extends AppTest, so the flash camera from its @Before is in place. NATIVE graphics mode makes
 * drawing the decor view produce real pixels for the PNG.
 */
package ru.mivarex.lighty

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): launches MainActivity on a phone with a camera flash, prints the state
 * label and saves a picture of the window to target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch : AppTest() {

    @Test
    fun start() {
        launch()
        settle()
        println("State label: " + label().text)
        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        // PNG ignores the quality argument. The target folder must already exist, or
        // FileOutputStream throws.
        FileOutputStream("target/screen.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
