/*
 * Holds a characteristic and its byte value until run() reports them to the delegate of the
 * DevicePeripheral that owns the given callbacks.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicUpdateRunnable implements Runnable {
    public final DevicePeripheral.Callbacks callbacks;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public CharacteristicUpdateRunnable(DevicePeripheral.Callbacks callbacks, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        this.callbacks = callbacks;
        this.characteristic = bluetoothGattCharacteristic;
        this.value = bArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // this$0 is the enclosing DevicePeripheral of the inner Callbacks object, and the same
        // peripheral is passed to the delegate as the sender of the update.
        DevicePeripheral peripheral = this.callbacks.this$0;
        peripheral.delegate.peripheralDidUpdateValueForCharacteristic(peripheral, this.characteristic, this.value);
    }
}
