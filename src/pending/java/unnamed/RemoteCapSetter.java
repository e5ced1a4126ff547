/*
 * Polyline setter that sends a Cap to the polyline's remote delegate; a RemoteException is passed
 * to ErrorLogger2 and the call returns null instead of Unit.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteCapSetter implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PolylineClickHandler handler = (PolylineClickHandler) obj;
        Cap cap = (Cap) obj2;
        handler.getClass();
        cap.getClass();
        Polyline polyline = handler.polyline;
        try {
            polyline.delegate.setCap(cap);
            return Unit.INSTANCE;
        } catch (RemoteException e) {
            ErrorLogger2.report(e);
            return null;
        }
    }
}
