/*
 * Supplies a Mapbox Value together with an enabled flag.
 */
package unnamed;

import com.mapbox.bindgen.Value;

public interface MapboxValueProvider {
    boolean isEnabled();

    Value getValue();
}
