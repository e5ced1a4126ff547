/*
 * Wraps one BLE device: its public methods only queue GATT tasks on the ADBleService, and its
 * Callbacks turn Android's GATT events back into Delegate calls. Control runs connect(), then a
 * ConnectGattTask, then onConnectionStateChange, which queues service discovery by itself when the
 * state is connected. The callbacks free the slot that the finished task held. connectionState is
 * written both by connect() and by the GATT callback.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.cynovia.api.ble.ADBleService;
import com.cynovia.api.ble.GattCallback;

/**
 * One remote BLE device. GATT operations go through the shared ADBleService queues: connecting,
 * service discovery, notification set-up and console command writes take the primary slot, reads
 * and FTMS control point writes the secondary slot. Everything the device reports is passed on to
 * the delegate.
 */
public final class DevicePeripheral {
    public final Context context;
    public final BluetoothDevice device;
    public final ADBleService gattManager;
    /**
     * Built once in the constructor and handed to ConnectGattTask, so this device's GATT events
     * come back to this peripheral.
     */
    public final Callbacks callbacks;
    /**
     * One of BluetoothProfile.STATE_DISCONNECTED, STATE_CONNECTING or STATE_CONNECTED.
     */
    public volatile int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    public Object connectionListener;
    /**
     * May be null; every callback checks it, and events that arrive while it is unset are dropped,
     * though the queue slots are still released.
     */
    public Delegate delegate;

    public DevicePeripheral(Context context, BluetoothDevice device, ADBleService gattManager) {
        this.context = context;
        this.device = device;
        this.gattManager = gattManager;
        this.callbacks = new Callbacks(this);
    }

    /**
     * CONNECTING is set before queueing; onConnectionStateChange later overwrites it with the
     * state the stack reports.
     */
    public void connect() {
        connectionState = BluetoothProfile.STATE_CONNECTING;
        gattManager.primaryQueue.offer(gattManager.new ConnectGattTask(device, callbacks));
        gattManager.runNextPrimary();
    }

    /**
     * Bypasses the queues and acts on the service's BluetoothGatt for this device, if it has one.
     * connectionState stays as it is until onConnectionStateChange reports the change.
     */
    public void disconnect() {
        BluetoothGatt gatt = gattManager.getGatt(device);
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Its slot is freed by onCharacteristicRead, whatever the read's status.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        gattManager.secondaryQueue.offer(gattManager.new ReadCharacteristicTask(device, characteristic));
        gattManager.runNextSecondary();
    }

    /**
     * Its primary slot is freed only by onDescriptorWrite.
     */
    public void enableNotification(BluetoothGattCharacteristic characteristic) {
        gattManager.primaryQueue.offer(gattManager.new EnableNotificationTask(device, characteristic));
        gattManager.runNextPrimary();
    }

    /**
     * Also freed only by onDescriptorWrite, like enableNotification.
     */
    public void enableIndication(BluetoothGattCharacteristic characteristic) {
        gattManager.primaryQueue.offer(gattManager.new EnableIndicationTask(device, characteristic));
        gattManager.runNextPrimary();
    }

    /**
     * What the peripheral reports to the object that drives it.
     */
    public interface Delegate {
        /**
         * state is the BluetoothProfile state just stored in connectionState.
         */
        void peripheralDidConnect(DevicePeripheral peripheral, int state);

        /**
         * Called only when discovery returned GATT_SUCCESS.
         */
        void peripheralDidDiscoverServices(DevicePeripheral peripheral, BluetoothGatt gatt);

        void peripheralDidUpdateValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, byte[] value);

        void peripheralDidReadValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status);

        void peripheralDidWriteValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status);

        void peripheralDidWriteValueForDescriptor(DevicePeripheral peripheral, BluetoothGattDescriptor descriptor, int status);
    }

    public interface ReadyListener {
        void onReady();
    }

    /**
     * The GATT callback of one peripheral. A finished connect, discovery or descriptor write frees
     * the primary slot, a finished read the secondary slot.
     */
    public static final class Callbacks extends GattCallback {
        /**
         * The peripheral whose connectionState, queues and delegate every callback uses.
         */
        public final DevicePeripheral this$0;

        public Callbacks(DevicePeripheral peripheral) {
            this.this$0 = peripheral;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            DevicePeripheral peripheral = this$0;
            peripheral.connectionState = newState;
            // The primary slot is released on every state change, because the connect task held it
            // whether or not the connection succeeded.
            peripheral.gattManager.releasePrimary();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery goes into the primary queue, so it runs only after the connect slot
                // released just above.
                peripheral.gattManager.primaryQueue.offer(peripheral.gattManager.new DiscoverServicesTask(peripheral.device));
                peripheral.gattManager.runNextPrimary();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // On a disconnect, the tasks still queued for this device are dropped from both
                // queues, so none of them runs against the lost connection.
                peripheral.gattManager.removePrimaryTasks(peripheral.device);
                peripheral.gattManager.removeSecondaryTasks(peripheral.device);
            }
            if (peripheral.delegate != null) {
                peripheral.delegate.peripheralDidConnect(peripheral, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            DevicePeripheral peripheral = this$0;
            peripheral.gattManager.releasePrimary();
            // A failed discovery still frees the slot, but the delegate is not told.
            if (peripheral.delegate != null && status == BluetoothGatt.GATT_SUCCESS) {
                peripheral.delegate.peripheralDidDiscoverServices(peripheral, gatt);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            DevicePeripheral peripheral = this$0;
            if (peripheral.delegate != null) {
                // The value passed is whatever getValue() holds when the change arrives.
                peripheral.delegate.peripheralDidUpdateValueForCharacteristic(peripheral, characteristic, characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            DevicePeripheral peripheral = this$0;
            peripheral.gattManager.releaseSecondary();
            if (peripheral.delegate != null) {
                peripheral.delegate.peripheralDidReadValueForCharacteristic(peripheral, characteristic, status);
            }
        }

        /**
         * A console command may span several packets, one write task each: the next packet may go
         * once the previous one is written.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            DevicePeripheral peripheral = this$0;
            // The slot is released only when a WriteDomyosCharacteristicTask holds it; other
            // writes leave both slots as they are.
            if (peripheral.gattManager.primaryTask instanceof ADBleService.WriteDomyosCharacteristicTask) {
                peripheral.gattManager.releasePrimary();
            }
            if (peripheral.delegate != null) {
                peripheral.delegate.peripheralDidWriteValueForCharacteristic(peripheral, characteristic, status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            DevicePeripheral peripheral = this$0;
            // The primary slot is freed here for any status.
            peripheral.gattManager.releasePrimary();
            if (peripheral.delegate != null) {
                peripheral.delegate.peripheralDidWriteValueForDescriptor(peripheral, descriptor, status);
            }
        }
    }
}
