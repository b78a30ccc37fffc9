/*
 * Robolectric checks of the torch switch, both through MainActivity and through a FlashController
 * built directly. State is read from three places: the shadow CameraManager's torch mode for
 * camera "0", the label, which reads "Off" while the torch is lit, and the screen's translationY,
 * which is 0 when lit and above 0 when dark.
 */
package ru.mivarex.lighty

import android.hardware.Camera
import android.os.Build
import android.view.View
import app.flashlight.CameraController
import app.flashlight.FlashController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class LightTest : AppTest() {

    @Test
    fun tapSwitchesTheTorchOnAndOff() {
        launch()
        tap()
        assertTrue(torch())
        assertEquals("Off", label().text.toString())
        assertEquals(0f, screen().translationY)
        tap()
        assertFalse(torch())
        assertEquals("On", label().text.toString())
        assertTrue(screen().translationY > 0f)
    }

    @Test
    fun tapIsIgnoredWhileSwitchingAndOnlyClosesAnOpenMenu() {
        launch()
        // Two clicks with no settle between them: the second comes while the first switch is still
        // animating and is dropped, so the torch stays on.
        root().performClick()
        root().performClick()
        assertTrue(torch())
        settle()
        tap()
        tap(settingsButton())
        // With the menu open, this tap only closes the menu, so the torch stays off from the tap
        // before.
        tap()
        assertFalse(torch())
        assertEquals(View.GONE, menu().visibility)
    }

    @Test
    fun belowApi23TheOldCameraLightsTheFlash() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is faked only while the controller is built, so it takes its old-camera path.
        // The finally block restores the real value even if the constructor throws, so later tests
        // are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 22)
        val flash = try { FlashController(app) } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val cameras = flash.impl as CameraController
        flash.startPreview()
        val lit = cameras.cameraFuture.get().camera
        assertTrue(shadowOf(lit).isPreviewing)
        // Robolectric's camera lists "auto,on,off": no "torch", so "on" is chosen.
        assertEquals("on", lit.parameters.flashMode)
        // open() releases the previewing camera and holds a fresh one that is not yet previewing.
        // release() then frees that one too.
        flash.open()
        val reopened = cameras.cameraFuture.get().camera
        assertTrue(shadowOf(lit).isReleased)
        assertFalse(shadowOf(reopened).isPreviewing)
        flash.release()
        assertTrue(shadowOf(reopened).isReleased)
    }

    @Test
    fun theOldCameraPrefersTorchMode() {
        val camera = Camera.open()
        shadowOf(camera.parameters).setSupportedFlashModes("auto", "on", "torch")
        CameraController.CameraHolder(camera).applyAndStartPreview()
        assertEquals("torch", camera.parameters.flashMode)
    }

    @Test
    fun aCameraThatListsNoFlashModesStillPreviews() {
        val camera = Camera.open()
        // With the supported-modes key removed there is no flash mode to pick, yet the preview
        // must still start.
        camera.parameters.remove("flash-mode-values")
        CameraController.CameraHolder(camera).applyAndStartPreview()
        assertTrue(shadowOf(camera).isPreviewing)
    }

    @Test
    fun theScreenFollowsOutsideTorchChanges() {
        launch()
        // The change is made directly on CameraManager, not through the app, so the activity's
        // torch callback must carry it to the label.
        cameraManager.setTorchMode("0", true)
        settle()
        assertEquals("Off", label().text.toString())
        assertEquals(0f, screen().translationY)
        cameraManager.setTorchMode("0", false)
        settle()
        assertEquals("On", label().text.toString())
    }

    @Test
    fun matchingOrOtherCameraTorchChangesAreIgnored() {
        addCamera("1")
        launch()
        tap()
        // Camera "0" is set to the state it already has, and camera "1" is a different camera, so
        // the label keeps reading Off.
        cameraManager.setTorchMode("0", true)
        cameraManager.setTorchMode("1", false)
        settle()
        assertEquals("Off", label().text.toString())
    }

    @Test
    fun leavingSwitchesOffAndLetsGo() {
        launch()
        tap()
        controller.pause().stop().destroy()
        assertFalse(torch())
        assertEquals(ShakeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.enclosingClass == activity.javaClass })
        // The torch callback is gone: an outside change no longer reaches the screen.
        cameraManager.setTorchMode("0", true)
        assertEquals("On", label().text.toString())
    }
}
