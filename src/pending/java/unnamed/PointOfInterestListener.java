/*
 * Adapts the map's point-of-interest click listener to a Kotlin callback held in a ListenerRef: on
 * each click it reads the current function and, if one is set, invokes it with the tapped point.
 */
package unnamed;

import com.google.android.gms.maps.model.PointOfInterest;

import kotlin.jvm.functions.Function1;

public final class PointOfInterestListener implements GoogleMapWrapper.OnPoiClickListener {
    public final MapClickListeners.ListenerRef callback;

    public PointOfInterestListener(MapClickListeners.ListenerRef nativePtr) {
        this.callback = nativePtr;
    }

    @Override
    public final void onPoiClick(PointOfInterest poi) {
        // The reference is read at click time, so a callback that is later replaced or cleared
        // takes effect without registering this listener again.
        Function1 function1 = (Function1) this.callback.get();
        if (function1 != null) {
            function1.invoke(poi);
        }
    }
}
