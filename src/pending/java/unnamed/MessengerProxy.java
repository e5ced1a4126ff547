/*
 * Builds a BinderProxyBase from a binder and a string, adding nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class MessengerProxy extends BinderProxyBase {
    public MessengerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
