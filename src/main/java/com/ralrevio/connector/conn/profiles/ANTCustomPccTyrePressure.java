/*
 * Turns 8-byte device-specific ANT pages from a tyre pressure sensor into packets and passes them
 * to the parent. A single Decoder is reused for every page; it is reset to the new bytes and read
 * only while synchronized on mustLock, so callbacks on different threads do not share its read
 * position. Pages of any other length are logged and dropped, and so are pages that
 * ANTTyrePressurePacket.create cannot turn into a packet.
 */
package com.ralrevio.connector.conn.profiles;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.tyrepressure.ANTTyrePressurePacket;

public class ANTCustomPccTyrePressure extends ANTCustomPcc {

    private static final Logger logger = new Logger("ANTCustomPccTyrePressure");

    private final MustLock mustLock = new MustLock();

    public static class MustLock {
        /**
         * Starts with an empty buffer and is pointed at each page by reset before any read.
         */
        final Decoder decoder = new Decoder(new byte[0]);

        private MustLock() {}
    }

    public ANTCustomPccTyrePressure(ANTCustomPcc.Parent parent,
                                    ANTSensorConnectionParams cnnParams,
                                    AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver) {

        super(parent, cnnParams, deviceStateChangeReceiver, ANTChannelCfg.createTyrePressure(cnnParams));
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANTCustomPccTyrePressure";
    }

    @Override
    public void onANTDataPageDeviceTypeSpecific(byte[] data) {
        // Only 8-byte payloads are decoded; a 9-byte array, for example, is logged with its length
        // and ignored.
        if (data.length != 8) {
            logger.e("onANTDataPageDeviceTypeSpecific invalid length", data.length);
            return;
        }

        Packet packet;
        synchronized (mustLock) {
            mustLock.decoder.reset(data);
            packet = ANTTyrePressurePacket.create(mustLock.decoder);
        }

        // A null packet means the bytes could not be decoded, so the raw page is logged instead of
        // being forwarded.
        if (packet == null) {
            logger.w("onANTDataPageDeviceTypeSpecific decode FAILED", ToString.obj(data));
        } else {
            getParent().onPacket(packet);
        }
    }
}
