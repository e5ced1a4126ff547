package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

/**
 * Logs a terrain property the map refused, with the value and the map's error.
 */
public final class PropertyErrorLogger implements Expected.Action<String> {
    public final String propertyName;
    public final Value propertyValue;

    public PropertyErrorLogger(String propertyName, Value propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    @Override
    public void run(String error) {
        MapboxLogger.logE("TerrainStateApplier", "Failed to set terrain property " + propertyName + " as " + propertyValue + ": " + error);
    }
}
