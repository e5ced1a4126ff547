package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;

/**
 * Base for read-only maps: every mutator throws UnsupportedOperationException, and a key counts
 * as present when get finds a value for it.
 */
public abstract class BaseImmutableMap extends AbstractMap implements Map, Serializable {

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
