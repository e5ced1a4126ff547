/*
 * Turns firmware debug output from the device into timestamped data records and lets callers
 * switch that output on and off. Enable and disable requests are written to the control-point
 * characteristic, and notifications on the separate debug characteristic are turned on or off to
 * match. Each incoming FD_Packet replaces the latest record held under the ML lock and is posted
 * to listeners on mCallbackHandler. The capability is registered when the device connects.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.FirmwareDebug;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.fd.FD_Packet;
import com.ralrevio.connector.packets.firmware.response.FCPR_DisableDebugPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_EnableDebugPacket;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Helper for FirmwareDebug characteristic.
 */
public class FD_Helper extends ControlPointHelper implements FirmwareDebug {
    
    private static final Logger L = new Logger("FD_Helper");
    
    //
    // FirmwareDebugData
    //
    
    public static class FirmwareDebugData extends CapabilityData implements FirmwareDebug.Data {

        /**
         * Holds the array reference given to the constructor; getData returns that same array, so
         * callers share it rather than getting a copy.
         */
        private final byte[] data;

        public FirmwareDebugData(long timeMs, byte[] data) {
            super(timeMs);
            this.data = data;
        }
        
        @Override
        public byte[] getData() {
            return data;
        }
        
        @Override
        public String toString() {
            return "FirmwareDebugData [data=" + Arrays.toString(data) + "]";
        }
        
    }
    
    /**
     * Control-point characteristic that receives the enable and disable requests.
     */
    private final BTLECharacteristic.Type mFirmwareCpCh;
    /**
     * Characteristic whose notifications carry the debug output; the send methods switch its
     * notifications.
     */
    private final BTLECharacteristic.Type mFirmwareDebugCh;
    
    // Thread-safe  
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    
    //
    // MustLock
    //
    
    private static class MustLock {
        /**
         * Latest debug record, null until the first FD_Packet arrives; read and written only under
         * ML.
         */
        Data data;
    }
    
    /**
     * Lock object and holder of the latest record; getFirmwareDebugData and processPacket both
     * synchronize on it.
     */
    private final MustLock ML = new MustLock();
    
    //
    // FD_Helper
    //
    
    public FD_Helper(Observer observer, BTLECharacteristic.Type firmwareCpCh, BTLECharacteristic.Type firmwareDebugCh) {
        super(observer, null);
        mFirmwareCpCh = firmwareCpCh;
        mFirmwareDebugCh = firmwareDebugCh;
    }
    
    private void notifyFirmwareDebugData(final Data data) {
        // No task is posted when nobody listens at packet time; once a task is posted, the loop
        // reads the set when it runs, so a listener added in between still gets the record.
        if (mListeners.isEmpty())
            return;
        
        mCallbackHandler.post(new Runnable() {
            
            @Override
            public void run() {
                // Runs on mCallbackHandler, so listeners never execute on the packet thread or
                // inside ML.
                for (Listener listener : mListeners) {
                    listener.onFirmwareDebugData(data);
                }
            }
        });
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
    public Data getFirmwareDebugData() {
        synchronized (ML) {
            return ML.data;
        }
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // The base class's connect handling runs first, then the FirmwareDebug capability is
        // announced.
        registerCapability(Capability.CapabilityType.FirmwareDebug);
    }

    @Override
    public void processPacket(Packet packet) {
        if (packet.isType(Packet.Type.FD_Packet)) {
            FD_Packet p = (FD_Packet) packet;
            
            synchronized (ML) {
                // Each packet replaces the previous record; posting inside the lock keeps the
                // order of posts the same as the order records were stored.
                ML.data = new FirmwareDebugData(p.getTimeMs(), p.getData());
                notifyFirmwareDebugData(ML.data);
            }
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }
    
    @Override
    public boolean sendDisableDebug() {
        L.i("sendDisableDebug");
        byte request = FCPR_DisableDebugPacket.encodeRequest();
        boolean rc = executeWriteCommand(mFirmwareCpCh, request, Packet.Type.FCPR_DisableDebugPacket).success();
        // Notifications are turned off whether or not the disable write succeeded; the return
        // value still reports only the write.
        queueSetNotif(mFirmwareDebugCh, false);
        return rc;
    }

    @Override
    public boolean sendEnableDebug() {
        L.i("sendEnableDebug");
        byte request = FCPR_EnableDebugPacket.encodeRequest();
        boolean rc = executeWriteCommand(mFirmwareCpCh, request, Packet.Type.FCPR_EnableDebugPacket).success();
        // Notifications are requested only after the enable write succeeds, so a failed enable
        // leaves the debug characteristic's notification state unchanged.
        if (rc) {
            queueSetNotif(mFirmwareDebugCh, true);
        }
        return rc;
    }
    
}
