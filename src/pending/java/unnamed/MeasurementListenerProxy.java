/*
 * A binder proxy for a TrainingEventListener. onEvent writes the zzpe value into a request parcel
 * created for each call and passes it to transactOneWay. The binder and descriptor are handed to
 * RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public final class MeasurementListenerProxy extends RemoteServiceProxy2 implements TrainingEventListener {
    @Override
    public final void onEvent(zzpe data) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeParcelable(createRequestParcel, data);
        transactOneWay(createRequestParcel);
    }

    public MeasurementListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
