package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/**
 * What BleManager reports from its GATT connection and scans, on its worker thread (services
 * discovered: on the binder thread).
 */
public interface BleCallbacks {
    /** A characteristic's descriptor value was read: the characteristic, the descriptor, the value. */
    void onCharacteristicChanged(UUID serviceUuid, UUID characteristicUuid, byte[] value);

    void onCharacteristicRead(UUID serviceUuid, byte[] value);

    /** A notified or indicated characteristic value arrived. */
    void onCharacteristicWrite(UUID serviceUuid, byte[] value);

    /** The GATT connection closed. */
    void onConnectionLost();

    /** A characteristic write completed, successfully or not. */
    void onDescriptorWrite(UUID descriptorUuid, boolean success);

    void onDeviceConnected(BluetoothDevice device);

    /** A scan found a device. */
    void onDeviceDiscovered(BluetoothDevice device);

    void onServicesDiscovered(List<BluetoothGattService> services);
}
