/*
 * Keeps a raw, mutable list of entries, each pairing a Class with the FileAcceptor used for that
 * type.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeAdapterRegistry {

    public final ArrayList entries = new ArrayList();

    /**
     * Immutable pair; both fields are set once in the constructor.
     */
    public static final class Entry<T> {

        public final Class<T> type;

        public final FileAcceptor<T> acceptor;

        public Entry(Class<T> cls, FileAcceptor<T> fileAcceptor) {
            this.type = cls;
            this.acceptor = fileAcceptor;
        }
    }
}
