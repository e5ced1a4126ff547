/*
 * Builds map info-window views from composables. For a scope, viewProvider supplies an item. If
 * the item has the matching composable, a new ComposeHostView in the map view's context gets
 * content that wraps that composable and the scope. The view is then passed to
 * MapComposeHost.disposeComposeView with the item's owner and returned. null is returned when
 * there is no item or no composable.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.MapView;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MapComposeViewFactory implements GoogleMapWrapper.InfoWindowAdapter {
    public final MapView mapView;
    public final ComposeViewProvider viewProvider;

    public MapComposeViewFactory(final MapView mapView, final ComposeViewProvider viewProvider) {
        // Rejects a null map view when the factory is created.
        mapView.getClass();
        this.mapView = mapView;
        this.viewProvider = viewProvider;
    }

    @Override
    public final View getInfoWindow(final MapViewScope mapViewScope) {
        // The provider is asked again on every call, so each request builds a new host view.
        final MapViewItem mapViewItem = (MapViewItem) this.viewProvider.invoke(mapViewScope);
        if (mapViewItem != null) {
            final Function3 infoWindow = mapViewItem.infoWindow;
            if (infoWindow != null) {
                final MapView mapView = this.mapView;
                // requireNonNull throws NullPointerException if the map view has no context.
                final ComposeHostView it = new ComposeHostView(Objects.requireNonNull(mapView.getContext()));
                it.setContent(ComposableLambdaKt.composableLambdaInstance(-742372995, true, new ViewContentWrapperAlt(infoWindow, mapViewScope)));
                MapComposeHost.disposeComposeView(mapView, it, mapViewItem.owner);
                return it;
            }
        }
        return null;
    }

    /**
     * Follows the same steps as getInfoWindow but uses the item's infoContents and a
     * ViewContentWrapper.
     */
    @Override
    public final View getInfoContents(final MapViewScope mapViewScope) {
        final MapViewItem mapViewItem = (MapViewItem) this.viewProvider.invoke(mapViewScope);
        if (mapViewItem != null) {
            final Function3 infoContents = mapViewItem.infoContents;
            if (infoContents != null) {
                final MapView mapView = this.mapView;
                final ComposeHostView composeHostView = new ComposeHostView(Objects.requireNonNull(mapView.getContext()));
                composeHostView.setContent(ComposableLambdaKt.composableLambdaInstance(1508359207, true, new ViewContentWrapper(infoContents, mapViewScope)));
                MapComposeHost.disposeComposeView(mapView, composeHostView, mapViewItem.owner);
                return composeHostView;
            }
        }
        return null;
    }
}
