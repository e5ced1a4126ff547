/*
 * Handler bound to a Looper given by the caller; it adds no behavior.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(final Looper looper) {
        super(looper);
    }
}
