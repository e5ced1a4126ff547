/*
 * Defers a disconnect notification: when run, it passes the held connection's session and the
 * component name to MeasurementSession.onServiceDisconnected, so the call can be posted to run
 * later.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentRunnable implements Runnable {
    public final ComponentName componentName;
    public final SessionConnection service;

    public ComponentRunnable(SessionConnection service, ComponentName componentName2) {
        this.componentName = componentName2;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementSession.onServiceDisconnected(this.service.session, this.componentName);
    }
}
