/*
 * Equipment controller that, once GATT services are discovered, runs CounterIncrementTask every
 * second and enables SERVICE_UUID. Staleness checks zero its counter, speed and pending value, and
 * removal stops the polling. Subclasses supply isDataStale.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A generic bluetooth controller which has device data that gets polled.
 */
public class SensorPollingDevice extends BleEquipmentController {

    /**
     * The UUID of the service enabled once the services are discovered.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("CE060000-43E5-11E4-916C-0800200C9A66");
    public int sampleCount;
    public int counter;
    public short pendingValue;
    /**
     * Single-thread pool owned by this device; once onRemove shuts it down, it cannot accept new
     * work.
     */
    public final ScheduledExecutorService scheduler10;
    public ScheduledFuture<?> pollTask;


    public SensorPollingDevice(Context context, String mac) {
        super(context, mac);
        this.scheduler10 = Executors.newScheduledThreadPool(1);
    }

    // Supplied by subclasses.
    @Override
    public boolean isDataStale() {
        throw null;
    }

    @Override
    public final void checkForDataStale() {
        super.checkForDataStale();
        // When stale, counter, speed and pendingValue each reset to 0; otherwise they keep their
        // values.
        this.counter = this.isDataStale() ? 0 : this.counter;
        this.mSpeed = this.isDataStale() ? 0 : this.mSpeed;
        this.pendingValue = this.isDataStale() ? (short) 0 : this.pendingValue;
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> services) {
        super.onServicesDiscovered(services);
        // Run the polling task every second
        pollTask = scheduler10.scheduleAtFixedRate(new CounterIncrementTask(this), 0, 1, TimeUnit.SECONDS);

        // The task is scheduled before the service is enabled, and with an initial delay of 0 its
        // first tick runs at once.
        bleHelper.setServiceEnabled(SERVICE_UUID, true);
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        Future<?> task = pollTask;
        if (task != null) {
            // cancel(true) may interrupt a tick in progress; nulling the field keeps a repeated
            // onRemove from cancelling again.
            task.cancel(true);
            pollTask = null;
        }
        // After shutdownNow the scheduler rejects new tasks, so onServicesDiscovered must not run
        // again on this instance.
        scheduler10.shutdownNow();
    }
}
