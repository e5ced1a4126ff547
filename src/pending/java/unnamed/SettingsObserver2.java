/*
 * Process-wide singleton that watches GservicesUris.CONTENT_URI through a content observer.
 * getInstance creates the instance lazily under the class lock, giving it an observer only when
 * the permission is granted, and registers that observer on each call until registration succeeds.
 * reset holds the same lock, unregisters the observer and clears the instance, so the next
 * getInstance call builds a new one.
 */
package unnamed;

import android.content.Context;

public final class SettingsObserver2 {
    public static SettingsObserver2 instance;
    public final Context context;
    public final SettingsContentObserver contentObserver;
    public boolean observerRegistered;

    public SettingsObserver2(Context context) {
        this.observerRegistered = false;
        this.context = context;
        this.contentObserver = new SettingsContentObserver(null);
    }

    public SettingsObserver2() {
        this.observerRegistered = false;
        this.context = null;
        this.contentObserver = null;
    }

    public static SettingsObserver2 getInstance(Context context) {
        SettingsObserver2 settingsObserver;
        synchronized (SettingsObserver2.class) {
            if (instance == null) {
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Otherwise the instance gets
                // a null context and observer, so it never registers and reset has nothing to
                // unregister.
                if (ContextCompat.checkSelfPermission(
                        context, "com" + ".google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
                    instance = new SettingsObserver2(context);
                } else {
                    instance = new SettingsObserver2();
                }
            }
            if (instance != null && instance.contentObserver != null && !instance.observerRegistered) {
                // Registration uses the caller's context, but reset unregisters through the
                // context stored at creation. A SecurityException leaves observerRegistered false,
                // so the next getInstance call tries to register again.
                try {
                    context.getContentResolver().registerContentObserver(GservicesUris.CONTENT_URI, true,
                            instance.contentObserver);
                    instance.observerRegistered = true;
                } catch (SecurityException ignored) {
                }
            }
            settingsObserver = instance;
        }
        return settingsObserver;
    }

    public static synchronized void reset() {
        if (instance != null && instance.context != null && instance.contentObserver != null &&
                instance.observerRegistered) {
            instance.context.getContentResolver().unregisterContentObserver(instance.contentObserver);
        }
        instance = null;
    }
}
