/*
 * Wraps a public IBinder field as an IInterface; asBinder returns that field, which is null until
 * something assigns it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
