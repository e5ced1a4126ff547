/*
 * Dispatches Bluetooth LE messages by their what code: received text and scan results go to the
 * listener in BluetoothGattHolder.instance, while other codes stop scanning, handle reconnects and
 * disconnects, open GATT connections, or start a write thread once the connection state is 17. The
 * listener is optional and null-checked wherever it is used, but bleManager must be set before any
 * code that touches connection state arrives. Codes without a branch are ignored.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public final class BleMessageHandler extends Handler {
    /**
     * Connection manager whose state, callbacks and GATT list the branches read and update; codes
     * 1, 4, 6, 20 and 21 dereference it.
     */
    public BleConnectionManager bleManager;
    /**
     * Adapter used to stop LE scans for code 4; when it is null that step is skipped but state 4
     * is still reported.
     */
    public BluetoothAdapter adapter;
    public boolean writeThreadStarted;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        BleConnectionManager bleConnectionManager = this.bleManager;
        int i = message.what;
        if (i != 1) {
            if (i == 2) {
                // Code 2: message.obj must be a String, handed to the listener as a received
                // message.
                BleEventListener bleEventListener = BluetoothGattHolder.instance;
                if (bleEventListener != null) {
                    bleEventListener.onMessageReceived((String) message.obj);
                    return;
                }
                return;
            }
            if (i == 3) {
                if (BluetoothGattHolder.instance != null) {
                    // Code 3: only the address and name from the bundle reach the scanner's
                    // onScanResult.
                    Bundle data = message.getData();
                    BleEventListener bleEventListener = BluetoothGattHolder.instance;
                    String string = data.getString("address");
                    String string2 = data.getString("name");
                    data.getInt("rssi");
                    data.getByteArray("scanRecord");
                    bleEventListener.scanner.onScanResult(string, string2);
                    return;
                }
                return;
            }
            if (i != 4) {
                if (i == 6) {
                    // Code 6 acts only while auto-reconnect is on, applying arg1 as the new
                    // connection state and then reporting state 4.
                    if (bleConnectionManager.autoReconnect) {
                        bleConnectionManager.updateConnectionState(message.arg1, true);
                        BleEventListener bleEventListener2 = BluetoothGattHolder.instance;
                        if (bleEventListener2 != null) {
                            bleEventListener2.onStateChanged(4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (i != 20) {
                    if (i == 21) {
                        // Code 21: message.obj must be a BluetoothDevice; the state becomes 21
                        // before connecting, and the GATT callback is created once and reused for
                        // later connections.
                        bleConnectionManager.connectionState = 21;
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) message.obj;
                        Context context = bleConnectionManager.context;
                        if (bleConnectionManager.gattCallback == null) {
                            bleConnectionManager.gattCallback = new GattCallbackHandler(bleConnectionManager);
                        }
                        BluetoothGatt connectGatt = bluetoothDevice.connectGatt(context, false, bleConnectionManager.gattCallback);
                        ArrayList arrayList = bleConnectionManager.gatts;
                        if (arrayList != null) {
                            // The new BluetoothGatt is kept only when the gatts list exists.
                            arrayList.add(connectGatt);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Code 20 disconnects everything unless the state is already 17.
                if (bleConnectionManager.connectionState != 17) {
                    bleConnectionManager.disconnectAll();
                    return;
                }
                return;
            }
            // Code 4 turns auto-reconnect off first, so later code 6 messages do nothing, then
            // stops scanning with the scan callback, which is created once so repeated stops pass
            // the same instance.
            bleConnectionManager.autoReconnect = false;
            BluetoothAdapter bluetoothAdapter = this.adapter;
            if (bluetoothAdapter != null) {
                if (bleConnectionManager.scanCallback == null) {
                    bleConnectionManager.scanCallback = new BleScanCallback(bleConnectionManager);
                }
                bluetoothAdapter.stopLeScan(bleConnectionManager.scanCallback);
            }
            BleEventListener bleEventListener3 = BluetoothGattHolder.instance;
            if (bleEventListener3 != null) {
                bleEventListener3.onStateChanged(4);
                return;
            }
            return;
        }
        // Code 1 reports the current connection state to the listener before deciding on the write
        // thread.
        BleEventListener bleEventListener4 = BluetoothGattHolder.instance;
        if (bleEventListener4 != null) {
            bleEventListener4.onStateChanged(bleConnectionManager.connectionState);
        }
        // A write thread starts only when the state is 17 and the flag is clear. Any message 1
        // that arrives while the state is not 17 clears the flag.
        if (bleConnectionManager.connectionState == 17 && !this.writeThreadStarted) {
            this.writeThreadStarted = true;
            DebugFlags.log("d", "qqe", "onWriteThreadStart-----");
            // The thread is wired to the static BleConnectionManager.instance and to this
            // handler's bleManager, and writeThreadRunning is set before start so the flag is
            // already true when the thread runs.
            BleConnectionManager bleConnectionManager2 = BleConnectionManager.instance;
            BleWriteThread bleWriteThread = new BleWriteThread();
            bleWriteThread.manager = bleConnectionManager2;
            bleConnectionManager2.writeThreadRunning = true;
            bleWriteThread.instance = bleConnectionManager2;
            bleWriteThread.connectionManager = bleConnectionManager;
            bleWriteThread.start();
            return;
        }
        if (bleConnectionManager.connectionState != 17) {
            this.writeThreadStarted = false;
        }
    }
}
