/*
 * One-argument function chosen by kind. Kind 0 returns its argument unchanged after a null check.
 * Other kinds throw the argument, which must be a RemoteRepositoryException or a
 * ClassCastException is thrown.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class RethrowingFunction implements Function1 {
    public final int kind;

    public RethrowingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        try {
            switch (this.kind) {
                case 0:
                    TimelineScrollVelocity timelineScrollVelocity = (TimelineScrollVelocity) t;
                    // The static field value is read but never used.
                    int messageLogLimit = MessageLogView.l;
                    timelineScrollVelocity.getClass();
                    return timelineScrollVelocity;
                default:
                    throw (RemoteRepositoryException) t;
            }
        } catch (Throwable th) {
            // Every throwable from either branch, including a ClassCastException from the casts,
            // passes through rethrow unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
