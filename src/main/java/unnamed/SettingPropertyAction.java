/*
 * Success callback for an Expected result that carries no payload. When run, it logs at debug
 * level, under the "SnowStateApplier" tag, that setting the named property to the stored value has
 * executed.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class SettingPropertyAction implements Expected.Action {
    public final String name;
    public final Value value;

    public SettingPropertyAction(String str, Value value) {
        this.name = str;
        this.value = value;
    }

    @Override
    public void run(Object p0) {
        None none = (None) p0;
        String str = name;
        // These getClass calls act as null checks on name, value and the payload. A null in any of
        // them throws NullPointerException before anything is logged.
        str.getClass();
        Value value = this.value;
        value.getClass();
        none.getClass();
        MapboxLogger.logD("SnowStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
    }
}
