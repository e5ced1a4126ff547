/*
 * Puts the controller's camera state at a fixed start view: zoom 18, centred on longitude 0 and
 * latitude 0, wrapped in a CameraMove.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitialCameraSetter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MapCameraController mapCameraController = (MapCameraController) obj;
        // A null controller throws NullPointerException here, before any options are built.
        mapCameraController.getClass();
        CameraOptions.Builder builder = new CameraOptions.Builder();
        builder.zoom(18.0d);
        // Point.fromLngLat takes longitude first, then latitude.
        builder.center(Point.fromLngLat(0.0d, 0.0d));
        Unit unit = Unit.a;
        CameraOptions options = builder.build();
        options.getClass();
        mapCameraController.cameraState.setCamera(new CameraMove(options));
        return Unit.a;
    }
}
