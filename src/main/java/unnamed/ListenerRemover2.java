/*
 * When invoked, removes one pending continuation from a registry's listener collection while
 * holding the registry's lock, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ListenerRemover2 implements Function1 {
    public final ListenerRegistry owner;
    public final CancellableContinuation listener;

    public ListenerRemover2(ListenerRegistry listenerRegistry, CancellableContinuation pendingContinuation) {
        this.owner = listenerRegistry;
        this.listener = pendingContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ListenerRegistry registry = this.owner;
        Object obj2 = registry.lock;
        CancellableContinuation continuation = this.listener;
        // Holding the registry's own lock object serializes this removal with any other block
        // synchronized on that same object.
        synchronized (obj2) {
            registry.listeners.remove(continuation);
        }
        return Unit.INSTANCE;
    }
}
