/*
 * BinderStub created with the my-location button listener interface descriptor; it keeps the
 * listener it wraps.
 */
package unnamed;

public final class MyLocationClickListenerStub extends BinderStub {

    public final MapHandle.OnMyLocationButtonClickListener2 listener;

    public MyLocationClickListenerStub(MapHandle.OnMyLocationButtonClickListener2 listener) {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 2);
        this.listener = listener;
    }
}
