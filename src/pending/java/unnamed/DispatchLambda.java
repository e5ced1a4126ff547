/*
 * Function0 whose classId selects one of four actions on target. It can build a map marker state
 * from a LatLng, call a wrapped Function0, stop the outdoor route, or cancel a Cancelable2. Only
 * case 0 returns a new object; the others return Unit.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.screen.outdoor.OutdoorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
    public final int classId;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LatLng position = (LatLng) obj;
                // Throws on a null position before the marker state is built.
                position.getClass();
                return new MapMarkerState(position);
            case 1:
                ((Function0) obj).invoke();
                return unit;
            case 2:
                ((OutdoorViewModel) obj).setRoute(PlayState.STOP);
                return unit;
            default:
                ((Cancelable2) obj).cancel();
                return unit;
        }
    }
}
