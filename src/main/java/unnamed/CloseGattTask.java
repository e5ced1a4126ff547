/*
 * Timer task that closes the given Bluetooth GATT connection when the timer fires.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

public final class CloseGattTask extends TimerTask {
    public final BluetoothGatt gatt;

    public CloseGattTask(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        gatt.close();
    }
}
