/*
 * Opens one fixed, named preferences file in mode 0 (Context.MODE_PRIVATE).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPrefs {
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Goes through the application context when one exists and falls back to the given context
        // when getApplicationContext returns null.
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
