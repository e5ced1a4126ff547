package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a local Binder callback: registers itself under the interface descriptor it is given.
 */
public class CallbackStubBase extends Binder implements IInterface {
    public CallbackStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
