package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local (stub) side of a binder interface: attaches itself under the given descriptor, so a caller
 * in the same process gets this object back from queryLocalInterface.
 */
public abstract class SessionBase extends Binder implements IInterface {
    protected SessionBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
