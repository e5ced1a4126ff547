/*
 * Identifies a custom-tabs session by a pending intent, a callback binder, or both. The
 * constructor rejects a token that has neither. equals and hashCode both use the pending intent
 * first and fall back to the callback's binder, so the two stay consistent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;

public final class CustomTabsSessionToken {
    public final SessionCallback sessionCallback;
    public final PendingIntent sessionIntent;

    public CustomTabsSessionToken(SessionCallback sessionCallback, PendingIntent pendingIntent) {
        // At least one identifier is required. The throw after fail keeps the constructor from
        // continuing even if fail were to return.
        if (sessionCallback == null && pendingIntent == null) {
            CoroutineErrors.fail("CustomTabsSessionToken must have either a session id or a callback (or both).");
            throw null;
        }
        this.sessionCallback = sessionCallback;
        this.sessionIntent = pendingIntent;
    }

    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof CustomTabsSessionToken) {
            CustomTabsSessionToken customTabsSessionToken = (CustomTabsSessionToken) obj;
            // Tokens differ when only one side has a pending intent. When both have one, the
            // intents decide. Otherwise the callbacks' binders are compared.
            if ((this.sessionIntent == null) == (customTabsSessionToken.sessionIntent == null)) {
                PendingIntent pendingIntent = this.sessionIntent;
                if (pendingIntent != null) {
                    result = pendingIntent.equals(customTabsSessionToken.sessionIntent);
                } else {
                    IInterface iInterface = this.sessionCallback;
                    if (iInterface != null) {
                        IBinder binder = iInterface.asBinder();
                        IInterface otherInterface = customTabsSessionToken.sessionCallback;
                        if (otherInterface != null) {
                            result = binder.equals(otherInterface.asBinder());
                        } else {
                            // Reached when the other token has neither identifier. result stays
                            // false if fail returns.
                            CoroutineErrors.fail("CustomTabSessionToken must have valid binder or pending session");
                        }
                    } else {
                        CoroutineErrors.fail("CustomTabSessionToken must have valid binder or pending session");
                    }
                }
            }
        }
        return result;
    }

    public final int hashCode() {
        PendingIntent pendingIntent = this.sessionIntent;
        if (pendingIntent != null) {
            return pendingIntent.hashCode();
        }
        IInterface iInterface = this.sessionCallback;
        if (iInterface != null) {
            // The binder is hashed, not the callback wrapper, to match the binder comparison in
            // equals.
            return iInterface.asBinder().hashCode();
        }
        CoroutineErrors.fail("CustomTabSessionToken must have valid binder or pending session");
        return 0;
    }
}
