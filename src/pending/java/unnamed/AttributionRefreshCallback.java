/*
 * Reacts to style-attribution changes on a Mapbox map. Each event logs a debug line tagged with
 * the holder's hash code, then re-runs refreshAttributions with the stored holder, step and
 * MapView, so the shown attributions follow the current style.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.StyleAttributionsChanged;
import com.mapbox.maps.StyleAttributionsChangedCallback;

public final class AttributionRefreshCallback implements StyleAttributionsChangedCallback {
    public final AttributionHolder scope;
    public final AttributionLayout.FlowStep callback;
    public final MapView mapView;

    public AttributionRefreshCallback(AttributionHolder scope, AttributionLayout.FlowStep callback, MapView mapView) {
        this.scope = scope;
        this.callback = callback;
        this.mapView = mapView;
    }

    @Override
    public final void run(StyleAttributionsChanged it) {
        // A null event throws NullPointerException here, before anything is logged.
        it.getClass();
        AttributionHolder scope = this.scope;
        MapboxLogger.logD("MapboxAttributionScope", "AttributionComposePlugin(" + scope.hashCode() + ") StyleAttributionsChanged, refresh attributions");
        AttributionLayout.FlowStep.refreshAttributions(scope, this.callback, this.mapView);
    }
}
