/*
 * Immutable set view over a single-entry map. Membership is tested by lookup in the map, while
 * iteration and array copying go through the separate element list.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedImmutableList extends
        ImmutableSetBase {
    public final transient SingletonImmutableMap index;

    public final transient ImmutableListBase elements;

    public KeyedImmutableList(SingletonImmutableMap map,
                              ImmutableListBase list) {
        index = map;
        elements = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return elements.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // True only when the map returns a non-null value for the object.
        return index.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return elements.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        // getClass() throws NullPointerException only if index is null. The size is always 1,
        // whatever the element list holds.
        index.getClass();
        return 1;
    }
}
