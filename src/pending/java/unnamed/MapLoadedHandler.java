/*
 * Passes each map-loaded event straight to a static method on NativeObserver.
 */
package unnamed;

import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.MapLoadedCallback;
import com.mapbox.maps.NativeObserver;

public final class MapLoadedHandler implements MapLoadedCallback {
   @Override
   public final void run(MapLoaded loaded) {
      NativeObserver.k(loaded);
   }
}
