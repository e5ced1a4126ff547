/*
 * Manages Bluetooth LE scanning and teardown on top of the shared fields of BluetoothGattHolder
 * (state, connectionState, gatts, busy, services). Scans use BluetoothAdapter.startLeScan with one
 * lazily created BleScanCallback, and scan timeouts are scheduled as delayed messages on handler
 * that stopLeScan and resetScan cancel. disconnectAll chains stopLeScan, resetScan, receiver
 * unregistration and closing of each GATT connection. Subclasses supply characteristic formatting
 * and service-discovery handling.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class BleScanManager extends BluetoothGattHolder {
    public static final int INITIAL_STATE = 0;
    public Context context;
    public ArrayList devices;
    public GattCallbackHandler gattCallback;
    public BleMessageHandler handler;
    public StateChangeReceiver stateReceiver;
    public BleScanCallback scanCallback;
    public boolean scanning;
    public ConnectionThread scanThread;
    public BluetoothAdapter bluetoothAdapter;

    public final void stopScanThread() {
        // Sets state to 17 and posts message 1 before stopping the thread, then resets
        // connectionState to 0.
        this.state = 17;
        this.handler.sendEmptyMessage(1);
        ConnectionThread connectionThread = this.scanThread;
        if (connectionThread != null && !connectionThread.isInterrupted()) {
            this.scanThread.interrupt();
            // Cleared only when the thread was not yet interrupted; an already interrupted thread
            // stays referenced.
            this.scanThread = null;
        }
        this.connectionState = 0;
    }

    /**
     * Synchronized so two teardowns cannot walk and replace gatts at the same time.
     */
    public final synchronized void disconnectAll() {
        stopLeScan();
        resetScan();
        this.state = 18;
        unregisterStateReceiver();
        if (this.gatts != null && this.gatts.size() > 0) {
            int i11 = 0;
            do {
                try {
                    // Null entries are skipped, but message 1 is still posted for their index.
                    if (getGatt(i11) != null) {
                        getGatt(i11).disconnect();
                        getGatt(i11).close();
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                    // A failure prints and returns at once, so later entries are not visited and
                    // gatts keeps its old list.
                    return;
                }
                this.handler.sendEmptyMessage(1);
                i11++;
            } while (i11 < this.gatts.size());
        }
        // A fresh empty list replaces the old one once every entry has been handled.
        this.gatts = new ArrayList<>();
    }

    public abstract String formatCharacteristic(BluetoothGattCharacteristic characteristic);

    public abstract void onServicesDiscovered(int status, List<BluetoothGattService> serviceList);

    public final void resetScan() {
        Handler handler = this.handler;
        ConnectionThread connectionThread = this.scanThread;
        if (connectionThread != null && !connectionThread.isInterrupted()) {
            this.scanThread.interrupt();
            this.scanThread = null;
        }
        // Drops the pending scan timeout (4) and message 20 so neither fires after the reset.
        handler.removeMessages(4);
        handler.removeMessages(20);
        this.connectionState = 0;
        this.busy = false;
        if (this.services != null) {
            this.services.clear();
        }
    }

    public final void startScan(final int i11, final boolean z11) {
        Handler handler = this.handler;
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            // A missing or disabled adapter makes the call do nothing.
            if (bluetoothAdapter.isEnabled()) {
                if (this.scanning) {
                    // A running scan is stopped first so the callback is not started twice.
                    stopLeScan();
                }
                try {
                    this.devices.clear();
                    if (z11) {
                        handler.removeMessages(6);
                        Message message = new Message();
                        message.what = 6;
                        message.arg1 = i11;
                        // Delay converts seconds to milliseconds: i11 = 10 posts message 6 after
                        // 10000 ms, carrying 10 in arg1.
                        handler.sendMessageDelayed(message, i11 * 1000);
                    } else {
                        handler.removeMessages(4);
                        // Message 4 is the timeout that stopLeScan and resetScan cancel.
                        handler.sendEmptyMessageDelayed(4, i11 * 1000);
                    }
                    this.scanning = true;
                    if (this.scanCallback == null) {
                        // Created once and reused, so stopLeScan passes the same instance that
                        // started the scan.
                        this.scanCallback = new BleScanCallback(this);
                    }
                    bluetoothAdapter.startLeScan(this.scanCallback);
                } catch (NoClassDefFoundError e11) {
                    e11.printStackTrace();
                }
            }
        }
    }

    public final void stopLeScan() {
        this.handler.removeMessages(4);
        this.scanning = false;
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            if (this.scanCallback == null) {
                this.scanCallback = new BleScanCallback(this);
            }
            bluetoothAdapter.stopLeScan(this.scanCallback);
        }
    }

    public final void unregisterStateReceiver() {
        try {
            DebugFlags.d("d", "yo1", "unregisterReceiver~~");
            // Android throws IllegalArgumentException for a receiver that is not registered;
            // ignoring it lets this run more than once.
            this.context.unregisterReceiver(this.stateReceiver);
        } catch (IllegalArgumentException unused) {
        }
    }
}
