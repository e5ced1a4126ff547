package unnamed;

public final class LocationStatusCallbackStub extends CallbackStubBase {
    public final StatusCallback2 callback;

    public LocationStatusCallbackStub(StatusCallback2 statusCallback) {
        // This descriptor must match the interface name used on the other Binder end exactly.
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = statusCallback;
    }
}
