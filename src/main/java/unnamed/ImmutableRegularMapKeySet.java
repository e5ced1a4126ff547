/*
 * Read-only view of a map's keys. Membership is answered by a map lookup, iteration and array
 * copying come from the list it is given, and size comes from the map's size field.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableRegularMapKeySet extends ImmutableSetBase {
    public final transient ImmutableRegularMap map;
    public final transient ImmutableList5 list;

    public ImmutableRegularMapKeySet(ImmutableRegularMap map, ImmutableList5 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
