/*
 * Acts both as a failure listener that ignores errors and as a Mapbox style-loaded callback that
 * forwards each event to NativeObserver.b.
 */
package unnamed;

import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.StyleLoaded;
import com.mapbox.maps.StyleLoadedCallback;

public final class MapStyleLoadedCallback implements FailureListener, StyleLoadedCallback {
    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
    }

    @Override // com.mapbox.maps.StyleLoadedCallback
    public void run(StyleLoaded styleLoaded) {
        NativeObserver.b(styleLoaded);
    }
}
