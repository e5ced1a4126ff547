/*
 * Keeps one pending ListenerKey and an active flag, both guarded by the object's monitor. dispatch
 * swaps in a new key and clears the old one. accept snapshots the key's id and the flag, clears
 * the key, then either completes the CompletionSource with false when there is no id or hands
 * everything to the dispatcher. cancel marks the registration inactive and unregisters the current
 * id with the host.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackRegistration implements RegisterCallback, RemoteAction {
    public final ListenerHost host;
    public final ReplyListener dispatcher;
    public boolean active;
    public ListenerKey registration;

    public CallbackRegistration(ListenerHost listenerHost, ListenerKey listenerKey, ReplyListener replyListener) {
        this.host = listenerHost;
        this.active = true;
        this.registration = listenerKey;
        this.dispatcher = replyListener;
    }

    @Override
    public final synchronized void dispatch(ListenerKey listenerKey) {
        ListenerKey listenerKey2 = this.registration;
        if (listenerKey2 != listenerKey) {
            listenerKey2.clear();
            this.registration = listenerKey;
        }
    }

    @Override
    public final void accept(Object object, Object object2) throws RemoteException {
        LocationServiceClient locationClient = (LocationServiceClient)object;
        CompletionSource completionSource = (CompletionSource)object2;
        ListenerKey.Id id;
        boolean bl;
        // The id, the flag and the clear are read together under the lock. The dispatcher call
        // below runs outside it.
        synchronized (this) {
            ListenerKey listenerKey = this.registration;
            id = listenerKey.key;
            bl = this.active;
            listenerKey.clear();
        }
        if (id == null) {
            completionSource.setResult(Boolean.FALSE);
        } else {
            this.dispatcher.onResult(locationClient, id, bl, completionSource);
        }
    }

    @Override
    public final synchronized ListenerKey getPendingRequest() {
        return this.registration;
    }

    @Override
    public final void cancel() {
        ListenerKey.Id id;
        synchronized (this) {
            // active is cleared first, so a later accept passes false to the dispatcher.
            this.active = false;
            ListenerKey listenerKey = this.registration;
            id = listenerKey.key;
        }
        if (id != null) {
            int n = 2441;
            this.host.unregister(id, n);
        }
    }
}
