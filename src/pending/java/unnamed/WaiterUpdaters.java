/*
 * Implements its base class's atomic operations by forwarding each one to one of five field
 * updaters given at construction. Two methods write a waiter node's next link or thread with
 * lazySet. Three run compare-and-set, through AtomicUpdaters.compareAndSet, on the FutureState
 * fields that hold a ListenerEntry, a value and a WaiterNode, and they return whether the swap
 * happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic helper that performs its operations through field updaters.
 */
public final class WaiterUpdaters extends AbstractDecoder {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nodeUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public WaiterUpdaters(AtomicReferenceFieldUpdater threadUpdater,
        AtomicReferenceFieldUpdater nextUpdater,
        AtomicReferenceFieldUpdater nodeUpdater,
        AtomicReferenceFieldUpdater stateUpdater,
        AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nodeUpdater = nodeUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void swapItems(WaiterNode node, WaiterNode next) {
        // lazySet is an ordered store without a full fence. Other threads may see the new link
        // late, but never before this thread's earlier writes.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void dispatchTo(WaiterNode node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean compareAndSetState(FutureState waiter, ListenerEntry expected, ListenerEntry update) {
        // This succeeds only if the field still holds expected by reference. A false result means
        // another thread changed the field first.
        return AtomicUpdaters.compareAndSet(stateUpdater, waiter, expected, update);
    }

    @Override
    public final boolean compareAndSetValue(FutureState encoder, Object expected, Object update) {
        return AtomicUpdaters.compareAndSet(valueUpdater, encoder, expected, update);
    }

    @Override
    public final boolean compareAndSetItem(FutureState descriptor, WaiterNode expected, WaiterNode update) {
        return AtomicUpdaters.compareAndSet(nodeUpdater, descriptor, expected, update);
    }
}
