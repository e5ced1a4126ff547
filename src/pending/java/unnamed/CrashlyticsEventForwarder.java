/*
 * Routes an analytics event bundle to one of two listeners, chosen by the origin marker in its
 * params.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import j$.util.Objects;

import java.util.Locale;

public final class CrashlyticsEventForwarder {
    public OriginEventListener originListener;
    public FallbackEventListener fallbackListener;

    public final void dispatchEvent(Bundle event) {
        Locale locale = Locale.US;
        Objects.toString(event);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String string = event.getString("name");
        // Events without a name are dropped.
        if (string == null) {
            return;
        }
        Bundle bundle = event.getBundle("params");
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Params whose _o is clx go to originListener. Everything else goes to fallbackListener,
        // including events whose missing params were replaced by an empty bundle. If the chosen
        // listener is null, the event is dropped.
        AnalyticsEventReceiver receiver = "clx".equals(bundle.getString("_o")) ? this.originListener : this.fallbackListener;
        if (receiver != null) {
            receiver.onEvent(bundle, string);
        }
    }
}
