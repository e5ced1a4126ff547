/*
 * Pairs a failure cause with an int flag that a shared AtomicIntegerFieldUpdater can change
 * atomically; the flag starts as 1 or 0 from the constructor's boolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {
    // the field is looked up by name
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletionState(Throwable th, boolean z) {
        this.cause = th;
        // The boolean is stored as 1 or 0 because the updater only works on int fields.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
