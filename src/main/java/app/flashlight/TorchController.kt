/*
 * Drives the flashlight through the camera2 torch API, using only the first camera ID. open
 * switches the torch off and startPreview switches it on, and each first checks that the camera
 * reports a flash. A torch callback registered at construction forwards on/off changes for that
 * same camera to torchListener until release unregisters it.
 */
package app.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class TorchController(context: Context) : CameraControl {

    private val cameraManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * This is read on each callback, so it can be set or replaced at any time after construction.
     * While it is null, events are dropped.
     */
    var torchListener: ((enabled: Boolean) -> Unit)? = null

    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            // Changes for other cameras are ignored, and the ID list is fetched again on every
            // event.
            if (cameraId == cameraManager.cameraIdList.firstOrNull()) {
                torchListener?.invoke(enabled)
            }
        }
    }

    init {
        cameraManager.registerTorchCallback(torchCallback, null)
    }

    /**
     * Call this when finished, because the callback registered in init otherwise stays active.
     */
    override fun release() {
        cameraManager.unregisterTorchCallback(torchCallback)
    }

    override fun open() {
        try {
            // If the device has no cameras, nothing happens.
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            // The characteristic can be null, and comparing with true treats that case as no
            // flash.
            if (isFlashAvailable == true) {
                cameraManager.setTorchMode(cameraId, false)
            }
        } catch (e: Exception) {
            // Failures to switch the torch are ignored
        }
    }

    override fun startPreview() {
        try {
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            // This applies the same checks as open but turns the torch on. The resulting change
            // reaches torchListener through the registered callback.
            if (isFlashAvailable == true) {
                cameraManager.setTorchMode(cameraId, true)
            }
        } catch (e: Exception) {
            // Failures to switch the torch are ignored
        }
    }
}
