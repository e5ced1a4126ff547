/*
 * Animation callback bound to one GoogleMapWrapper. When the map is set to null it stops the held
 * map's animation and reports a RemoteException instead of throwing. A non-null map arriving
 * mid-animation is treated as an error.
 */
package unnamed;

import android.os.RemoteException;

public final class MapAnimationCallback implements CameraPositionHolder.AnimationCallback {
    public final GoogleMapWrapper mapHolder;

    public MapAnimationCallback(GoogleMapWrapper googleMapWrapper) {
        this.mapHolder = googleMapWrapper;
    }

    @Override // unnamed.CameraPositionHolder.AnimationCallback
    public final void onAnimationEnd() {
    }

    @Override // unnamed.CameraPositionHolder.AnimationCallback
    public final void onMapSet(GoogleMapWrapper googleMapWrapper) {
        if (googleMapWrapper == null) {
            GoogleMapWrapper wrapper = this.mapHolder;
            try {
                // Uses the held wrapper, not the argument, because the argument is null on this
                // path.
                wrapper.delegate.stopAnimation();
                return;
            } catch (RemoteException e) {
                ErrorReporter2.report(e);
                return;
            }
        }
        CoroutineErrors.fail("New GoogleMap unexpectedly set while an animation was still running");
    }
}
