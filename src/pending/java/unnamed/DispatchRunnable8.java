/*
 * Runnable holding three untyped arguments and a kind code. On run it either completes a settable
 * result from a pending action, or builds a list snapshot and passes it, with a period id, to a
 * call on a media3 object's c_3 field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable8 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable8(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind selects which of the two posted tasks runs
    @Override
    public final void run() {
        // Kind 0 expects an AtomicBoolean, a SettableResult and a PendingAction; every other kind
        // expects the media3 objects. Arguments of the wrong type fail with ClassCastException.
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                SettableResult settableResult = (SettableResult) this.second;
                PendingAction pendingAction = (PendingAction) this.third;
                // If the flag is already true, the action never runs and the result is left
                // untouched.
                if (!atomicBoolean.get()) {
                    try {
                        pendingAction.invoke();
                        settableResult.set(null);
                    } catch (Throwable th) {
                        // Any Throwable from the action, Errors included, is stored as the
                        // result's failure instead of escaping run.
                        settableResult.setException(th);
                    }
                }
                return;
            default:
                androidx.media3.exoplayer.h queue = (androidx.media3.exoplayer.h) this.first;
                ListSnapshot.Builder builder = (ListSnapshot.Builder) this.second;
                androidx.media3.exoplayer.source.h.b periodId = (androidx.media3.exoplayer.source.h.b) this.third;
                queue.c_3.X(builder.build(), periodId);
                return;
        }
    }
}
