/*
 * Serves as the base class for FE-C packets and as their factory. create reads the page number and
 * passes the same decoder, now past that byte, to the matching page decoder.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

/**
 * Base class for ANT FitnessEquipment packets
 */
public class FECPacket extends Packet {

    private final static Logger L = new Logger("FECPacket");

    public FECPacket(Type type) {
        super(type);
    }

    /**
     * Returns null for pages 0x11-0x18, which are ignored silently. It also returns null for
     * unknown pages, with a warning, and whenever decoding throws, with the error logged. An
     * example of a throw is FECGeneralDataPacket's PacketDecodingError for an unknown equipment
     * type. Callers must therefore handle a null result.
     */
    public static Packet create(Decoder decoder) {
        try {
            int page = decoder.uint8();

            switch (page) {
                case 16:
                    return new FECGeneralDataPacket(decoder);
                case 25:
                    return new FECSpecificTrainerDataPacket(decoder);
                case 26:
                    return FECTrainerTorqueDataPacket2.create(decoder);
                case 1:
                    return new FECCalibrationRequestResponsePacket(decoder);
                case 2:
                    return new FECCalibrationInProgressPacket(decoder);
                case 54:
                    return new FECCapabilitiesPacket(decoder);
                case 55:
                    return new FECUserConfigurationPacket(decoder);
                case 0x11:
                case 0x12:
                case 0x13:
                case 0x14:
                case 0x15:
                case 0x16:
                case 0x17:
                case 0x18:
                    // ignore
                    break;
                default:
                    L.w("onANTDataPageDeviceTypeSpecific unknown page", page);
            }
        } catch (Exception ex) {
            L.e("create Exception", ex);
            ex.printStackTrace();
        }
        return null;
    }
}
