/*
 * Settles a continuation's resumption through an atomic decision field, updated with a static
 * field updater. E simply forwards to G. G loops on compare-and-set: a decision of 0 is moved to 2
 * and G returns; a decision of 1 sends the wrapped result to the intercepted continuation; any
 * other value reports "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DecisionContinuation<T> extends ctj<T> {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class,
            "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void E(Object result) {
        G(result);
    }

    @Override
    public final void G(Object result) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = decisionUpdater;
            // The decision is reread on every pass, so if another thread changes it between get
            // and compareAndSet, the loop retries and takes the new branch.
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    // Already suspended: resume through the intercepted continuation
                    Continuation continuation = beb.b(g);
                    d47.c(nu3.a(result), continuation);
                    return;
                }
                b92.a("Already resumed");
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    public DecisionContinuation() {
        super(null, null);
        throw null;
    }

    public DecisionContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
