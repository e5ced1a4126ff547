/*
 * Runs Bluetooth LE GATT operations for one or more devices as tasks on a single background
 * handler thread, fed from two independent queues, primary and secondary. Each queue allows at
 * most one task in flight: runNextPrimary or runNextSecondary posts the head task and fills the
 * matching slot, and the slot stays busy until releasePrimary or releaseSecondary is called, which
 * posts the next task. ConnectGattTask fills the shared gatts map. Every other task looks up its
 * device's BluetoothGatt there and does nothing when it finds none. Removing a device's tasks
 * drops its queued entries and, if its task holds a slot, frees that slot and moves on.
 */
package com.cynovia.api.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.cynovia.api.ble.callback.WriteCallback;
import com.cynovia.domyos.DomyosWriteCallback;
import unnamed.GattConnector;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class ADBleService {

    public static ADBleService instance = null;

    /**
     * Per-device GATT client, written only by ConnectGattTask and read through getGatt by every
     * task, so a device must be connected before its other tasks can act.
     */
    public final ConcurrentHashMap<BluetoothDevice, BluetoothGatt> gatts = new ConcurrentHashMap<>();

    public Context context;
    public HandlerThread handlerThread;
    /**
     * Both queues post to this one handler, so tasks run one at a time on one thread. A sleeping
     * EnableNotificationTask or EnableIndicationTask therefore delays the other queue as well.
     */
    public Handler handler;

    public final ConcurrentLinkedQueue<DeviceTask> primaryQueue = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<DeviceTask> secondaryQueue = new ConcurrentLinkedQueue<>();
    /**
     * A non-null slot means an operation is outstanding, and runNextPrimary will post nothing
     * until releasePrimary or a matching removePrimaryTasks clears it.
     */
    public DeviceTask primaryTask = null;
    public DeviceTask secondaryTask = null;

    public ADBleService(Context context) {
        this.context = context;
        this.handlerThread = new HandlerThread("adbleService.thread");
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public final BluetoothGatt getGatt(BluetoothDevice device) {
        // Returns null when the device has never been connected through ConnectGattTask, and
        // callers treat that as "skip the operation".
        return gatts.containsKey(device) ? gatts.get(device) : null;
    }

    public final synchronized void removePrimaryTasks(BluetoothDevice device) {
        final List<DeviceTask> remove = new ArrayList<>();
        for (DeviceTask task : primaryQueue) {
            // Devices are matched with ==, by object identity, so only tasks created with this
            // same BluetoothDevice instance are removed.
            if (task.device == device)
                remove.add(task);
        }
        primaryQueue.removeAll(remove);
        // Clearing the slot does not cancel a task already posted to the handler. It only lets the
        // next queued task be posted right away.
        if (primaryTask != null && primaryTask.device == device) {
            primaryTask = null;
            runNextPrimary();
        }
    }

    public final synchronized void removeSecondaryTasks(BluetoothDevice device) {
        final List<DeviceTask> remove = new ArrayList<>();
        for (DeviceTask task : secondaryQueue) {
            if (task.device == device)
                remove.add(task);
        }
        secondaryQueue.removeAll(remove);
        if (secondaryTask != null && secondaryTask.device == device) {
            secondaryTask = null;
            runNextSecondary();
        }
    }

    /**
     * Writes a value to a characteristic. onWriteSent fires as soon as writeCharacteristic is
     * called and ignores its boolean result, so it signals that the write was issued, not that it
     * completed. If the gatt, value or characteristic is null, nothing is written and no callback
     * runs.
     */
    public final class WriteCharacteristicTask extends DeviceTask {
        public final BluetoothGattCharacteristic characteristic;
        public final byte[] value;
        public final WriteCallback callback;

        public WriteCharacteristicTask(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value, WriteCallback callback) {
            super(device);
            this.characteristic = characteristic;
            this.value = value;
            this.callback = callback;
        }

        @Override
        public final void run() {
            device.getName();
            BluetoothGatt gatt = getGatt(device);
            if (gatt != null && value != null) {
                if (characteristic != null) {
                    // Property bit 0x04 selects a write without response
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                        // Example: properties 0x0C, write plus write-without-response, AND 0x04
                        // gives 0x04, which is > 0, so the write goes without response. Properties
                        // 0x08 gives 0 and the default acknowledged write.
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    } else {
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    }
                    // The value is set on the shared characteristic object just before writing, so
                    // the next write to the same characteristic replaces it.
                    characteristic.setValue(value);
                    gatt.writeCharacteristic(characteristic);
                    if (callback != null) {
                        callback.onWriteSent();
                    }
                }
            }
        }
    }

    /**
     * Behaves the same as WriteCharacteristicTask, but takes a DomyosWriteCallback and stores it
     * in a WriteCallback field, so onWriteSent is the only call made on it.
     */
    public final class WriteDomyosCharacteristicTask extends DeviceTask {
        public final BluetoothGattCharacteristic characteristic;
        public final byte[] value;
        public final WriteCallback callback;

        public WriteDomyosCharacteristicTask(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value, DomyosWriteCallback callback) {
            super(device);
            this.characteristic = characteristic;
            this.value = value;
            this.callback = callback;
        }

        @Override
        public final void run() {
            device.getName();
            BluetoothGatt gatt = getGatt(device);
            if (gatt != null && value != null) {
                if (characteristic != null) {
                    // Property bit 0x04 selects a write without response
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    } else {
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    }
                    characteristic.setValue(value);
                    gatt.writeCharacteristic(characteristic);
                    if (callback != null) {
                        callback.onWriteSent();
                    }
                }
            }
        }
    }

    /**
     * Only starts the read. The value arrives later through the GATT callback given to
     * ConnectGattTask.
     */
    public final class ReadCharacteristicTask extends DeviceTask {
        public final BluetoothGattCharacteristic characteristic;

        public ReadCharacteristicTask(BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
            super(device);
            this.characteristic = characteristic;
        }

        @Override
        public final void run() {
            BluetoothGatt gatt = getGatt(device);
            if (gatt == null) {
                return;
            }
            gatt.readCharacteristic(characteristic);
        }
    }

    /**
     * Reconnects an existing GATT client if the device already has one. Otherwise it opens a new
     * one and records it in gatts.
     */
    public final class ConnectGattTask extends DeviceTask {
        public final BluetoothGattCallback callback;

        /**
         * The callback is stored as a plain BluetoothGattCallback and handed to whichever connect
         * call is used.
         */
        public ConnectGattTask(BluetoothDevice device, GattCallback c) {
            super(device);
            this.callback = c;
        }

        @Override
        public final void run() {
            BluetoothGatt gatt = getGatt(device);
            if (gatt != null) {
                device.getName();
                gatt.connect();
                return;
            }
            device.getName();
            // From API 23 the connection is made through GattConnector. Below that it uses
            // connectGatt with autoConnect false, a direct connection attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                gatt = GattConnector.connectGatt(device, context, callback);
            } else {
                gatt = device.connectGatt(context, false, callback);
            }
            // A null client from a failed connect is not stored, so later tasks for this device
            // keep skipping until a connect succeeds.
            if (gatt != null) {
                gatts.put(device, gatt);
            }
        }
    }

    /**
     * Starts service discovery. The characteristics needed by the read, write and notification
     * tasks come from the discovered services.
     */
    public final class DiscoverServicesTask extends DeviceTask {

        public DiscoverServicesTask(BluetoothDevice device) {
            super(device);
        }

        @Override
        public final void run() {
            BluetoothGatt gatt = getGatt(device);
            if (gatt == null) {
                return;
            }
            device.getName();
            gatt.discoverServices();
        }
    }

    /**
     * Base for all queued operations. The device selects which GATT client in gatts the task uses,
     * and the default run does nothing.
     */
    public abstract class DeviceTask implements Runnable {
        public final BluetoothDevice device;

        public DeviceTask(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {

        }
    }

    public final synchronized void runNextPrimary() {
        final DeviceTask task;
        // Returns early while a task is outstanding, so at most one primary task is posted between
        // releases.
        if (primaryTask != null) {
            return;
        }
        if (!primaryQueue.isEmpty()) {
            task = primaryQueue.poll();
        } else {
            task = null;
        }
        // The slot is set before posting, inside the synchronized method, so a concurrent call
        // cannot post a second task. When the queue is empty it is set to null.
        primaryTask = task;
        if (task != null) {
            handler.post(task);
        }
    }

    public final synchronized void runNextSecondary() {
        final DeviceTask task;
        if (secondaryTask != null) {
            return;
        }
        if (!secondaryQueue.isEmpty()) {
            task = secondaryQueue.poll();
        } else {
            task = null;
        }
        secondaryTask = task;
        if (task != null) {
            handler.post(task);
        }
    }

    /**
     * Must be called once the current primary operation has finished, typically from the GATT
     * callback. Otherwise the primary queue stalls.
     */
    public final synchronized void releasePrimary() {
        primaryTask = null;
        runNextPrimary();
    }

    public final synchronized void releaseSecondary() {
        secondaryTask = null;
        runNextSecondary();
    }

    /**
     * Enables notifications locally and then writes the Client Characteristic Configuration
     * descriptor so the remote device starts sending them.
     */
    public final class EnableNotificationTask extends DeviceTask {
        public final BluetoothGattCharacteristic characteristic;
        public final boolean enable = true;


        public EnableNotificationTask(BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
            super(device);
            this.characteristic = characteristic;
        }

        @Override
        public final void run() {
            try {
                // Waits one second on the shared handler thread before acting. An interrupt is
                // only logged, and the task continues.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            BluetoothGatt gatt = getGatt(device);
            if (gatt == null) {
                return;
            }
            gatt.setCharacteristicNotification(characteristic, enable);
            // Client Characteristic Configuration descriptor
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            // With no descriptor, only the local setCharacteristicNotification takes effect and no
            // descriptor write is issued.
            if (descriptor != null) {
                final byte[] descriptorValue = descriptor.getValue();
                if (enable) {
                    // The value is replaced only if it differs, but the descriptor is written in
                    // either case.
                    if (!Arrays.equals(descriptorValue, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                } else {
                    if (!Arrays.equals(descriptorValue, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    }
                }
                device.getName();
                gatt.writeDescriptor(descriptor);
            }
        }
    }

    /**
     * Same steps as EnableNotificationTask, but it writes the indication value, which asks the
     * remote device to send indications that must be acknowledged.
     */
    public final class EnableIndicationTask extends DeviceTask {
        public final BluetoothGattCharacteristic characteristic;
        public final boolean enable = true;


        public EnableIndicationTask(BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
            super(device);
            this.characteristic = characteristic;
        }

        @Override
        public final void run() {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            BluetoothGatt gatt = getGatt(device);
            if (gatt == null) {
                return;
            }
            gatt.setCharacteristicNotification(characteristic, enable);
            // Client Characteristic Configuration descriptor
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor != null) {
                final byte[] descriptorValue = descriptor.getValue();
                if (enable) {
                    if (!Arrays.equals(descriptorValue, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                } else {
                    if (!Arrays.equals(descriptorValue, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    }
                }
                device.getName();
                gatt.writeDescriptor(descriptor);
            }
        }
    }
}
