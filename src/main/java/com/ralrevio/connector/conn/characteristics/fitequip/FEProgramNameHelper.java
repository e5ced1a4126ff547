/*
 * Reads the fitness-equipment program name through a control-point read and publishes each name
 * received. sendReadFEProgramName issues a read on the GYMCONN_FE_PROGRAM_NAME characteristic.
 * Incoming GCProgramNamePacket packets pass through processPacket, which wraps the time and name
 * in FEProgramNameData, caches it under the MustLock holder, posts it to listeners and registers
 * the FEProgramName capability. Each packet fully replaces the cached value; nothing is merged.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.fitequip.FEProgramName;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCProgramNamePacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class FEProgramNameHelper extends ControlPointHelper implements FEProgramName {
    private final static Logger logger = new Logger("FEProgramNameHelper");

    /**
     * The same characteristic type is passed to the base class and used for reads, so both refer
     * to one characteristic.
     */
    private final static BTLECharacteristic.Type CHAR_TYPE = BTLECharacteristic.Type.GYMCONN_FE_PROGRAM_NAME;

    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<FEProgramName.Listener>();

    /** State that is only read or written while synchronized on the instance. */
    public static class MustLock {
        Data dataFEProgramName;
    }

    private final MustLock mustLock = new MustLock();

    public FEProgramNameHelper(ControlPointHelper.Observer writesObserver) {
        super(writesObserver, CHAR_TYPE);
    }

    private void notifyFEProgramNameData(final Data data) {
        logger.v("notifyFEProgramNameData", data);

        // Skips posting when there are no listeners; otherwise the listener set is read when the
        // posted Runnable runs, not when it is posted.
        if (listeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onFEProgramNameData(data);
                }
            }
        });
    }

    private void process_GCProgramNamePacket(GCProgramNamePacket programNamePacket) {
        synchronized (mustLock) {
            // Every name packet builds a new data object, replacing the cached one, and registers
            // the capability again.
            mustLock.dataFEProgramName = new FEProgramNameData(programNamePacket.getTimeMs(), programNamePacket.getFEProgramName());
            notifyFEProgramNameData(mustLock.dataFEProgramName);
            registerCapability(Capability.CapabilityType.FEProgramName);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public Data getFEProgramNameData() {
        synchronized (mustLock) {
            return mustLock.dataFEProgramName;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        if (packet.isType(Packet.Type.GCProgramNamePacket))
            process_GCProgramNamePacket((GCProgramNamePacket) packet);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean sendReadFEProgramName() {
        logger.i("sendReadFEProgramName");
        // Returns the success flag of the read command's result; the name itself reaches the cache
        // and listeners only through processPacket.
        return executeReadCommand(CHAR_TYPE).success();
    }

    public static class FEProgramNameData extends CapabilityData implements Data {
        private final String feProgramName;

        public FEProgramNameData(long timeMs, String feProgramName) {
            super(timeMs);
            // A null name is stored as the empty string, so getFEProgramName never returns null
            // and a null name prints as "FEProgramNameData []".
            this.feProgramName = (feProgramName == null) ? "" : feProgramName;
        }

        @Override
        public String getFEProgramName() {
            return feProgramName;
        }

        @Override
        public String toString() {
            return "FEProgramNameData [" + feProgramName + "]";
        }
    }
}
