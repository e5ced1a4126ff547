package unnamed;

import java.util.Iterator;

/**
 * Base for read-only iterators: remove always throws UnsupportedOperationException.
 */
public abstract class IteratorBase implements Iterator {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
