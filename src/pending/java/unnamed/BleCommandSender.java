/*
 * Writes byte frames to one BLE device through the stored connection's writer. sendFrame writes at
 * once and reports through sendCallback. sendDelayed posts a DelayedWrite with the device address
 * and frame through BleClient.postDelayed with a delay of 500L. The connection, device and
 * callback fields must be set before either call.
 */
package unnamed;

import com.xm.fit.fsble.ble.BleClient;
import com.xm.fit.fsble.ble.model.BleDevice;

public final class BleCommandSender {

    public EquipmentType2 listener;

    public BleDevice device;

    public BleSendCallback sendCallback;

    public BleClient<BleDevice> connection;

    public byte[] pendingBytes;

    public static final byte[] QUERY_FRAME = {2, 81, 81, 3};
    public static final byte[] CLOSE_FRAME = {83, 3};
    public static final byte[] ACK_FRAME = {2, 66, 66, 3};
    public static final byte[] DISCONNECT_FRAME = {68, 4};

    public final void sendFrame(byte[] frame) {
        this.connection.writer.write(this.device, frame, this.sendCallback);
    }

    public final void sendDelayed(byte[] frame) {
        BleClient.postDelayed(500L, new DelayedWrite(this.device.address, frame));
    }
}
