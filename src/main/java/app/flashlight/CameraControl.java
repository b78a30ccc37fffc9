/*
 * Contract for camera access: open a camera, start its preview, release it.
 */
package app.flashlight;

public interface CameraControl {

    public void release();

    public void open();

    public void startPreview();
}
