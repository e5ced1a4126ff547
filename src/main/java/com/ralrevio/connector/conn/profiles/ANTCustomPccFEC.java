/*
 * Decodes device-specific pages from a channel set up by ANTChannelCfg.createFE into Packet
 * objects and passes each one to the parent's onPacket, logging and dropping payloads of the wrong
 * length or that fail to decode.
 */
package com.ralrevio.connector.conn.profiles;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.fec.FECPacket;

public class ANTCustomPccFEC extends ANTCustomPcc {

    private static final Logger logger = new Logger("ANTCustomPccFEC");

    @Override
    public Logger L() {
        return logger;
    }

    public ANTCustomPccFEC(Parent parent, ANTSensorConnectionParams antSensorConnectionParams, IDeviceStateChangeReceiver deviceStateChangeReceiver) {
        super(parent, antSensorConnectionParams, deviceStateChangeReceiver, ANTChannelCfg.createFE(antSensorConnectionParams));
    }

    @Override
    public void onANTDataPageDeviceTypeSpecific(byte[] data) {
        // Only payloads of exactly 8 bytes are decoded; a 9-byte array, for example, is rejected
        // before decoding.
        if (data.length != 8) {
            logger.e("onANTDataPageDeviceTypeSpecific invalid length", data.length);
            return;
        }

        Packet p = FECPacket.create(new Decoder(data));

        // A null result means FECPacket.create produced no packet for these bytes.
        if (p == null) {
            logger.w("onANTDataPageDeviceTypeSpecific decode FAILED", ToString.obj(data));
            return;
        }

        getParent().onPacket(p);
    }

    @Override
    public String toString() {
        return "ANTCustomPccFEC []";
    }

    @Override
    public String getPluginPrintableName() {
        return "ANTCustomPccFEC";
    }

}
