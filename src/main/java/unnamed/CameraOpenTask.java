package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Opens a camera on the camera thread, then hands it to the thread's scanner view on the main
 * thread. A camera id of -1 (no camera found) opens the default camera; a camera that can't be
 * opened (in use, or none) is handed on as null and the view shows no preview.
 */
public final class CameraOpenTask implements Runnable {
    public final CameraThread cameraThread;
    public final int cameraId;

    public CameraOpenTask(CameraThread cameraThread, int cameraId) {
        this.cameraThread = cameraThread;
        this.cameraId = cameraId;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
        Camera camera = null;
        try {
            camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
        } catch (RuntimeException e) {
            AppLogger.INSTANCE.exception(e);
        }
        final Camera opened = camera;
        final CameraPreviewCallback view = cameraThread.previewCallback;
        new Handler(Looper.getMainLooper()).post(() -> view.setupCameraPreview(opened, cameraId));
    }
}
