/*
 * Completion action for a property-setting Expected result: when it runs with a None value, it
 * logs a debug line under the tag RainStateApplier naming the stored property and value.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class PropertySetCallback implements Expected.Action {
    public final String name;
    public final Value value;

    public PropertySetCallback(String name, Value value) {
        this.name = name;
        this.value = value;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        None none = (None) obj;
        String name = this.name;
        // The getClass calls only dereference; a null name, value or result throws
        // NullPointerException before anything is logged.
        name.getClass();
        Value value = this.value;
        value.getClass();
        none.getClass();
        MapboxLogger.logD("RainStateApplier", "settingProperty: name=" + name + ", value=" + value + " executed");
    }
}
