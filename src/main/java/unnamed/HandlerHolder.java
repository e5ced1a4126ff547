package unnamed;

import android.os.Handler;

/**
 * Holds the main-thread Handler, made on first use under lock.
 */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
}
