/*
 * Frame callback that sets the holder's frameAvailable flag to true for every new frame and never
 * clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceStateHolder surfaceState;

    public FrameAvailableListener(SurfaceStateHolder b) {
        this.surfaceState = b;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.surfaceState.frameAvailable.set(true);
    }
}
