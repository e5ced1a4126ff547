/*
 * Stand-in for Mapbox maps' MapView (the Mapbox SDK, a native renderer, does not resolve from
 * Maven Central): an empty view holding its MapboxMap.
 */
package com.mapbox.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap();

    public MapView(Context context) {
        super(context);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public void onDestroy() {
        mapboxMap.destroy();
    }
}
