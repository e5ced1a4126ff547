/*
 * Holds the nine arguments of one MapMarker call and, when invoked with a composer, calls
 * MapMarkerKt.MapMarker again with them. The changed flags come from the fixed value 513. The
 * trailing constructor int is not kept in any field.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.android.gms.maps.model.LatLng;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapMarkerComposable implements Function2 {
    public final Modifier modifier;
    public final LatLng location;
    public final AsyncState state;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final Integer value;
    public final LatLng otherLocation;
    public final boolean flag;

    public MapMarkerComposable(Modifier modifier, LatLng latLng, AsyncState asyncState, Function1 function1, Function1 function12, Function0 function0, Integer num, LatLng latLng2, boolean z, int i) {
        this.modifier = modifier;
        this.location = latLng;
        this.state = asyncState;
        this.callback = function1;
        this.secondCallback = function12;
        this.action = function0;
        this.value = num;
        this.otherLocation = latLng2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The mask is derived from the constant 513, so every call uses the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(513);
        // location and otherLocation are both LatLng, so swapping them would still compile; keep
        // the order identical to the MapMarker parameters.
        MapMarkerKt.MapMarker(this.modifier, this.location, this.state, this.callback, this.secondCallback, this.action, this.value, this.otherLocation, this.flag, composer, changed);
        return Unit.INSTANCE;
    }
}
