/*
 * Checks what a single launch sets up on a phone with a flash, and the dialog shown when the flash
 * feature is off.
 */
package ru.mivarex.lighty

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import app.flashlight.UiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class StartTest : AppTest() {

    @Test
    fun launchBuildsTheScreenAndStartsShakeService() {
        launch()
        assertEquals("On", label().text.toString())
        // assertSame ties the label's font to the exact instance cached under that asset path, not
        // merely to an equal typeface.
        assertSame(UiUtils.typefaceCache["fonts/Oduda-Bold.ttf"], label().typeface)
        assertEquals(View.VISIBLE, settingsButton().visibility)
        assertEquals(View.GONE, menu().visibility)
        // The banner slot is the root's last child, and it must hold a b.b.b.a.a.g view.
        val bannerSlot = root().getChildAt(root().childCount - 1) as FrameLayout
        assertTrue(bannerSlot.getChildAt(0) is b.b.b.a.a.g)
        assertEquals(ShakeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun withoutFlashTheDialogOffersExit() {
        // Overrides the feature that the @Before method turned on, before launch reads it.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(activity.isFinishing)
    }
}
