/*
 * Function whose behavior is chosen by a case index. Case 0 unboxes an Integer and case 1
 * null-checks a String, both returning Unit, and any other index wraps a LatLng in a new hhd.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction12 implements Function1 {
    public final int _caseIndex;

    public MultiCaseFunction12(final int n) {
        this._caseIndex = n;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this._caseIndex) {
            case 0:
                ((Integer) o).intValue();
                return Unit.a;
            case 1:
                ((String) o).getClass();
                return Unit.a;
            default:
                // A null argument fails the getClass check below with a NullPointerException
                // before hhd is built.
                final LatLng latLng = (LatLng) o;
                latLng.getClass();
                return new hhd(latLng);
        }
    }
}
