/*
 * Binder proxy typed as an ActivityInfoService that only passes its binder and string to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase implements ActivityInfoService {
    public BinderProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
