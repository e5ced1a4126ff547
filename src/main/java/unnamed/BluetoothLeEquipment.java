/*
 * Represents a Bluetooth LE running sensor as equipment. The constructor resolves the device
 * address and prepares a BleConnection, connect opens a GATT link to it, and the stream callbacks
 * on this object pass connection changes to the base class. A failed or unsupported connection
 * ends in onStreamEnded, which reports a connect failure and, when reconnecting is enabled,
 * retries connect after five seconds on a timer that disconnect cancels. Incoming notification
 * bytes are parsed as Running Speed and Cadence measurements into lastData.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.ralrevio.common.codecs.Decode;

import com.jalrilia.equipment.Equipment2;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothLeEquipment extends Equipment2 implements BinaryStreamListener {
    public String deviceAddress;
    /**
     * Holds the adapter, device, GATT handle and callback, and points back to this object through
     * its equipment field, which connect checks before reporting a failure.
     */
    public final BleConnection connectionState;
    public Timer reconnectTimer;
    public RunningSpeedCadenceData lastData;
    public long lastEventTime;

    public BluetoothLeEquipment(Context context, String jsonDeviceAddress) {
        deviceAddress = "";
        reconnectTimer = null;
        lastEventTime = -1;
        try {
            // If the text is not JSON or lacks the bluetoothDevice key, the exception path uses
            // the whole string as the address.
            deviceAddress = new JSONObject(jsonDeviceAddress).getString("bluetoothDevice");
        } catch (JSONException e) {
            deviceAddress = jsonDeviceAddress;
        }
        String str = deviceAddress;
        BleConnection impl = new BleConnection();
        impl.manufacturer = null;
        impl.model = null;
        impl.firmwareVersion = null;
        impl.adapter = null;
        impl.device = null;
        impl.gatt = null;
        impl.characteristic = null;
        impl.equipment = null;
        impl.gattCallback = null;
        // setting context
        impl.context = context;
        // setting device address
        impl.address = str;
        // getting bluetooth le capability
        impl.support = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le") ? BleSupport.YES : BleSupport.NO;
        // adapter
        if (impl.support == BleSupport.YES) {
            // The adapter and GATT callback are created only when the device reports LE support;
            // otherwise they stay null and connect takes its unsupported branch without touching
            // them.
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            impl.adapter = bluetoothManager.getAdapter();
            impl.gattCallback = new BleGattCallback(impl);
        }
        impl.manufacturer = "";
        impl.model = "";
        impl.firmwareVersion = "";
        connectionState = impl;
        connectionState.equipment = this;
    }

    @Override
    public final void onStreamStarted() {
        super.onEquipmentDisconnected();
    } // end onStreamStarted

    @Override
    public final void connect() {
        BleConnection impl = connectionState;
        if (impl.support == BleSupport.YES) {
            try {
                // getRemoteDevice throws for a malformed address; that and any other exception in
                // this block are routed to onStreamEnded like a failed connection.
                impl.device = impl.adapter.getRemoteDevice(impl.address);
                // Only devices of type LE get a GATT connection; classic, dual and unknown types
                // are reported as ended at once.
                if (impl.device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    // autoConnect is false, so the system makes a direct connection attempt
                    // instead of waiting for the device to appear.
                    impl.gatt = impl.device.connectGatt(impl.context, false, impl.gattCallback);
                } else if (impl.equipment != null) {
                    // Delivery
                    impl.equipment.onStreamEnded();
                }
            } catch (Exception e) {
                if (impl.equipment != null) {
                    // Delivery
                    impl.equipment.onStreamEnded();
                }
                e.getMessage();
            }
        } else {
            if (impl.equipment != null) {
                // Delivery
                impl.equipment.onStreamEnded();
            }
        }
    } // end connect

    @Override
    public final void onStreamEnded() {
        super.onEquipmentConnectFailed();
        // When the base class flag is set, a new Timer runs connect once after 5000 ms; a failure
        // there lands back here, so retries repeat every five seconds until a connection succeeds
        // or disconnect cancels the timer.
        if (mShouldTryReconnect) {
            this.reconnectTimer = new Timer();
            this.reconnectTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    connect();
                }
            }, 5000);
        }
    } // end onStreamEnded

    @Override
    public final void disconnect() {
        super.disconnect();
        // Cancelling drops a queued retry, so a pending connect cannot reopen the link after
        // disconnect.
        if (this.reconnectTimer != null) {
            this.reconnectTimer.cancel();
        }
        connectionState.close();
    } // end disconnect

    @Override
    public final void resume() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public void onStreamReset() {
        super.onEquipmentConnected();
    }

    @Override
    public void onDataReceived(byte[] data) {
        String str = "";
        int i = 0;
        for (int j = 0; j < data.length; j++) {
            str = new StringBuilder(str).append("[").append(data[j]).append("](").append(Integer.toBinaryString(data[j])).append(") ").toString();
        }
        RunningSpeedCadenceData measurement = new RunningSpeedCadenceData();
        // Stride length and total distance keep -1 when the packet does not carry them; speed and
        // cadence are always overwritten below.
        measurement.strideLength = -1.0D;
        measurement.totalDistance = -1L;
        measurement.speed = -1.0D;
        measurement.cadence = -1;
        // In the flags byte, bit 0 means a stride length field follows and bit 1 means a total
        // distance field follows.
        int flags = data[i];
        int hasStrideLength = (flags & 0x1) > 0 ? 1 : 0;
        int hasTotalDistance = (flags & 0x2) > 0 ? 1 : 0;
        byte b1 = data[1];
        byte b2 = data[2];
        // Speed arrives in units of 1/256 m/s and is converted to km/h; for example, a decoded 768
        // gives 768 / 256 = 3.0 m/s, times 3.6 = 10.8.
        measurement.speed = (Decode.uint16(b1, b2) / 256.0D * 3.6D);
        measurement.cadence = (data[3] & 0xFF);
        i = 4;
        // Optional fields are packed in order, so total distance starts at offset 6 when stride
        // length is present and at offset 4 otherwise; the array must hold those bytes, or
        // indexing throws.
        if (hasStrideLength != 0)
        {
            measurement.strideLength = Decode.uint16(data[i], data[(i + 1)]);
            i += 2;
        }
        if (hasTotalDistance != 0)
        {
            byte b3 = data[i];
            byte b4 = data[(i + 1)];
            byte b5 = data[(i + 2)];
            measurement.totalDistance = Decode.uint32(b3, b4, b5, data[(i + 3)]);
        }
        // The measurement is only stored; no callback fires here.
        this.lastData = measurement;
    }
}
