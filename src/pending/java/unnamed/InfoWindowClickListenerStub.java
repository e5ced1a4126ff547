/*
 * Binder stub that keeps an info-window click listener and registers under the maps info-window
 * click listener interface descriptor.
 */
package unnamed;

public final class InfoWindowClickListenerStub extends BinderStub {
    public final GoogleMapWrapper.OnInfoWindowClickListener clickListener;

    public InfoWindowClickListenerStub(GoogleMapWrapper.OnInfoWindowClickListener clickListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 0);
        this.clickListener = clickListener;
    }
}
