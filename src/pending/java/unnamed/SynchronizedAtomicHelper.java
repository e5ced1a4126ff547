/*
 * Implements the AtomicHelper operations with monitors. Each swap and compare-and-set reads and
 * writes a field of the handler or future while holding that object's lock, so those updates are
 * atomic with respect to one another. The two waiter setters write their field directly without
 * locking.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override // unnamed.AtomicHelper
    public final Listener2 swapListeners(BaseHandler2 handler, Listener2 listener) {
        Listener2 oldListeners;
        synchronized (handler) {
            oldListeners = handler.listeners;
            if (oldListeners != listener) {
                handler.listeners = listener;
            }
        }
        return oldListeners;
    }

    @Override // unnamed.AtomicHelper
    public final ThreadWaiter swapWaiters(BaseHandler2 handler) {
        ThreadWaiter old;
        // Replaces the waiters with the UNOWNED marker and returns what was there, which may
        // already be UNOWNED.
        ThreadWaiter threadWaiterUnowned = ThreadWaiter.UNOWNED;
        synchronized (handler) {
            old = handler.waiters;
            if (old != threadWaiterUnowned) {
                handler.waiters = threadWaiterUnowned;
            }
        }
        return old;
    }

    @Override // unnamed.AtomicHelper
    public final void setWaiterNext(ThreadWaiter threadWaiter, ThreadWaiter next) {
        threadWaiter.next = next;
    }

    @Override // unnamed.AtomicHelper
    public final void setWaiterThread(ThreadWaiter threadWaiter, Thread thread) {
        threadWaiter.owner = thread;
    }

    @Override // unnamed.AtomicHelper
    public final boolean compareAndSetListeners(BaseHandler2 handler, Listener2 expect, Listener2 update) {
        synchronized (handler) {
            // Compares by reference, not equals; on mismatch it returns false and leaves the field
            // unchanged.
            if (handler.listeners != expect) {
                return false;
            }
            handler.listeners = update;
            return true;
        }
    }

    @Override // unnamed.AtomicHelper
    public final boolean compareAndSetValue(FutureValue future, Object expect, Object update) {
        // Same check, locking on the future rather than a handler.
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override // unnamed.AtomicHelper
    public final boolean compareAndSetWaiters(FutureValue future, ThreadWaiter expect, ThreadWaiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
