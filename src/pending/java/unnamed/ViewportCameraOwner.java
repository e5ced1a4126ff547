/*
 * Applies camera options to the map at once while the screen-centre anchor is cleared, then puts
 * the anchor back and reports completion.
 */
package unnamed;

import com.mapbox.maps.CameraOptions;

import kotlin.Unit;

public final class ViewportCameraOwner implements ViewportTransition {
    public final ViewportCameraState state;
    public final CompletionListener listener;

    public ViewportCameraOwner(ViewportCameraState state, CompletionListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final boolean run(CameraOptions cameraOptions) {
        boolean success = true;
        ViewportCameraState state = this.state;
        MapCameraController mapCameraController = state.camera;
        // The current screen centre is saved into the shared state before it is cleared, so it can
        // be restored after the camera change.
        state.anchor = mapCameraController.getCenterScreenCoordinate();
        mapCameraController.setScreenCenter(null);
        AnimationParams.Builder builder = new AnimationParams.Builder();
        // With zero duration and zero delay the animation takes effect immediately. The name
        // labels the animation.
        builder.duration = 0L;
        builder.setStartDelay(0L);
        builder.name = "VIEWPORT_CAMERA_OWNER";
        Unit unit = Unit.INSTANCE;
        mapCameraController.animateCameraWithListener(cameraOptions, builder.build(), null);
        mapCameraController.setScreenCenter(state.anchor);
        // The listener is always told the change succeeded, and the method always returns false,
        // whatever the animation call did.
        this.listener.onComplete(success);
        return false;
    }
}
