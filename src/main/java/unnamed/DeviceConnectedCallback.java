/*
 * Runs when an equipment connection completes. It stores the connected equipment on the shared
 * manager and replaces any earlier periodic task with a state refresh that repeats once per
 * second. It then tells the manager it is idle.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.util.concurrent.TimeUnit;

public final class DeviceConnectedCallback implements DCCompletionBlock {
    public final DomyosEquipment manager;

    public DeviceConnectedCallback(DomyosEquipment manager) {
        this.manager = manager;
    }

    @Override
    public final void completed(DCEquipment dcEquipment) {
        DomyosEquipment manager = this.manager;
        manager.equipment = dcEquipment;
        if (manager.retryFuture != null) {
            // Cancelling first keeps the old refresh loop from repeating alongside the new one;
            // passing true allows a running refresh to be interrupted.
            manager.retryFuture.cancel(true);
        }
        // Refresh the equipment state once per second
        manager.retryFuture = manager.callbackExecutor.scheduleWithFixedDelay(new Runnable() {
            public void run() {
            manager.updateEquipmentState();
            }
        }, 0, 1, TimeUnit.SECONDS);
        // Runs after the new schedule is in place, whose first refresh has a zero delay.
        manager.onIdle();
    }
}
