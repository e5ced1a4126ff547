/*
 * Represents a map point annotation whose styling is stored as keys in a Gson JsonObject. The
 * constructor tags the properties with the annotation id, and getIconImage reads one key back.
 * geometryForPixel turns a screen pixel into a point within the Mercator latitude range.
 * dispatchPresentProperties tells the manager, one key at a time, which styling keys are set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.maps.ScreenCoordinate;

public final class PointAnnotation extends BaseAnnotation {
    public Bitmap icon;
    public final MapViewListener<Point, PointAnnotation, ?, ?, ?, ?, ?> manager;

    public PointAnnotation(String id, MapViewListener<Point, PointAnnotation, ?, ?, ?, ?, ?> annotationManager, JsonObject properties, Point point) {
        super(point, properties, id);
        this.manager = annotationManager;
        // Writes into the JsonObject the caller passed, under the key PointAnnotation, after
        // super(...) has run; addProperty replaces any earlier value under that key.
        properties.addProperty("PointAnnotation", id);
    }

    public final String getIconImage() {
        // A missing key gives null; a key holding a JSON object or JSON null makes getAsString
        // throw.
        JsonElement element = this.properties.get("icon-image");
        if (element != null) {
            String string = element.getAsString().toString();
            return string;
        }
        return null;
    }

    @Override
    public final Geometry geometryForPixel(MapCameraManager mapCameraManager, PositionData pixel) {
        // Only the pixel data's minX and minY are used, as the screen x and y.
        ScreenCoordinate screenCoordinate = new ScreenCoordinate(pixel.minX, pixel.minY);
        Point coordinateForPixel = mapCameraManager.coordinateForPixel(screenCoordinate);
        // Points beyond the Web Mercator latitude limit are rejected.
        if (coordinateForPixel.latitude() > 85.05112877980659d || coordinateForPixel.latitude() < -85.05112877980659d) {
            return null;
        }
        return coordinateForPixel;
    }

    @Override
    public final void dispatchPresentProperties() {
        JsonObject properties = this.properties;
        // Presence is tested with get != null, so a key explicitly set to JSON null still counts
        // and is reported.
        if (properties.get("icon-anchor") != null) {
            this.manager.onMessage("icon-anchor");
        }
        if (properties.get("icon-image") != null) {
            this.manager.onMessage("icon-image");
        }
        if (properties.get("icon-offset") != null) {
            this.manager.onMessage("icon-offset");
        }
        if (properties.get("icon-rotate") != null) {
            this.manager.onMessage("icon-rotate");
        }
        if (properties.get("icon-size") != null) {
            this.manager.onMessage("icon-size");
        }
        if (properties.get("icon-text-fit") != null) {
            this.manager.onMessage("icon-text-fit");
        }
        if (properties.get("icon-text-fit-padding") != null) {
            this.manager.onMessage("icon-text-fit-padding");
        }
        if (properties.get("symbol-sort-key") != null) {
            this.manager.onMessage("symbol-sort-key");
        }
        if (properties.get("text-anchor") != null) {
            this.manager.onMessage("text-anchor");
        }
        if (properties.get("text-field") != null) {
            this.manager.onMessage("text-field");
        }
        if (properties.get("text-justify") != null) {
            this.manager.onMessage("text-justify");
        }
        if (properties.get("text-letter-spacing") != null) {
            this.manager.onMessage("text-letter-spacing");
        }
        if (properties.get("text-line-height") != null) {
            this.manager.onMessage("text-line-height");
        }
        if (properties.get("text-max-width") != null) {
            this.manager.onMessage("text-max-width");
        }
        if (properties.get("text-offset") != null) {
            this.manager.onMessage("text-offset");
        }
        if (properties.get("text-radial-offset") != null) {
            this.manager.onMessage("text-radial-offset");
        }
        if (properties.get("text-rotate") != null) {
            this.manager.onMessage("text-rotate");
        }
        if (properties.get("text-size") != null) {
            this.manager.onMessage("text-size");
        }
        if (properties.get("text-transform") != null) {
            this.manager.onMessage("text-transform");
        }
        // Only the key name is sent, never its value.
        if (properties.get("icon-color") != null) {
            this.manager.onMessage("icon-color");
        }
        if (properties.get("icon-emissive-strength") != null) {
            this.manager.onMessage("icon-emissive-strength");
        }
        if (properties.get("icon-halo-blur") != null) {
            this.manager.onMessage("icon-halo-blur");
        }
        if (properties.get("icon-halo-color") != null) {
            this.manager.onMessage("icon-halo-color");
        }
        if (properties.get("icon-halo-width") != null) {
            this.manager.onMessage("icon-halo-width");
        }
        if (properties.get("icon-occlusion-opacity") != null) {
            this.manager.onMessage("icon-occlusion-opacity");
        }
        if (properties.get("icon-opacity") != null) {
            this.manager.onMessage("icon-opacity");
        }
        if (properties.get("symbol-z-offset") != null) {
            this.manager.onMessage("symbol-z-offset");
        }
        if (properties.get("text-color") != null) {
            this.manager.onMessage("text-color");
        }
        if (properties.get("text-emissive-strength") != null) {
            this.manager.onMessage("text-emissive-strength");
        }
        if (properties.get("text-halo-blur") != null) {
            this.manager.onMessage("text-halo-blur");
        }
        if (properties.get("text-halo-color") != null) {
            this.manager.onMessage("text-halo-color");
        }
        if (properties.get("text-halo-width") != null) {
            this.manager.onMessage("text-halo-width");
        }
        if (properties.get("text-occlusion-opacity") != null) {
            this.manager.onMessage("text-occlusion-opacity");
        }
        if (properties.get("text-opacity") != null) {
            this.manager.onMessage("text-opacity");
        }
        // Keys ending in -use-theme are checked last, so the manager hears of them after every
        // other present key; a new styling key needs its own check here or it is never reported.
        if (properties.get("icon-color-use-theme") != null) {
            this.manager.onMessage("icon-color-use-theme");
        }
        if (properties.get("icon-halo-color-use-theme") != null) {
            this.manager.onMessage("icon-halo-color-use-theme");
        }
        if (properties.get("text-color-use-theme") != null) {
            this.manager.onMessage("text-color-use-theme");
        }
        if (properties.get("text-halo-color-use-theme") != null) {
            this.manager.onMessage("text-halo-color-use-theme");
        }
    }
}
