/*
 * Action run with a None value from an Expected result: it marks the owning applier as styled,
 * then sets one atmosphere property on the map and attaches callbacks for the outcome.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;

public final class MapStyleAtmosphereAction implements Expected.Action {
    public final MapboxMap mapboxMap;
    public final String propertyName;
    public final Value propertyValue;
    public final String propertyTag;
    public final AtmosphereStyleApplier owner;

    public MapStyleAtmosphereAction(AtmosphereStyleApplier $this, MapboxMap $mapboxMap, String $propertyName, Value $propertyValue, String $propertyTag) {
        owner = $this;
        mapboxMap = $mapboxMap;
        propertyName = $propertyName;
        propertyValue = $propertyValue;
        propertyTag = $propertyTag;
    }

    @Override
    public final void run(Object input) {
        None none = ((None) input);
        AtmosphereStyleApplier $this = owner;
        MapboxMap $receiver = mapboxMap;
        String propertyName = this.propertyName;
        Value propertyValue = this.propertyValue;
        String propertyTag = this.propertyTag;
        // The flag is set before the property call, so it is true even when that call reports an
        // error.
        $this.styleApplied = true;
        // The error callback gets the name, tag and value; the value callback gets only the name
        // and value.
        $receiver.setStyleAtmosphereProperty(propertyName, propertyValue)
                .onError(new AtmosphereErrorCallback(propertyName, propertyTag, propertyValue))
                .onValue(new AtmosphereValueCallback(propertyName, propertyValue));
    }
}
