/*
 * Builds Mapbox gesture settings by handing a fresh builder to a configuring lambda and then
 * building the result.
 */
package unnamed;

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;

import kotlin.jvm.functions.Function1;

public final class GesturesSettingsKt {
    public static final GesturesSettings buildGesturesSettings(Function1 function1) {
        GesturesSettings.Builder builder = new GesturesSettings.Builder();
        // The lambda changes the builder in place, and its return value is ignored. Any option it
        // leaves alone keeps the builder's default.
        function1.invoke(builder);
        return builder.build();
    }
}
