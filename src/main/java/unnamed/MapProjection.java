/*
 * Converts between geographic points and Mercator coordinates at a given zoom, and gives ground
 * meters per pixel at a latitude.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;

public interface MapProjection {

    MercatorCoordinate project(Point point, double zoom);

    Point unproject(MercatorCoordinate coordinate, double zoom);

    double getMetersPerPixelAtLatitude(double latitude, double zoom);
}
