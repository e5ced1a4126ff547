/*
 * Sends externally measured heart rate and cadence to fitness equipment over a control point. The
 * FESensorInput capability is registered as soon as the device connects, without waiting for any
 * response. Each send method encodes its request with GCSensorInputCodec and writes it with the
 * matching packet type. The helper only writes: processPacket ignores every packet and there are
 * no listeners to clear.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.fitequip.FESensorInput;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCSensorInputCodec;

public class FESensorInputHelper extends ControlPointHelper implements FESensorInput {
    private final static Logger logger = new Logger("FESensorInputHelper");

    public FESensorInputHelper(ControlPointHelper.Observer writesObserver) {
        // Passes a null characteristic type to the base class.
        this(writesObserver, null);
    }

    public FESensorInputHelper(ControlPointHelper.Observer writesObserver, BTLECharacteristic.Type type) {
        super(writesObserver, type);
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();

        registerCapability(Capability.CapabilityType.FESensorInput);
    }

    @Override
    public boolean sendCadence(int cadence) {
        logger.i("sendCadence", cadence);
        // Returns the success flag of the write result; each send uses its own packet type, and
        // sendHeartrateCadence puts both values in a single request.
        return executeWriteCommand(GCSensorInputCodec.encodeSendCadenceReq(cadence), Packet.Type.GCSendCadencePacket).success();
    }

    @Override
    public boolean sendHeartrate(int heartrate) {
        logger.i("sendHeartrate", heartrate);
        return executeWriteCommand(GCSensorInputCodec.encodeSendHeartrateReq(heartrate), Packet.Type.GCSendHeartratePacket).success();
    }

    @Override
    public boolean sendHeartrateCadence(int heartrate, int cadence) {
        logger.i("sendHeartrateCadence", heartrate, cadence);
        return executeWriteCommand(GCSensorInputCodec.encodeSendHeartrateCadenceReq(heartrate, cadence), Packet.Type.GCSendHeartrateCadencePacket).success();
    }

    @Override
    public void clearListeners() {
    }

    @Override
    public void processPacket(Packet packet) {

    }
}
