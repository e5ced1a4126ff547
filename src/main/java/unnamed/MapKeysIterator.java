/*
 * Iterator adapter that yields the key of each Map.Entry from the wrapped iterator; a non-entry
 * element raises ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeysIterator extends TransformingIterator {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public MapKeysIterator(Iterator iterator) {
        super(iterator);
    }
}
