package unnamed;

import java.io.IOException;

/**
 * Reports a timeout to the callback as an IOException with message TIMEOUT.
 */
public final class TimeoutRunnable implements Runnable {
    public final StatusCallback2 callback;

    public TimeoutRunnable(StatusCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        IOException e = new IOException("TIMEOUT");
        callback.onFailure(e);
    }
}
