/*
 * A mutable entry-set view over a BaseBuilder map. Size and clear delegate to the map, iteration
 * walks it through a BuilderHolder, and adding entries is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends BaseMutableSet {
    public final BaseBuilder<K, V> map;

    public EntrySetView(BaseBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // The cast runs before the throw, so a non-entry argument fails with ClassCastException
        // instead of UnsupportedOperationException.
        Map.Entry element = (Map.Entry) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new BuilderHolder<>(this.map);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
