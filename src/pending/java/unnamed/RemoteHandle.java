/*
 * Wraps a RemoteVersionInterface and bases equals and hashCode on remote calls to it; any
 * RemoteException is reported, and the method falls back to false or 0.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteHandle {
    public final RemoteVersionInterface delegate;

    public RemoteHandle(RemoteVersionInterface remoteVersionInterface) {
        Preconditions2.checkNotNull(remoteVersionInterface);
        this.delegate = remoteVersionInterface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteHandle)) {
            return false;
        }
        try {
            // Equality is the result of delegate.registerCallback given the other handle's
            // delegate, so it depends on the remote side.
            return this.delegate.registerCallback(((RemoteHandle) obj).delegate);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash is the remote getVersion value; a failed call reports the error and yields
            // 0.
            return this.delegate.getVersion();
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return 0;
        }
    }
}
