/*
 * Expected.Action callback that runs with the None value of a property-set result and writes a
 * debug line, tagged "TerrainStateApplier", naming the property and its value.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class PropertySetLogger implements Expected.Action {
    public final String propertyName;
    public final Value propertyValue;

    public PropertySetLogger(String str, Value value) {
        this.propertyName = str;
        this.propertyValue = value;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        None none = (None) obj;
        String str = this.propertyName;
        // These getClass calls throw NullPointerException on a null name, value or result before
        // anything is logged.
        str.getClass();
        Value value = this.propertyValue;
        value.getClass();
        none.getClass();
        MapboxLogger.logD("TerrainStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
    }
}
