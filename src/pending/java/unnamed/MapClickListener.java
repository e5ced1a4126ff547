/*
 * Forwards map clicks to a Function1 read from a reference on each click. If the reference yields
 * null, the click is dropped.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

public final class MapClickListener implements GoogleMapWrapper.OnMapClickListener {
    public final MapListeners$OnMapClickReference listenerReference;

    public MapClickListener(MapListeners$OnMapClickReference listenerReference) {
        this.listenerReference = listenerReference;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // A null position throws NullPointerException before the lookup happens.
        latLng.getClass();
        Function1 function1 = (Function1) this.listenerReference.get();
        if (function1 != null) {
            function1.invoke(latLng);
        }
    }
}
