/*
 * Wraps a remote binder, passing it with a fixed interface descriptor to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BinderProxyBase implements ILocationListenerAidl {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
