/*
 * Records a float taken from a node's root position under the burn-calories key.
 */
package unnamed;

import com.jalrilia.browse.ScrollSectionBrowse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BurnCaloriesValueStore implements Function1 {
    public final Map values;

    public BurnCaloriesValueStore(Map values) {
        this.values = values;
    }

    @Override
    public Object invoke(Object obj) {
        NodeCoordinates coordinates = (NodeCoordinates) obj;
        coordinates.getClass();
        // localToRoot returns a packed long whose low 32 bits are read as float bits, e.g.
        // 0x42C80000 becomes 100.0f; it replaces any earlier entry.
        this.values.put(ScrollSectionBrowse.BURN_CALORIES, Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 4294967295L)));
        return Unit.INSTANCE;
    }
}
