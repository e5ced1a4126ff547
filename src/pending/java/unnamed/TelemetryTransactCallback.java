package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryTransactCallback implements zui {
    public final TelemetryData telemetryData;

    public TelemetryTransactCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        mgp client = (mgp) obj;
        cdm taskSource = (cdm) obj2;
        com.google.android.gms.common.api.a api = igp.k;
        xfp service = (xfp) client.u();
        Parcel parcelObtain = Parcel.obtain();
        // The interface token must be written before the payload.
        parcelObtain.writeInterfaceToken(service.n);
        gep.c(parcelObtain, this.telemetryData);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used; if transact throws, the
            // parcel is still recycled but the task is left unresolved.
            service.a.transact(1, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
        taskSource.b(null);
    }
}
