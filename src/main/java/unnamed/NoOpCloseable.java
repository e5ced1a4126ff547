/*
 * Closeable whose close does nothing; EMPTY is one shared instance.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
