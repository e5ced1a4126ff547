/*
 * Binder interface whose Stub.asInterface turns an IBinder into an IObjectWrapper. A null binder
 * gives null, and a local object that already implements the interface is returned as is. Any
 * other binder is wrapped in a RemoteBinderProxy with the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    public abstract class Stub extends LocalBinderStub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) localInterface;
            }
            return new RemoteBinderProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public Stub(String str) {
            super(str);
        }
    }
}
