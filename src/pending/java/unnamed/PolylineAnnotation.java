/*
 * Represents a line annotation on a Mapbox map, backed by an id string, a LineString and a JSON
 * property object. getOffsetGeometry moves the whole line by a screen-pixel offset taken from
 * PositionData, working in Mercator space at the current camera zoom. removeUnsupportedProperties
 * reports property keys to the owning manager.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;
import com.mapbox.maps.Projection;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PolylineAnnotation extends BaseAnnotation {
    public final MapViewListener<LineString, PolylineAnnotation, ?, ?, ?, ?, ?> manager;


    /**
     * Null-checks the manager and the line, then records the id in the JSON object under the key
     * PolylineAnnotation.
     */
    public PolylineAnnotation(String str, MapViewListener<LineString, PolylineAnnotation, ?, ?, ?, ?, ?> mapViewListener, JsonObject jsonObject, LineString lineString) {
        super(lineString, jsonObject, str);
        mapViewListener.getClass();
        lineString.getClass();
        this.manager = mapViewListener;
        jsonObject.addProperty("PolylineAnnotation", str);
    }


    @Override // unnamed.BaseAnnotation
    public final Geometry getOffsetGeometry(MapCameraManager mapCameraManager, PositionData positionData) {
        mapCameraManager.getClass();
        List<Point> listCoordinates = ((LineString) this.geometry).coordinates();
        listCoordinates.getClass();
        // A line with no points yields null without touching the camera.
        if (!listCoordinates.isEmpty()) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCoordinates, 10));
            for (Point point : listCoordinates) {
                arrayList.add(Double.valueOf(point.longitude()));
            }
            // The centre is formed from CollectionUtils.average over the longitudes and, below,
            // over the latitudes.
            double averageLongitude = CollectionUtils.average(arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCoordinates, 10));
            for (Point point2 : listCoordinates) {
                arrayList2.add(Double.valueOf(point2.latitude()));
            }
            Point pointFromLngLat = Point.fromLngLat(averageLongitude, CollectionUtils.average(arrayList2));
            pointFromLngLat.getClass();
            ScreenCoordinate screenCoordinatePixelForCoordinate = mapCameraManager.pixelForCoordinate(pointFromLngLat);
            // The centre's pixel is moved by minus maxX and minus maxY, then turned back into a
            // map coordinate. For example, pixel (300, 400) with maxX 20 and maxY -10 becomes
            // (280, 410).
            Point pointCoordinateForPixel = mapCameraManager.coordinateForPixel(new ScreenCoordinate(screenCoordinatePixelForCoordinate.getX() - positionData.maxX, screenCoordinatePixelForCoordinate.getY() - positionData.maxY));
            double zoom = mapCameraManager.getCameraState().getZoom();
            pointCoordinateForPixel.getClass();
            MercatorCoordinate mercatorCoordinateProject = Projection.project(pointFromLngLat, zoom);
            MercatorCoordinate mercatorCoordinateProject2 = Projection.project(pointCoordinateForPixel, zoom);
            // The shift is the Mercator difference between the moved centre and the original
            // centre. Adding this one delta to every projected point translates the line without
            // changing its projected shape.
            MercatorCoordinate mercatorCoordinate = new MercatorCoordinate(mercatorCoordinateProject2.getX() - mercatorCoordinateProject.getX(), mercatorCoordinateProject2.getY() - mercatorCoordinateProject.getY());
            ArrayList<Point> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listCoordinates, 10));
            Iterator<Point> it = listCoordinates.iterator();
            while (it.hasNext()) {
                Point next = it.next();
                next.getClass();
                // Each vertex is projected, moved by the delta and unprojected at the zoom read
                // here, so the round trip uses one zoom per point.
                double zoom2 = mapCameraManager.getCameraState().getZoom();
                MercatorCoordinate mercatorCoordinateProject3 = Projection.project(next, zoom2);
                double x = mercatorCoordinateProject3.getX() + mercatorCoordinate.getX();
                double y = mercatorCoordinateProject3.getY() + mercatorCoordinate.getY();
                Point next2 = Projection.unproject(new MercatorCoordinate(x, y), zoom2);
                next2.getClass();
                arrayList3.add(next2);
            }
            if (!arrayList3.isEmpty()) {
                for (Point shiftedPoint : arrayList3) {
                    // Points beyond the Web Mercator latitude limit cannot be shown
                    if (shiftedPoint.latitude() > 85.05112877980659d || shiftedPoint.latitude() < -85.05112877980659d) {
                        return null;
                    }
                }
            }
            return LineString.fromLngLats(arrayList3);
        }
        return null;
    }


    @Override // unnamed.BaseAnnotation
    public final void removeUnsupportedProperties() {
        JsonObject jsonObject = this.jsonObject;
        if (jsonObject.get("line-elevation-ground-scale") != null) {
            this.manager.onMessage("line-elevation-ground-scale");
        }
        if (jsonObject.get("line-join") != null) {
            this.manager.onMessage("line-join");
        }
        if (jsonObject.get("line-sort-key") != null) {
            this.manager.onMessage("line-sort-key");
        }
        if (jsonObject.get("line-z-offset") != null) {
            this.manager.onMessage("line-z-offset");
        }
        if (jsonObject.get("line-blur") != null) {
            this.manager.onMessage("line-blur");
        }
        if (jsonObject.get("line-border-color") != null) {
            this.manager.onMessage("line-border-color");
        }
        if (jsonObject.get("line-border-width") != null) {
            this.manager.onMessage("line-border-width");
        }
        if (jsonObject.get("line-color") != null) {
            this.manager.onMessage("line-color");
        }
        if (jsonObject.get("line-emissive-strength") != null) {
            this.manager.onMessage("line-emissive-strength");
        }
        if (jsonObject.get("line-gap-width") != null) {
            this.manager.onMessage("line-gap-width");
        }
        if (jsonObject.get("line-offset") != null) {
            this.manager.onMessage("line-offset");
        }
        if (jsonObject.get("line-opacity") != null) {
            this.manager.onMessage("line-opacity");
        }
        if (jsonObject.get("line-pattern") != null) {
            this.manager.onMessage("line-pattern");
        }
        if (jsonObject.get("line-width") != null) {
            this.manager.onMessage("line-width");
        }
        if (jsonObject.get("line-border-color-use-theme") != null) {
            this.manager.onMessage("line-border-color-use-theme");
        }
        if (jsonObject.get("line-color-use-theme") != null) {
            this.manager.onMessage("line-color-use-theme");
        }
    }
}
