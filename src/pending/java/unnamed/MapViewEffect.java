/*
 * Launches a side-effect block bound to the map view held by the current composer and the given
 * content. It registers a lambda so the scope can recompose with the same arguments. provideValue
 * separately returns a session value from a feature-flag supplier.
 */
package unnamed;

import com.mapbox.maps.MapView;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class MapViewEffect implements ValueSupplier9 {
    public static final void MapEffect(Boolean bool, Function3 content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer2 = composer.j(-60174432);
        MapView mapView = ((MapViewHolder) composer2.a_4).mapView;
        SideEffectRunner.launchEffect(composer2, bool, new MapViewEffectBlock(content, mapView, null));
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            scope.d = new MapViewContentLambda(bool, content, changed);
        }
    }

    @Override
    public Object provideValue() {
        List experimentFlags = ExperimentFlags.FLAGS;
        return FeatureFlags4.SUPPLIER.get().getSessionValue();
    }
}
