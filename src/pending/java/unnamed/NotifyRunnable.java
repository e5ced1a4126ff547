/*
 * Runnable that posts a DispatchRunnable9 in mode 0, carrying the holder and callback, onto the
 * holder's dispatcher, but only while the holder is enabled.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final CameraPreviewHolder target;
    public final FrameSignaler callback;

    public NotifyRunnable(CameraPreviewHolder cameraPreviewHolder, FrameSignaler callback) {
        this.target = cameraPreviewHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CameraPreviewHolder cameraPreviewHolder = this.target;
        // The flag is checked when this runs, not when it was posted, so disabling the holder
        // first drops the notification.
        if (!cameraPreviewHolder.enabled) {
            return;
        }
        cameraPreviewHolder.dispatcher.post(new DispatchRunnable9(0, cameraPreviewHolder, this.callback));
    }
}
