/*
 * Looks up the default value of a style layer property through Mapbox StyleManager and returns its
 * Value; getClass makes a null Value throw NullPointerException instead of being returned.
 */
package unnamed;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.StyleManager;
import com.mapbox.maps.StylePropertyValue;

public final class StyleDefaults {
    public static Value getStyleLayerDefault(String layerId, String propertyName) {
        StylePropertyValue result = StyleManager.getStyleLayerPropertyDefaultValue(layerId, propertyName);
        Value value = result.getValue();
        value.getClass();
        return value;
    }
}
