/*
 * A binder callback that hands the received trigger URI list to a waiting thread. It stores the
 * list in the shared AtomicReference and wakes every thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends BinderStub {

    public final AtomicReference resultHolder;

    public TriggerUrisCallback(AtomicReference resultHolder) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onTriggerUris(List trigUris) {
        // Setting and notifying under one lock lets a waiter check the value and then wait without
        // missing the wake-up.
        synchronized (resultHolder) {
            resultHolder.set(trigUris);
            resultHolder.notifyAll();
        }
    }
}
