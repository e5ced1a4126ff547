/*
 * Decodes a device-info reply into a serial number and an antId, exposed through the trainer
 * device-info interface. It builds the request as an op code plus a little-endian 16-bit flag
 * word.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadDeviceInfoPacket extends CPMCPWR_Packet implements BikeTrainer.DeviceInfo {

    private final long serialNumber;

    private final int antId;

    public CPMCPWR_ReadDeviceInfoPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadDeviceInfoPacket, rspCode);

        // The serial number comes first as an unsigned 32-bit value, held in a long so values
        // above the int range stay positive. The 16-bit antId follows. Both are read whatever the
        // response code, unlike the capabilities reply.
        serialNumber = decoder.uint32();
        antId = decoder.uint16();
    }

    /**
     * @param devInfoFlags 16-bit value sent little-endian after the op code.
     */
    public static byte[] encodeRequest(int devInfoFlags) {
        return new byte[] {CPMCPW_Packet.CPMCPW_OpCode.READ_DEVICE_INFO.getCode(), (byte) devInfoFlags, (byte)(devInfoFlags >> 8)};
    }

    @Override
    public int getAntId() {
        return antId;
    }

    @Override
    public long getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadDeviceInfoPacket [serialNumber=" + serialNumber + ", antId=" + antId + "]";
    }
}
