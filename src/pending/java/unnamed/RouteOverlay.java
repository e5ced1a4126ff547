/*
 * Polyline overlay for an osmdroid MapView that draws an antialiased 10-pixel stroke and can drop
 * its line, points, segments and info window in one call.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.osmdroid.views.MapView;

public final class RouteOverlay extends PolylineOverlay {
    public RouteOverlay(MapView mapView) {
        super(mapView);
        this.paint.setColor(-16777216);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void clear() {
        // The line's points, path and zipper count are reset before the reference is dropped, so
        // anything still holding the line sees it empty.
        ActionResult2 actionResult2 = this.line;
        if (actionResult2 != null) {
            actionResult2.points.clear();
            Path path = actionResult2.path;
            if (path != null) {
                path.reset();
            }
            actionResult2.zipper.count = 0;
            this.line = null;
        }
        this.pointList.clear();
        this.segmentList.clear();
        MapViewOverlay mapViewOverlay = this.infoWindow;
        // The info window is closed and unlinked from its view and map view before the overlay
        // drops it, and the view's tag is cleared as well.
        if (mapViewOverlay != null) {
            mapViewOverlay.close();
            MapViewOverlay current = this.infoWindow;
            current.close();
            View view = current.view;
            if (view != null) {
                view.setTag(null);
            }
            current.view = null;
            current.mapView = null;
            boolean debugMode = ((MapConfig) MapConfigProvider.get()).debugMode;
            this.infoWindow = null;
        }
    }
}
