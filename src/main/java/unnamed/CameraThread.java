package unnamed;

import android.os.HandlerThread;

/**
 * The thread the QR scanner opens its camera on (ActivityQRScanner posts a CameraOpenTask to its
 * looper), so opening the camera never blocks the main thread. previewCallback is the scanner view
 * the opened camera is handed to.
 */
public final class CameraThread extends HandlerThread {
    public CameraPreviewCallback previewCallback;

    public CameraThread(String name) {
        super(name);
    }
}
