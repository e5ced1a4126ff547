/*
 * Holds the arguments of one MapOverlay call and replays them when invoked with a Composer,
 * ignoring the second argument. Map view, location, overlay state, selection callback and selected
 * index are passed unchanged. The stored flags are first ORed with 1 and converted by
 * RecompositionScope.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.osmdroid.views.MapView;

public final class ExternalRouteContent implements Function2 {
    public final MapView mapView;
    public final LatLng location;
    public final AsyncState overlayState;
    public final Function1 onSelect;
    public final Integer selectedIndex;
    public final int flags;

    public ExternalRouteContent(MapView mapView, LatLng location, AsyncState overlayState, Function1 onSelect, Integer selectedIndex, int flags) {
        this.mapView = mapView;
        this.location = location;
        this.overlayState = overlayState;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing with 1 always sets bit 0 before the conversion; for example, flags 6 gives 7 and
        // flags 7 stays 7.
        int changed = RecompositionScope.updateChangedFlags(this.flags | 1);
        MapOverlayKt.MapOverlay(this.mapView, this.location, this.overlayState, this.onSelect, this.selectedIndex, composer, changed);
        return Unit.INSTANCE;
    }
}
