/*
 * Bundles three small callbacks: applyPredicate unboxes a Function1 result as a boolean, onReady
 * calls a static handler method, and run logs its argument, cast to String, as a setStyleLights
 * error.
 */
package unnamed;

import com.cynovia.domyos.ftms.pilot.DCFTMSControlPointHandler;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

import kotlin.jvm.functions.Function1;

public final class MapboxStyleCallback implements DevicePeripheral.ReadyListener, Expected.Action {
    public static boolean applyPredicate(mae.b element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }

    @Override
    public void onReady() {
        DCFTMSControlPointHandler.a();
    }

    @Override
    public void run(Object object) {
        MapboxLogger.logE("MapboxLight", "setStyleLights error: " + (String) object);
    }
}
