/*
 * Stores a float from a node's root position under the top-10 key, overwriting any earlier value.
 */
package unnamed;

import com.jalrilia.browse.ScrollSectionBrowse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Top10ValueStore implements Function1 {
    public final Map values;

    public Top10ValueStore(Map values) {
        this.values = values;
    }

    @Override
    public Object invoke(Object obj) {
        NodeCoordinates coordinates = (NodeCoordinates) obj;
        coordinates.getClass();
        // Masking with 4294967295L keeps the low 32 bits of the packed position, which are read
        // back as float bits.
        this.values.put(ScrollSectionBrowse.TOP_10, Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 4294967295L)));
        return Unit.INSTANCE;
    }
}
