/*
 * Keeps a scale bar in step with the map. On each coalesced camera change it takes the metres per
 * pixel at the camera's centre latitude and zoom, divides that by the bar's pixel ratio, and sets
 * the result as the bar's distance per pixel.
 */
package unnamed;

import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.Projection;

public final class CameraDistanceCallback implements CameraChangedCoalescedCallback {
    public final MapScaleController controller;

    public CameraDistanceCallback(MapScaleController controller) {
        this.controller = controller;
    }

    @Override
    public final void run(CameraChangedCoalesced cameraChangedCoalesced) {
        cameraChangedCoalesced.getClass();
        CameraState cameraState = cameraChangedCoalesced.getCameraState();
        cameraState.getClass();
        double metersPerPixelAtLatitude = Projection.getMetersPerPixelAtLatitude(cameraState.getCenter().latitude(), cameraState.getZoom());
        ScaleBarView scaleBar = this.controller.scaleBar;
        // Example: 2.0 metres per pixel with a pixel ratio of 2 sets 1.0.
        scaleBar.setDistancePerPixel((float) (metersPerPixelAtLatitude / ((double) scaleBar.getPixelRatio())));
    }
}
