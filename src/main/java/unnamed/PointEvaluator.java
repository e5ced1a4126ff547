/*
 * Interpolates linearly between two Mapbox points for property animators, so a point can be
 * animated from start to end.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;

public final class PointEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object start, Object end) {
        Point point = (Point) start;
        Point point2 = (Point) end;
        double longitude = point.longitude();
        double fraction = f;
        // Each coordinate is start + (end - start) * fraction; for example, longitudes 10 and 20
        // at fraction 0.25 give 12.5.
        double longitude2 = ((point2.longitude() - point.longitude()) * fraction) + longitude;
        double latitude = point.latitude();
        double latitude2 = ((point2.latitude() - point.latitude()) * fraction) + latitude;
        // Altitude is interpolated only when both points carry one; otherwise the result is a 2D
        // point.
        if (point.hasAltitude() && point2.hasAltitude()) {
            double altitude = point.altitude();
            return Point.fromLngLat(longitude2, latitude2, ((point2.altitude() - point.altitude()) * fraction) + altitude);
        }
        return Point.fromLngLat(longitude2, latitude2);
    }
}
