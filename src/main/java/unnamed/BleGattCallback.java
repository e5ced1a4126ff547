/*
 * Routes Android GATT client events into a shared BleConnection. A successful connect starts
 * service discovery. Discovery then looks up the configured service and characteristic and turns
 * on updates for that characteristic. Each changed value is then passed as raw bytes to the
 * connection's equipment listener. Disconnects and failures close the connection, and a lost link
 * or a missing service or characteristic also tells the equipment its stream ended. The
 * connection's UUID strings must be set before discovery completes, since they are parsed there.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public final class BleGattCallback extends BluetoothGattCallback {

    public final BleConnection connectionHolder;

    public BleGattCallback(BleConnection bleConnection) {
        this.connectionHolder = bleConnection;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Equipment may be unset; updates that arrive while it is null are dropped without
        // buffering.
        BinaryStreamListener binaryStreamListener = this.connectionHolder.equipment;
        if (binaryStreamListener != null) {
            binaryStreamListener.onDataReceived(bluetoothGattCharacteristic.getValue());
        }
    }

    /**
     * Read results are not acted on here.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
    }

    /**
     * Write completions are not acted on here.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        // Status 0 is GATT_SUCCESS and state 2 is STATE_CONNECTED; only this combination starts
        // discovery, whose result arrives in onServicesDiscovered.
        if (i == 0 && i2 == 2) {
            bluetoothGatt.discoverServices();
            return;
        }
        BleConnection bleConnection = this.connectionHolder;
        // A clean disconnect (success with state 0, STATE_DISCONNECTED) only closes; the equipment
        // is not told that the stream ended.
        if (i == 0 && i2 == 0) {
            bleConnection.close();
            return;
        }
        // Disconnected with a non-zero status: close first, then signal the end of the stream to
        // the equipment if there is one.
        if (i2 == 0) {
            bleConnection.close();
            BluetoothLeEquipment bluetoothLeEquipment = bleConnection.equipment;
            if (bluetoothLeEquipment != null) {
                bluetoothLeEquipment.onStreamEnded();
                return;
            }
            return;
        }
        // Any other state reported with an error status also closes, but without notifying the
        // equipment; a successful status with a state other than 0 or 2 does nothing.
        if (i != 0) {
            bleConnection.close();
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        BleConnection bleConnection = this.connectionHolder;
        // The handle and the looked-up service are kept on the connection; service becomes null
        // when the device lacks the configured UUID.
        bleConnection.gatt = bluetoothGatt;
        // UUID.fromString throws IllegalArgumentException on a malformed string, so serviceUuid
        // must hold a valid UUID.
        BluetoothGattService bluetoothGattService = bluetoothGatt.getService(UUID.fromString(bleConnection.serviceUuid));
        bleConnection.service = bluetoothGattService;
        if (bluetoothGattService != null) {
            String str = bleConnection.secondaryCharacteristicUuid;
            if (str != null) {
                bluetoothGattService.getCharacteristic(UUID.fromString(str));
            }
            BluetoothGattCharacteristic characteristic2 = bleConnection.service.getCharacteristic(UUID.fromString(bleConnection.characteristicUuid));
            if (characteristic2 != null) {
                // Enabling notification locally is not enough for the peripheral to send updates;
                // the descriptor write below requests them from the device.
                bluetoothGatt.setCharacteristicNotification(characteristic2, true);
                // The client characteristic configuration descriptor is the one written to turn updates on.
                BluetoothGattDescriptor bluetoothGattDescriptor = characteristic2.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                // 0x20 is PROPERTY_INDICATE
                if ((characteristic2.getProperties() & 32) != 0) {
                    // Indication is chosen when the characteristic supports it, otherwise
                    // notification; with no configuration descriptor nothing is written, but the
                    // stream is still reset.
                    if (bluetoothGattDescriptor != null) {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        bluetoothGatt.writeDescriptor(bluetoothGattDescriptor);
                    }
                } else if (bluetoothGattDescriptor != null) {
                    bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(bluetoothGattDescriptor);
                }
                // The reset is signalled as soon as the descriptor write is issued, not when it
                // completes, because onDescriptorWrite is not handled here.
                BinaryStreamListener binaryStreamListener = bleConnection.equipment;
                if (binaryStreamListener != null) {
                    binaryStreamListener.onStreamReset();
                    return;
                }
                return;
            }
            // Service found but characteristic missing: the stream ends.
            BluetoothLeEquipment bluetoothLeEquipment = bleConnection.equipment;
            if (bluetoothLeEquipment != null) {
                bluetoothLeEquipment.onStreamEnded();
                return;
            }
            return;
        }
        // The discovery status argument is never consulted; only whether the service was found
        // decides the path, and a missing service ends the stream.
        BluetoothLeEquipment bluetoothLeEquipment2 = bleConnection.equipment;
        if (bluetoothLeEquipment2 != null) {
            bluetoothLeEquipment2.onStreamEnded();
        }
    }
}
