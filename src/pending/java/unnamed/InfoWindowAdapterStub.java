/*
 * Binder stub built with the given interface descriptor string and 3 as the second argument,
 * holding the info-window adapter it wraps.
 */
package unnamed;

public final class InfoWindowAdapterStub extends BinderStub {
    public final GoogleMapWrapper.InfoWindowAdapter adapter;

    public InfoWindowAdapterStub(GoogleMapWrapper.InfoWindowAdapter adapter) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 3);
        this.adapter = adapter;
    }

}
