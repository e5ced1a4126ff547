/*
 * Tracks listeners waiting for one outcome: a dispatch to all of them, or a permanent failure.
 * Subscriptions, failure and draining all run under lock. The packed state counter records an
 * epoch plus a count of subscriptions, so the first subscriber of each epoch can trigger onActive.
 * Each subscription's handle captures its epoch for later removal.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CompletionSource<A : CompletionSource.Listener> {
    var listeners: CallbackList<A> = CallbackList(null)
    /**
     * drainListeners swaps this list with listeners, so the two lists take turns being active.
     */
    var spareListeners: CallbackList<A> = CallbackList(null)
    var failure: Throwable? = null
    val lock = Any()

    // -- State bits --
    //
    // Bits 27-30 of the state hold the epoch. It gets incremented when the
    // listeners are dispatched or the source fails, which also resets the
    // lower bits.
    //
    // Every subscription increments the state, so the lower 27 bits count
    // the subscriptions made during the current epoch.

    val state = AtomicCounter(0)

    /**
     * Once failure is set, every later subscriber gets onError at once and a
     * CancellableSource.Holder handle, with no registration.
     */
    fun subscribe(listener: A, onActive: (() -> Unit)?): CancellableSource {
        val epoch = Ref.IntRef()
        epoch.element = -1

        var isFirst = false

        synchronized(lock) {
            val snapshot = failure
            if (snapshot != null) {
                listener.onError(snapshot)
                return CancellableSource.Holder
            }
            while (true) {
                val prev = state.get()
                val next = prev + 1
                if (state.compareAndSet(prev, next)) {
                    // only the first subscription of an epoch triggers onActive
                    isFirst = (next and 0x7ffffff) == 1
                    // Example: state 0x08000002 (epoch 1, two subscriptions) becomes 0x08000003,
                    // so isFirst is false and the epoch is 1. From 0x10000000 the next value is
                    // 0x10000001, so isFirst is true and the epoch is 2.
                    epoch.element = (next ushr 27) and 0xf
                    break
                }
            }
            listeners.add(listener)
        }

        // onActive runs outside the lock. If it throws, the source fails, which also errors the
        // listener just added.
        if (isFirst && onActive != null) {
            try {
                onActive()
            } catch (e: Throwable) {
                fail(e)
            }
        }

        return CancellableAction(RemoveListenerAction(listener, this, epoch))
    }

    fun fail(error: Throwable) {
        synchronized(lock) {
            // Only the first error is kept. Repeated calls do nothing.
            if (failure == null) {
                failure = error
                val active = listeners
                val listeners = active.content
                val size = active.size
                for (i in 0..<size) {
                    val listener = listeners[i] as Listener
                    listener.onError(error)
                }
                this.listeners.clear()
                while (true) {
                    val prev = state.get()
                    val epoch = prev ushr 27 and 0xf
                    // The count bits reset and the epoch advances, wrapping 15 to 0. For example,
                    // 0x08000005 becomes 0x10000000.
                    val next = ((epoch + 1) and 0xf) shl 27
                    if (state.compareAndSet(prev, next)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * The epoch bump and all callbacks happen while lock is held, so no subscription can slip in
     * mid-drain.
     */
    fun drainListeners(listenersToDrain: (A) -> Unit) {
        synchronized(lock) {
            val drain = this.listeners
            this.listeners = spareListeners
            this.spareListeners = drain

            while (true) {
                val prev = state.get()
                val epoch = prev ushr 27 and 0xf
                val next = ((epoch + 1) and 0xf) shl 27
                if (state.compareAndSet(prev, next)) {
                    break
                }
            }

            val list = drain.size
            for (i in 0..<list) {
                val listener = drain.get(i)
                listenersToDrain(listener)
            }
            drain.clear()
        }
    }

    abstract class Listener {
        abstract fun onSuccess()
        abstract fun onError(error: Throwable)
    }
}
