/*
 * A Function3 that takes a Throwable, a Unit and a CoroutineContext but uses none of them. It
 * clears the holder's OWNER field through the shared field updater and then calls release(null) on
 * that same holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CoroutineErrorHandler implements Function3 {
    public final CoroutineScopeHolder owner;

    public CoroutineErrorHandler(CoroutineScopeHolder owner, CoroutineScopeHolder.LockWaiter waiter) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable it = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CoroutineContext context = (CoroutineContext) obj3;
        AtomicReferenceFieldUpdater ownerUpdater = CoroutineScopeHolder.OWNER;
        CoroutineScopeHolder holder = this.owner;
        // OWNER is cleared first, so no owner is recorded by the time release runs.
        ownerUpdater.set(holder, null);
        holder.release(null);
        return Unit.INSTANCE;
    }
}
