/*
 * Runs a flashlight on the legacy Camera API, opening cameras on one background thread. open and
 * startPreview submit an OpenCameraTask to the executor and keep its Future in cameraFuture, which
 * all three methods share. startPreview then waits for the CameraHolder and starts its preview.
 * release waits for the pending open, releases that camera and clears the Future.
 */
package app.flashlight;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@SuppressWarnings("deprecation")
public final class CameraController implements CameraControl {

    public static final class CameraHolder {

        public final Camera camera;

        public final Camera.Parameters parameters;

        /**
         * Reads the parameters once and stores a flash mode in them; the camera sees that mode
         * only when applyAndStartPreview sets the parameters.
         */
        public CameraHolder(Camera camera) {
            if (camera == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(camera, "camera");
                throw null;
            } else {
                this.camera = camera;
                this.parameters = camera.getParameters();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.parameters, "cameraParameters");
                List<String> flashModes = this.parameters.getSupportedFlashModes();
                // Prefers "torch" and falls back to "on". If neither is listed, or the camera gives
                // no list at all, the flash mode is left as the camera reported it.
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    this.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                } else if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    this.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                }

            }
        }

        /**
         * Parameters go in before the preview starts; if attaching the texture throws, the error
         * is printed and the preview starts anyway.
         */
        public final void applyAndStartPreview() {
            this.camera.setParameters(this.parameters);
            this.camera.cancelAutoFocus();
            try {
                this.camera.setPreviewTexture(new SurfaceTexture(0));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.camera.startPreview();
        }
    }

    public static final class OpenCameraTask implements Callable<CameraHolder> {

        public final Camera camera;

        @Override
        public CameraHolder call() {
            // Releases the previous camera first, then opens the first back-facing camera.
            if (this.camera != null) {
                this.camera.release();
            }
            Camera opened = Camera.open();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(opened, "Camera.open()");
            return new CameraHolder(opened);
        }

        public OpenCameraTask(Camera camera) {
            this.camera = camera;
        }
    }

    /**
     * One worker thread, so open tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Future<CameraHolder> cameraFuture;

    @Override
    public void release() {
        // get() blocks until the pending open ends; any failure is swallowed and the Future is
        // cleared anyway.
        if (cameraFuture != null) {
            try {
                cameraFuture.get().camera.release();
            } catch (Exception ignored) {
            }
        }
        cameraFuture = null;
    }

    @Override
    public void open() {
        synchronized(this){
            Camera previous = null;
            // With no Future yet, a fresh open is submitted. A finished Future leads to a reopen
            // that first releases its camera, if one was obtained. An open still running is left
            // alone, so repeated calls add nothing.
            if (cameraFuture == null) {
                cameraFuture = executor.submit(new OpenCameraTask(null));
            } else if (cameraFuture.isDone()) {
                try {
                    CameraHolder holder = cameraFuture.get();
                    if (holder != null) {
                        previous = holder.camera;
                    }
                } catch (Exception ignored) {
                }
                cameraFuture = executor.submit(new OpenCameraTask(previous));
            }
        }
    }

    @Override
    public void startPreview() {
        // Opens on demand, then waits for the Future while holding the lock; errors from opening
        // or from starting the preview are dropped.
        synchronized(this) {
            if (cameraFuture == null) {
                cameraFuture = executor.submit(new OpenCameraTask(null));
            }

            try {
                Future<CameraHolder> future = cameraFuture;
                CameraHolder holder;
                if (future != null && (holder = future.get()) != null) {
                    holder.applyAndStartPreview();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
