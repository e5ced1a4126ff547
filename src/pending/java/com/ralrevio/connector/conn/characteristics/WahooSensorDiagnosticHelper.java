/*
 * Handles a diagnostic control-point characteristic in both directions. Incoming CLM messages
 * arrive either whole in one packet (type 317) or as blob fragments (type 318). A blob receiver
 * reassembles the fragments, and each complete message is posted to listeners on the callback
 * handler. Outgoing requests encode enable or disable commands into one or more payloads and write
 * them with command codes 316 and 315, returning true only if every write reports success. The
 * capability is registered when the device connects.
 */
package com.ralrevio.connector.conn.characteristics;

import android.annotation.SuppressLint;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.WahooSensorDiagnostic;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.wsd.WSDR_DisableClmTypesPacket;
import com.ralrevio.connector.packets.wsd.WSDR_EnableClmTypesPacket;
import com.ralrevio.connector.packets.wsd.WSD_ClmMessageBlobPacket;
import com.ralrevio.connector.packets.wsd.WSD_ClmMessageSinglePacket;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class WahooSensorDiagnosticHelper extends ControlPointHelper implements
        WahooSensorDiagnostic {

    public static final String TAG = "WahooSensorDiagnosticHelper";

    /**
     * Copy-on-write, so the runnables posted by notifyClmMessage can iterate it while other
     * threads add or remove listeners.
     */
    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Collects type-318 fragments via addPacket and calls onBlob once it holds a full blob.
     */
    public final StdBlobReceiver mClmMessageReceiver = new StdBlobReceiver() {

        public static final String TAG = "WahooSensorDiagnosticHelper-ClmMessageReceiver";

        @Override
        public String TAG() {
            return TAG;
        }

        @Override
        public StdBlobResult onBlob(int blobType, int numPkts, IBlob blob) {
            // blobType and numPkts are not checked, so any completed blob is delivered as one CLM
            // message, and SUCCESS is returned regardless.
            notifyClmMessage(blob.getData());
            return StdBlobResult.SUCCESS;
        }
    };

    public WahooSensorDiagnosticHelper(Observer observer) {
        super(observer, BTLECharacteristic.Type.WAHOO_SENSOR_DIAGNOSTIC);
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();

        // Runs after the base class has handled the connection, so the capability appears only
        // once connected.
        registerCapability(Capability.CapabilityType.WahooSensorDiagnostic);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void processPacket(Packet packet) {
        int packetType = packet.getPacketType();

        switch (packetType) {
            // This is only a fragment, and listeners hear nothing until the receiver completes the
            // blob.
            case 318: {
                WSD_ClmMessageBlobPacket pkt = (WSD_ClmMessageBlobPacket) packet;
                mClmMessageReceiver.addPacket(pkt);
                break;
            }
            // A single-packet message is delivered immediately. Packet types other than 317 and
            // 318 fall through and are ignored.
            case 317: {
                WSD_ClmMessageSinglePacket pkt = (WSD_ClmMessageSinglePacket) packet;
                notifyClmMessage(pkt.getClmMessage());
                break;
            }
        }
    }

    private void notifyClmMessage(final byte[] clmMessage) {
        Log.v("notifyClmMessage", clmMessage);
        // The message is logged even with no listeners. The early return only skips posting a
        // runnable, and the set is read again when the runnable runs, so listeners added in
        // between still receive it.
        if (mListeners.isEmpty()) return;

        // Delivery is asynchronous on the handler thread, so this method returns before any
        // listener sees the message.
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onClmMessage(clmMessage);
                }
            }
        });
    }

    @Override
    public boolean sendEnableAllClmTypes() {
        Log.v(TAG, "sendEnableAllClmTypes");

        byte[] payload = WSDR_EnableClmTypesPacket.encodeEnableAllClmTypes();
        BTLEQueueResult requestStatus = executeWriteCommand(payload, 316);

        return requestStatus.success();
    }

    @Override
    public boolean sendDisableAllClmTypes() {
        Log.v(TAG, "sendDisableAllClmTypes");

        byte[] payload = WSDR_DisableClmTypesPacket.encodeDisableAllClmTypes();
        BTLEQueueResult requestStatus = executeWriteCommand(payload, 315);

        return requestStatus.success();
    }

    @Override
    public boolean sendEnableClmTypes(List<Integer> clmTypes) {
        // The encoder may split the list across several payloads. Each payload is written with its
        // index i so the parts stay distinguishable.
        List<byte[]> payloads = WSDR_EnableClmTypesPacket.encodeEnableClmTypes(clmTypes);

        Log.v(TAG, "sendEnableClmTypes ", clmTypes.size(), "clmTypes over",
                payloads.size() + " packets");

        boolean success = true;
        // success &= does not short-circuit, so every payload is written even after a failure. For
        // example, with 3 payloads where the second fails, all three are sent and the method
        // returns false. An empty payload list returns true.
        for (int i = 0; i < payloads.size(); ++i) {
            byte[] payload = payloads.get(i);
            BTLEQueueResult requestStatus = executeWriteCommand(payload, 316, i);
            success &= requestStatus.success();
        }

        return success;
    }

    @Override
    public boolean sendDisableClmTypes(List<Integer> clmTypes) {
        Log.v(TAG, "sendDisableClmTypes", clmTypes);

        List<byte[]> payloads = WSDR_DisableClmTypesPacket.encodeDisableClmTypes(clmTypes);

        boolean success = true;
        for (int i = 0; i < payloads.size(); ++i) {
            byte[] payload = payloads.get(i);
            BTLEQueueResult requestStatus = executeWriteCommand(payload, 315, i);
            success &= requestStatus.success();
        }

        return success;
    }

    @Override
    public boolean sendSetEnabledClmTypes(List<Integer> clmTypes) {
        Log.v(TAG, "sendSetEnabledClmTypes", clmTypes);

        boolean success = true;

        // Disable-all must come first, otherwise it would wipe out the types just enabled. Both
        // calls run even if the first fails, so the enable is still attempted.
        success &= sendDisableAllClmTypes();
        success &= sendEnableClmTypes(clmTypes);

        return success;
    }
}
