/*
 * Two-argument update callback that requires both arguments to be non-null. It pushes the new map
 * type's numeric code to the controller, ignoring the node itself, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateForwarder implements Function2 {
    public final MapController controller;

    public StateForwarder(MapController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapNode update = (MapNode) obj;
        MapType2 value = (MapType2) obj2;
        update.getClass();
        value.getClass();
        this.controller.setMapType(value.code);
        return Unit.INSTANCE;
    }
}
