/*
 * Binder stub for the maps client's map-click listener interface descriptor, holding the given
 * OnMapClickListener.
 */
package unnamed;

public final class OnMapClickStub extends AbstractLatLngStub {
    public final GoogleMapWrapper.OnMapClickListener listener;

    public OnMapClickStub(GoogleMapWrapper.OnMapClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
        this.listener = listener;
    }
}
