/*
 * Runnable that carries one signal-strength reading and its status. When run, it reports both,
 * together with the owning peripheral, to that peripheral's listener.
 */
package unnamed;

public final class RssiReadTask implements Runnable {
    public final BlePeripheral$GattCallback callback;
    public final int rssi;
    public final int status;

    public RssiReadTask(BlePeripheral$GattCallback callback, int rssi, int status) {
        this.callback = callback;
        this.rssi = rssi;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // this$0 is the enclosing BlePeripheral instance of the callback.
        BlePeripheral peripheral = this.callback.this$0;
        peripheral.listener.peripheralDidReadRSSI(peripheral, this.rssi, this.status);
    }
}
