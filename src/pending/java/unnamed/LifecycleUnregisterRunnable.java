/*
 * Runnable that, when run, unregisters the stored activity lifecycle callbacks from the stored
 * Application, so the removal happens wherever and whenever the runnable is executed.
 */
package unnamed;

import android.app.Application;

public final class LifecycleUnregisterRunnable implements Runnable {
    public final Application application;
    public final rc.a callbacks;

    public LifecycleUnregisterRunnable(Application application, rc.a callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
