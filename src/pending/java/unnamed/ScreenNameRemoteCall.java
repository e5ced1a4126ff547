/*
 * A remote call bound to an owner: b passes the owner's kyp service to jsh.h, then asks it for the
 * current screen name, delivering to the sxp callback; c instead hands null to the callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenNameRemoteCall extends p4q {
    public final sxp callback;
    public final o6q owner;

    public ScreenNameRemoteCall(o6q owner, sxp callback) {
        super(owner, true);
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void b() throws RemoteException {
        kyp service = this.owner.g;
        jsh.h(service);
        service.getCurrentScreenName(this.callback);
    }

    @Override
    public final void c() {
        this.callback.h(null);
    }
}
