/*
 * Success callback that saves a proxy-retention flag, fixed at construction, into the messaging
 * SharedPreferences, whatever result it receives.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionSaver implements SuccessListener {
    public final Context context;

    public final boolean proxyRetention;

    public ProxyRetentionSaver(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override // unnamed.SuccessListener
    public final void onSuccess(Object obj) {
        SharedPreferences.Editor editorEdit = MessagingPrefs.getMessagingPrefs(this.context).edit();
        editorEdit.putBoolean("proxy_retention", this.proxyRetention);
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting any write failure to the caller.
        editorEdit.apply();
    }
}
