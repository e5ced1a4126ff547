/*
 * Stores seven map settings as ObservableState fields, each passed through
 * androidx.compose.runtime.i.g. Only the camera, source and useDpi arguments are checked for null;
 * the others are passed on as given.
 */
package unnamed;

import com.mapbox.maps.TransitionOptions;

public class MapStateHolder2 {
    public final ObservableState cameraState;
    public final ObservableState styleState;
    public final ObservableState gesturesState;
    public final ObservableState layerState;
    public final ObservableState sourceState;
    public final ObservableState compassState;
    public final ObservableState transitionState;

    public MapStateHolder2(Projection2 cameraState, AtmosphereSettings styleState, LayerState annotationState, SnowSettings gesturesState, SourceSettings sourceState, MapboxOverlay useDpi, TransitionOptions transitionOptionsState) {
        cameraState.getClass();
        sourceState.getClass();
        useDpi.getClass();
        this.cameraState = androidx.compose.runtime.i.g(cameraState);
        this.styleState = androidx.compose.runtime.i.g(styleState);
        this.gesturesState = androidx.compose.runtime.i.g(gesturesState);
        // Field and parameter names differ here: layerState holds annotationState, gesturesState
        // holds the SnowSettings argument and compassState holds useDpi.
        this.layerState = androidx.compose.runtime.i.g(annotationState);
        this.sourceState = androidx.compose.runtime.i.g(sourceState);
        this.compassState = androidx.compose.runtime.i.g(useDpi);
        this.transitionState = androidx.compose.runtime.i.g(transitionOptionsState);
    }
}
