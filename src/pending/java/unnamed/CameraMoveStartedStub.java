/*
 * Binder stub for the camera-move-started listener interface; it hands that descriptor and the
 * number 5 to StubBase and keeps the listener.
 */
package unnamed;

public final class CameraMoveStartedStub extends StubBase {
    public final GoogleMapWrapper.OnCameraMoveStartedListener listener;

    public CameraMoveStartedStub(GoogleMapWrapper.OnCameraMoveStartedListener onCameraMoveStartedListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 5);
        this.listener = onCameraMoveStartedListener;
    }
}
