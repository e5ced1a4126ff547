/*
 * Snapshot state for one map marker: its position, whether its info window is shown, its drag
 * state (starting at END) and the MapMarker attached to it. SAVER pairs a save function with a
 * restore function for this state. setMarker allows at most one attached MapMarker at a time: it
 * attaches when none is attached and detaches when given null.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import androidx.compose.runtime.MutableState;

public final class MarkerState {
    public static final StateSaver SAVER;
    public final MutableValueHolder position;
    public final MutableValueHolder infoWindowShown;
    public final MutableValueHolder dragState;
    public final MutableValueHolder<MapMarker> marker;

    static {
        SwitchingFunction1 restore = new SwitchingFunction1(1);
        SwitchingFunction2 save = new SwitchingFunction2(2);
        SAVER = new StateSaver(save, restore);
    }

    public MarkerState(LatLng latLng) {
        // Every value uses structural equality, so writing a value equal to the current one does
        // not register as a change.
        this.position = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(latLng, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.infoWindowShown = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.dragState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(MarkerDragState.END, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.marker = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setInfoWindowShown(boolean z) {
        boolean booleanValue = Boolean.valueOf(z).booleanValue();
        ((MutableState) this.infoWindowShown).setValue(Boolean.valueOf(booleanValue));
    }

    public final void setMarker(MapMarker mapMarker) {
        MutableValueHolder<MapMarker> markerState = this.marker;
        // Clearing a marker that is already absent does nothing.
        if (((MutableState) markerState).getValue() == null && mapMarker == null) {
            return;
        }
        // Attaching while another marker is attached reports an illegal state and returns, so the
        // existing marker is left in place.
        if (((MutableState) markerState).getValue() != null && mapMarker != null) {
            CoroutineErrors.illegalState("MarkerState may only be associated with one Marker at a time.");
            return;
        }
        ((MutableState) markerState).setValue(mapMarker);
    }
}
