/*
 * Called with the MapView, it launches a MapViewComposer coroutine in the given scope. The
 * coroutine gets the view, callbacks, lifecycle, view model scope and the current content
 * function, and the returned job is kept in jobState.
 */
package unnamed;

import com.google.android.gms.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapViewBinder implements Function1 {
    public final CoroutineScope scope;
    public final ViewModelScope viewModelScope;
    public final Lifecycle lifecycle;
    public final MapViewCallbacks callbacks;
    public final MutableState jobState;
    public final MutableState contentState;

    public MapViewBinder(CoroutineScope coroutineScope, ViewModelScope viewModelScope, Lifecycle lifecycle, MapViewCallbacks mapViewCallbacks, MutableState mutableState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.viewModelScope = viewModelScope;
        this.lifecycle = lifecycle;
        this.callbacks = mapViewCallbacks;
        this.jobState = mutableState;
        this.contentState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        mapView.getClass();
        MutableState mutableState = this.jobState;
        // Start the map content job only once
        if (((JobHandle) mutableState.getValue()) == null) {
            // Storing the handle makes jobState non-null, so later calls skip the launch.
            // contentState is read only here, so a content value set afterwards is not passed to
            // the running job.
            mutableState.setValue(CoroutineLauncher3.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new MapViewComposer(mapView, this.callbacks, this.lifecycle, this.viewModelScope, (Function2) this.contentState.getValue(), null), 1));
        }
        return Unit.INSTANCE;
    }
}
