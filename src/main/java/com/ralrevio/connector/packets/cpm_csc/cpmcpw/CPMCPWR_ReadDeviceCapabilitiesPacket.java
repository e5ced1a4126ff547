/*
 * Decodes the reply to a device-capabilities read and builds its request as an op code followed by
 * a little-endian 16-bit flag word.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadDeviceCapabilitiesPacket extends CPMCPWR_Packet {

    private final int deviceCapabilities;

    public CPMCPWR_ReadDeviceCapabilitiesPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadDeviceCapabilitiesPacket, rspCode);

        // Only a successful reply is read for the mask. On failure the decoder is not touched, and
        // -1 marks the missing value, which no unsigned 16-bit mask can equal.
        if (rspCode.success()) {
            deviceCapabilities = decoder.uint16();
        } else {
            deviceCapabilities = -1;
        }
    }

    /**
     * @param devInfoFlags 16-bit value sent little-endian after the op code.
     */
    public static byte[] encodeRequest(int devInfoFlags) {
        // For flags 0x0102 the bytes after the op code are 0x02, then 0x01.
        return new byte[] {
                CPMCPW_Packet.CPMCPW_OpCode.READ_DEVICE_CAPABILITIES.getCode(), (byte) devInfoFlags, (byte)(devInfoFlags >> 8)
        };
    }

    /**
     * @return the 16-bit capabilities mask, or -1 if the response was not successful.
     */
    public int getDeviceCapabilities() {
        return deviceCapabilities;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadDeviceCapabilitiesPacket [deviceCapabilities=" + deviceCapabilities + "]";
    }
}
