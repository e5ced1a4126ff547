/*
 * Contract for an object attached to a Mapbox style and then toggled, sized, positioned and
 * restyled. The interface fixes only signatures, so call order and effects depend on each
 * implementation.
 */
package unnamed;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.maps.Style;

public interface MapboxStyleOperations {
    void enable();

    void setSize(final int width, final int height);

    void update(final int resID, final float value, final Float value2);

    void setScale(final double value);

    void setListener(final StyleListener func);

    void addToStyle(final MapboxStyleManager mapboxStyleManager);

    void setOpacity(final float value);

    void applyStyle(final Style style);

    void disable();

    boolean isEnabled();

    void setProperties(final Value value);

    void setPosition(final Point point);
}
