/*
 * Cleans up after a Custom Tabs session's callback binder dies. binderDied gets the binder from
 * the session token's callback. Holding service.b as a lock, it passes the object that
 * service.b.get returns for that binder to unlinkToDeath, then removes that binder's entry.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsService$a;

import java.util.NoSuchElementException;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final CustomTabsService$a connection;
    public final CustomTabsSessionToken sessionHolder;

    public SessionDeathRecipient(CustomTabsService$a connection, CustomTabsSessionToken sessionHolder) {
        this.connection = connection;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void binderDied() {
        CustomTabsService$a binderImpl = this.connection;
        CustomTabsSessionToken token = this.sessionHolder;
        CustomTabsService service = binderImpl.this$0;
        try {
            synchronized (service.b) {
                IInterface callback = token.sessionCallback;
                IBinder binder;
                // A null callback, or a callback whose asBinder returns null, leaves service.b
                // untouched.
                if (callback == null) {
                    binder = null;
                } else {
                    binder = callback.asBinder();
                }
                if (binder != null) {
                    // If unlinkToDeath throws, remove is skipped and the entry stays in service.b.
                    binder.unlinkToDeath(service.b.get(binder), 0);
                    service.b.remove(binder);
                    return;
                }
            }
            return;
        } catch (NoSuchElementException e) {
            // Thrown when the recipient is no longer linked.
            return;
        }
    }
}
