/*
 * Pushes a boolean setting to the holder's UI-settings binder: it encodes the second argument as 1
 * or 0, writes it into a new parcel and transacts it with code 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanParcelWriter implements Function2 {
    public final GoogleMapWrapper holder;

    public BooleanParcelWriter(GoogleMapWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The parcel carries the flag as an int, so true becomes 1 and false 0; the first argument
        // is not used.
        int enabled = ((Boolean) o1).booleanValue() ? 1 : 0;
        BinderRef uiSettings = this.holder.getUiSettings();
        try {
            ParcelBinder binder = (ParcelTransactor) uiSettings.value;
            Parcel data = binder.obtainParcel();
            int guardFlags = ParcelGuard.FLAGS;
            data.writeInt(enabled);
            binder.transact(data, 20);
        } catch (RemoteException e) {
            // A RemoteException is reported, not thrown, and the caller gets null instead of Unit.
            ErrorReporter2.report(e);
            return null;
        }
        return Unit.INSTANCE;
    }
}
