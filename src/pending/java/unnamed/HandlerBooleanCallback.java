/*
 * Posts each boolean change to the host's Handler as message code 1 carrying the boxed value, so
 * it is handled on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanCallback implements Callbacks.BooleanCallback {
    public final HandlerHost host;

    public HandlerBooleanCallback(HandlerHost host) {
        this.host = host;
    }

    @Override
    public final void onValueChanged(boolean value) {
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, value));
    }
}
