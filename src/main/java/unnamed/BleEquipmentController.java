/*
 * Connects an Equipment2 to a Bluetooth LE device through a BleManager, which reports connection
 * and GATT events back through the BleCallbacks methods here; those update the connected flag and
 * forward connect, disconnect and ready events to the base class. connect() schedules a task on a
 * one-thread scheduler that first runs after one second and then every three seconds: while
 * connected is false it closes the GATT, reports a disconnect and connects again to the stored
 * address. disconnect() and onRemove() cancel that task and clear the reconnect flags. onRemove()
 * also shuts the scheduler down, so the controller cannot schedule retries after it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;

import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BleEquipmentController extends Equipment2 implements BleCallbacks {
    /**
     * One thread, used only for the reconnect task.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * The current reconnect task, or null; connect() replaces it, disconnect() and onRemove()
     * cancel it, and the task cancels itself once connected.
     */
    public ScheduledFuture scheduledTask;
    public final BleManager bleHelper;
    public final String deviceAddress;
    /**
     * Set by connect() and cleared by disconnect() and onRemove(); onConnectionLost() reconnects
     * only while this is true.
     */
    public boolean reconnectRequested;
    /**
     * True from connect() until the first timer tick or a successful connection; while true,
     * onConnectionLost() does not start another connect().
     */
    public boolean retrying;
    public boolean stopped;
    /**
     * Set by onDeviceConnected() and cleared by onConnectionLost(); the reconnect task polls it on
     * the scheduler thread.
     */
    public boolean connected = false;

    public BleEquipmentController(Context context, String deviceAddress) {
        super();
        this.scheduler = Executors.newScheduledThreadPool(1);
        this.deviceAddress = deviceAddress;
        // Passing this makes the controller the receiver of every BleManager callback.
        this.bleHelper = new BleManager(context, this);
    }

    /**
     * Runs on each reconnect tick and does nothing once connected; otherwise it resets the GATT,
     * reports the equipment as disconnected, and starts a fresh connection to deviceAddress.
     */
    public static void handleTimeout(BleEquipmentController controller) {
        BleManager helper = controller.bleHelper;
        if (!controller.connected && helper != null) {
            helper.closeGatt();
            controller.dispatchEquipmentDisconnected();
            helper.connect(controller.deviceAddress);
        }
    }

    // Reads a little-endian unsigned value of the given byte count whose last byte is at pos.
    public static float readUnsignedValue(int bytes, int pos, byte[] data) {
        // Only pos is range-checked, so the caller must ensure pos - (bytes - 1) is at least 0.
        if (pos < data.length) {
            if (bytes == 1) {
                return (data[pos] & 255);
            }
            if (bytes == 2) {
                // Example: bytes 2, pos 3, data[2] = 0x10 and data[3] = 0x02 give 2 * 256 + 16 =
                // 528.
                return (data[pos] & 255) * 256 + (data[pos - 1] & 255);
            }
            if (bytes == 3) {
                return (data[pos] & 255) * 65536 + (data[pos - 1] & 255) * 256 + (data[pos - 2] & 255);
            }
            if (bytes == 4) {
                // The top byte is widened to long so that a value of 2^31 or more stays positive;
                // results above 2^24 are rounded to the nearest float.
                return (data[pos] & 255L) * 16777216L + (data[pos - 1] & 255) * 65536 + (data[pos - 2] & 255) * 256 + (data[pos - 3] & 255);
            }
        }
        // Returns 0 when pos is past the end or when bytes is not 1 to 4.
        return 0.0f;
    }

    @Override
    public void onCharacteristicChanged(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
    }

    @Override
    public void onCharacteristicRead(UUID serviceUuid, byte[] value) {
    }

    @Override
    public void onCharacteristicWrite(UUID serviceUuid, byte[] value) {
    }

    @Override
    public void onConnectionLost() {
        super.onEquipmentDisconnected();
        this.connected = false;
        this.mIsStarted = false;
        // A lost link reconnects only if connect() was requested and no retry cycle is still
        // pending.
        if (this.reconnectRequested && !this.retrying) {
            connect();
        }
    }

    @Override
    public void onDescriptorWrite(UUID descriptorUuid, boolean success) {
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        Objects.toString(device);
        // A null device leaves connected false, so the reconnect task keeps running.
        if (device != null) {
            this.connected = true;
            this.retrying = false;
            super.onEquipmentConnected();
        }
    }

    @Override
    public final void onDeviceDiscovered(BluetoothDevice device) {
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> services) {
        // Discovered services are the signal that the equipment can exchange data.
        super.onEquipmentReadyToCommunicate();
    }

    @Override
    public void connect() {
        super.connect();
        this.reconnectRequested = true;
        this.retrying = true;
        // Cancelling the previous task keeps a single retry timer running.
        ScheduledFuture scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.scheduledTask = null;
        }
        // Retries the connection every 3 seconds until the device is connected.
        this.scheduledTask = this.scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public final void run() {
                // Once connected, the task stops itself rather than waiting for disconnect().
                if (BleEquipmentController.this.connected) {
                    BleEquipmentController.this.scheduledTask.cancel(true);
                    return;
                }
                // Clearing retrying lets a later onConnectionLost() start a new connect cycle.
                BleEquipmentController.this.retrying = false;
                BleEquipmentController.handleTimeout(BleEquipmentController.this);
            }
        }, 1L, 3L, TimeUnit.SECONDS);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        this.retrying = false;
        // With reconnectRequested cleared, a connection loss reported after this does not call
        // connect().
        this.reconnectRequested = false;
        ScheduledFuture scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.scheduledTask = null;
        }
        BleManager bleHelper = this.bleHelper;
        if (bleHelper != null) {
            bleHelper.closeGatt();
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        this.reconnectRequested = false;
        this.retrying = false;
        ScheduledFuture scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.scheduledTask = null;
        }
        // Ends the scheduler thread.
        this.scheduler.shutdownNow();
        BleManager bleHelper = this.bleHelper;
        if (bleHelper != null) {
            // Drops the manager's scan callback and context references.
            bleHelper.scanCallback = null;
            bleHelper.context = null;
            Handler handler = bleHelper.handler;
            if (handler != null) {
                // Pending messages are cleared before the handler's looper is quit.
                handler.removeCallbacksAndMessages(null);
                bleHelper.handler.getLooper().quit();
            }
        }
    }

    /**
     * Training-control hooks do nothing for this equipment.
     */
    @Override
    public void readyToStart() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void startTraining() {
    }

    @Override
    public void stop() {
    }

    /**
     * Lets the static handleTimeout reach the base-class disconnect notification.
     */
    private void dispatchEquipmentDisconnected() {
        super.onEquipmentDisconnected();
    }
}
