/*
 * Pairs a Camera with its numeric id; a null camera is reported through ErrorLogger3 and then
 * `throw null` raises NullPointerException.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraHolder {
    public final Camera camera;
    public final int cameraId;

    public CameraHolder(Camera camera, int cameraId) {
        if (camera == null) {
            ErrorLogger3.report("Camera cannot be null");
            throw null;
        }
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
