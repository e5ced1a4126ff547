package unnamed;

import android.os.Binder;

import com.google.android.gms.auth.api.signin.RevocationBoundService;

/**
 * Binder stub for the IRevocationService IPC interface.
 *
 * It verifies that the caller is Google Play services.
 */
public final class RevocationServiceStub extends BinderStub {

    public final RevocationBoundService service;

    public RevocationServiceStub(RevocationBoundService service) {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
        this.service = service;
    }

    /**
     * Enforces that the calling UID belongs to Google Play services.
     *
     * @throws SecurityException if calling process is not Google Play services.
     */
    public final void enforceGooglePlayCaller() {
        // Must run on the binder thread of the incoming call; elsewhere getCallingUid returns this
        // process's own UID. The UID is read again for the message.
        if (!PlayServicesUid.isGooglePlayServices(service, Binder.getCallingUid())) {
            throw new SecurityException(TextConcat.surround(Binder.getCallingUid(), "Calling UID ", " is not Google Play services."));
        }
    }
}
