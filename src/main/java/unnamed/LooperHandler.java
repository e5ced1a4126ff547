package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper, as the handler factories hand it out.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
