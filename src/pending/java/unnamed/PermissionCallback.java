/*
 * Task built with the number 4 and a completion source. It acts on the listener registered under
 * listenerKey in a ClientCallback's listener map. isGranted and getFeatures only read that entry.
 * removeClient removes the entry. If a listener was there, it calls that listener's unregister
 * method with the client and completion source and clears its registration holder; otherwise it
 * completes the task with false. onResult does nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PermissionCallback extends BaseTask {
    public final ilc.a listenerKey;

    public PermissionCallback(ilc.a key, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = key;
    }

    @Override // unnamed.BaseTask
    public final void onResult(ResultTracker resultTracker, boolean z) {
    }

    @Override // unnamed.BaseTask
    public final boolean isGranted(ClientCallback clientCallback) {
        RegisteredListener registeredListener = (RegisteredListener) clientCallback.listeners.get(this.listenerKey);
        // True only when a listener is registered and its registration is flagged available.
        return registeredListener != null && registeredListener.registration.available;
    }

    @Override // unnamed.BaseTask
    public final Feature[] getFeatures(ClientCallback clientCallback) {
        RegisteredListener registeredListener = (RegisteredListener) clientCallback.listeners.get(this.listenerKey);
        if (registeredListener == null) {
            // A missing listener yields null rather than an empty array.
            return null;
        }
        return registeredListener.registration.features;
    }

    @Override // unnamed.BaseTask
    public final void removeClient(ClientCallback clientCallback) throws RemoteException {
        // The entry is taken out of the map first, so it is gone whichever branch follows.
        RegisteredListener registeredListener = (RegisteredListener) clientCallback.listeners.remove(this.listenerKey);
        TaskCompletionSource statusCallback2 = this.completionSource;
        if (registeredListener != null) {
            com.google.android.gms.common.api.a.f apiMethodImpl = clientCallback.client;
            // On this path the task is not completed here; the unregister call receives the
            // completion source instead.
            registeredListener.unregistration.method.call.accept(apiMethodImpl, statusCallback2);
            registeredListener.registration.holder.clear();
            return;
        }
        // Nothing was registered under the key, so the task completes at once with false.
        statusCallback2.setResult(Boolean.FALSE);
    }
}
