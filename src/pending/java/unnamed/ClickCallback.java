/*
 * Forwards a long click on a map info window to the owner's long-click handler, passing the
 * MarkerEntry registered for that MapViewScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickCallback implements GoogleMapWrapper.OnInfoWindowLongClickListener {

    public final MapOwner owner;

    public ClickCallback(MapOwner mapOwner) {
        this.owner = mapOwner;
    }

    @Override
    public final void onInfoWindowLongClick(MapViewScope mapViewScope) {
        MapOwner mapOwner = this.owner;
        MapCallbacks.LongClickHandler handler = mapOwner.longClickHandler;
        // With no handler set, the click is dropped; a set handler must be a ClickBinding whose
        // callback is a Function1, or the cast throws.
        if (handler != null) {
            MarkerEntry markerEntry = (MarkerEntry) mapOwner.markerRegistry.entries.get(mapViewScope);
            ((Function1) ((ClickBinding) handler).callback).invoke(markerEntry);
        }
    }
}
