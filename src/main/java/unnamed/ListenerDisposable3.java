/*
 * A handle whose dispose removes the entry for its stored holder key from the shared
 * GraphRegistries.byHolder map; a second dispose finds no entry and changes nothing.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerDisposable3 implements Disposable2 {
    public final ContextHolder4 listenerKey;

    @Override
    public final void dispose() {
        final LinkedHashMap registry = GraphRegistries.byHolder;
        GraphRegistries.byHolder.remove(this.listenerKey);
    }

    public ListenerDisposable3(final ContextHolder4 listenerKey) {
        this.listenerKey = listenerKey;
    }
}
