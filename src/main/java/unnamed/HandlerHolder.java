package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main-thread Handler, made on first use under lock.
 */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /**
     * An asynchronous Handler where the platform has one, so posts skip sync barriers.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
