/*
 * Broadcast receiver that watches Bluetooth adapter state changes and, when the adapter turns on
 * or off, asks the BLE manager to unregister its state receiver.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateChangeReceiver extends BroadcastReceiver {
    public final BleConnectionManager manager;

    public StateChangeReceiver(BleConnectionManager bleConnectionManager) {
        this.manager = bleConnectionManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int intExtra;
            try {
                // Defaults to -1 when the extra is absent; an exception while reading it ends
                // handling silently.
                intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            } catch (Exception unused) {
                return;
            }
            // Adapter turned off (10) or on (12).
            if (intExtra == 10 || intExtra == 12) {
                try {
                    // Throws if the shared instance or its stateHolder is null, and the catch
                    // below then skips the unregister.
                    BluetoothGattHolder.instance.stateHolder.getClass();
                    this.manager.unregisterStateReceiver();
                } catch (Exception unused) {
                }
            }
        }
    }
}
