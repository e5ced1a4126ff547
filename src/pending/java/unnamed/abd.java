/*
 * Callback that turns its Boolean second argument into 1 or 0, writes it into a Parcel from the
 * xvp delegate returned by b.e() and hands the parcel with 6 to the delegate. A RemoteException
 * goes to bep.a, and the callback then returns null instead of Unit.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class abd implements Function2 {
    public final tz9 b;

    public abd(tz9 b) {
        this.b = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int enabled = ((Boolean) obj2).booleanValue() ? 1 : 0;
        nhb settings = b.e();
        try {
            cjp delegate = (xvp) settings.a;
            Parcel parcel = delegate.k();
            int ignored = zup.a;
            parcel.writeInt(enabled);
            delegate.l(parcel, 6);
        } catch (RemoteException e) {
            bep.a(e);
            return null;
        }
        return Unit.INSTANCE;
    }
}
