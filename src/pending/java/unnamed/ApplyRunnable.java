/*
 * Deferred task that passes the stored flag to the holder's controller apply call on whichever
 * thread runs it.
 */
package unnamed;

public final class ApplyRunnable implements Runnable {
    public final CameraPreviewHolder holder;
    public final boolean enabled;

    public ApplyRunnable(CameraPreviewHolder cameraPreviewHolder, boolean enabled) {
        this.holder = cameraPreviewHolder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        boolean manual = this.enabled;
        this.holder.controller.apply(manual);
    }
}
