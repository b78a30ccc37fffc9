/*
 * Base class that every Robolectric screen test extends. Before each test it gives the shadow
 * CameraManager a camera "0" with a flash unit and turns on the flash feature. Each test then
 * calls launch(), which must come before activity or any view helper because controller is
 * lateinit. The view helpers pick children of the root by position, and sounds() reads
 * MainActivity's private sounder field by reflection. Reordering the views in onCreate or renaming
 * that field therefore breaks the tests.
 */
package ru.mivarex.lighty

import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.flashlight.SoundPlayer
import app.flashlight.dialog.OptionsView
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import ru.mivarex.lighty.ui.MainActivity

/** A phone with a camera flash, on which MainActivity is launched as Android launches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    val app = RuntimeEnvironment.getApplication()
    val cameraManager = app.getSystemService(CameraManager::class.java)!!
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun flashDevice() {
        addCamera("0")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
    }

    /**
     * Also called before launch to add more cameras, as LightTest does with "1".
     */
    fun addCamera(id: String) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera(id, characteristics)
    }

    fun launch(): MainActivity {
        // setup() drives create, start, postCreate, resume and visible, as Android does on a real
        // launch.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    // The root's children in the order onCreate adds them.
    fun root() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    fun screen() = root().getChildAt(0)
    fun settingsButton() = root().getChildAt(1)
    fun label() = root().getChildAt(6) as TextView
    fun menu() = root().getChildAt(7) as OptionsView
    /**
     * The !! throws if the menu has no item view at index i.
     */
    fun menuButton(i: Int) = menu().itemViews[i]!!

    fun torch() = shadowOf(cameraManager).getTorchMode("0")

    fun sounds() = shadowOf((MainActivity::class.java.getDeclaredField("sounder")
        .apply { isAccessible = true }.get(activity) as SoundPlayer).soundPool)

    /** Lets every running animation end. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Defaults to the root, whose click switches the torch. Settling after the click lets the
     * assertions see the end state.
     */
    fun tap(view: View = root()) {
        view.performClick()
        settle()
    }
}
