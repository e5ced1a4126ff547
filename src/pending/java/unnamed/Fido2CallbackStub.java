package unnamed;

public final class Fido2CallbackStub extends BaseSnapshotTask {
    public final StatusCallback2 callback;

    public Fido2CallbackStub(StatusCallback2 callback) {
        super();
        this.callback = callback;
        // Registers this object under the Fido2 app callbacks interface descriptor.
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
