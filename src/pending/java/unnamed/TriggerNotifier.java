/*
 * Inactivity task that takes at most one package from the front of the manager's pending queue,
 * records the notification time and sends that package a trigger-URI broadcast. Every run, whether
 * or not the queue held anything, ends by scheduling the next run.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class TriggerNotifier extends InactivityTask {
    public final TriggerUriManager manager;

    public TriggerNotifier(TriggerUriManager manager, TaskHost host) {
        super(host);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        TriggerUriManager manager = this.manager;
        // The worker-thread check comes before the shared pending queue is read.
        manager.worker().checkOnWorkerThread();
        String packageName = (String) manager.pendingPackages.pollFirst();
        if (packageName != null) {
            manager.clock().getClass();
            // The elapsed-realtime clock is used, so the stored time is unaffected by wall-clock
            // changes.
            manager.lastNotificationTime = SystemClock.elapsedRealtime();
            manager.log().verbose.write(packageName, "Sending trigger URI notification to app");
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intent.setPackage(packageName);
            TriggerUriManager.sendBroadcast(manager.service.context, intent);
        }
        // This is reached even when the queue was empty.
        manager.scheduleNext();
    }
}
