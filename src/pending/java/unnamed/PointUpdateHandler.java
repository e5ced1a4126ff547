/*
 * Animator for map points. Each update moves the controller's center to the animated point when a
 * controller is set, and then always passes the point to the listener.
 */
package unnamed;

import com.mapbox.geojson.Point;

public final class PointUpdateHandler extends TypedAnimator {

    public final PointConsumer listener;

    public PointUpdateHandler(CenterPointConsumer listener) {
        super(PointEvaluators.DEFAULT);
        listener.getClass();
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(float fraction, Object obj) {
        Point point = (Point) obj;
        point.getClass();
        MapboxStyleOperations mapboxStyleOperations = this.controller;
        if (mapboxStyleOperations != null) {
            mapboxStyleOperations.setCenter(point);
        }
        listener.accept(point);
    }
}
