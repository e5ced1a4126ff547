/*
 * Holds a cancellation cause, plus two shared markers whose creation depends on a flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker EMPTY;

    public static CancellationMarker ABSENT;
    public final Throwable cause;
    static {
        // With the flag set, both markers stay null; otherwise each is a separate instance with no
        // cause.
        if (FutureDefaults.generateCancellationCauses) {
            EMPTY = null;
            ABSENT = null;
        } else {
            EMPTY = new CancellationMarker(null);
            ABSENT = new CancellationMarker(null);
        }
    }

    public CancellationMarker(CancellationException cx) {
        this.cause = cx;
    }
}
