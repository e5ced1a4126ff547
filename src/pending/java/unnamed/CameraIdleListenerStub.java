/*
 * Binder stub created with the camera-idle listener descriptor, holding the CameraMoveListener
 * passed at construction.
 */
package unnamed;

public final class CameraIdleListenerStub extends BinderStub {
    public final CameraMoveListener cameraListener;

    public CameraIdleListenerStub(CameraMoveListener cameraListener) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
        this.cameraListener = cameraListener;
    }
}
