/*
 * Style-load callback that passes each newly loaded map style to MapboxMap.l.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class StyleLoadedListener2 implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        MapboxMap.l(style);
    }
}
