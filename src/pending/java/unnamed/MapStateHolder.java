/*
 * Builds ten MutableState fields for map styling, each from one default value created in the
 * constructor. The values are an imports config, style, projection, atmosphere, terrain, snow,
 * light, overlay, transition options and color theme. Several field names do not describe what
 * they hold, so read the assignments when changing them.
 */
package unnamed;

import com.mapbox.maps.TransitionOptions;

public final class MapStateHolder {
    public final MutableState cameraState;
    public final MutableState styleState;
    public final MutableState trainingState;
    public final MutableState routeState;
    public final MutableState bluetoothState;
    public final MutableState profileState;
    public final MutableState unitState;
    public final MutableState timeState;
    public final MutableState transitionOptions;
    public final MutableState mapStyle;

    public MapStateHolder() {
        StyleImportsConfig styleImportsConfig = new StyleImportsConfig(null);
        MapStyleState mapStyleState = new MapStyleState();
        Projection2 projection = Projection2.INITIAL;
        AtmosphereState atmosphereState = new AtmosphereState();
        TerrainState terrainState = new TerrainState();
        SnowState snowState = new SnowState();
        LightState lightState = LightState.DEFAULT;
        MapboxOverlay mapboxOverlay = MapboxOverlay.DEFAULT;
        // Nothing is set on the builder, so transitionOptions starts from the builder's defaults.
        TransitionOptions transitionOptions_0 = new TransitionOptions.Builder().build();
        // These getClass calls make a null default fail before any state field is assigned.
        transitionOptions_0.getClass();
        StyleColorTheme styleColorTheme = StyleColorTheme.DEFAULT;
        projection.getClass();
        lightState.getClass();
        mapboxOverlay.getClass();
        styleColorTheme.getClass();
        // Each field takes what i.g returns for one value: routeState gets the AtmosphereState,
        // bluetoothState the SnowState, profileState the TerrainState, unitState the LightState
        // and timeState the overlay.
        this.cameraState = androidx.compose.runtime.i.g(styleImportsConfig);
        this.styleState = androidx.compose.runtime.i.g(mapStyleState);
        this.trainingState = androidx.compose.runtime.i.g(projection);
        this.routeState = androidx.compose.runtime.i.g(atmosphereState);
        this.bluetoothState = androidx.compose.runtime.i.g(snowState);
        this.profileState = androidx.compose.runtime.i.g(terrainState);
        this.unitState = androidx.compose.runtime.i.g(lightState);
        this.timeState = androidx.compose.runtime.i.g(mapboxOverlay);
        this.transitionOptions = androidx.compose.runtime.i.g(transitionOptions_0);
        this.mapStyle = androidx.compose.runtime.i.g(styleColorTheme);
    }
}
