/*
 * Decodes the reply to a get-device-time request. On success the body holds an unsigned 32-bit
 * count of seconds since the TimeInstant reference, which becomes a TimeInstant. For any other
 * response code the time stays null.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;

public class TXCPR_GetDeviceTimePacket extends TXCPR_Packet {

    private final TimeInstant deviceTime;

    public TXCPR_GetDeviceTimePacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetDeviceTimePacket, rspCode);

        if (success()) {
            // Read only after success() passes, because failed replies carry no time body.
            final long deviceTimeSeconds = decoder.uint32();
            deviceTime = TimeInstant.fromSecondsSinceRef(deviceTimeSeconds);
        } else {
            deviceTime = null;
        }
    }

    public TimeInstant getDeviceTime() {
        return deviceTime;
    }

    @Override
    public String toString() {
        return "TXCPR_GetDeviceTimePacket [deviceTime=" + deviceTime + ", getRspCode()=" + getRspCode() + "]";
    }

    /**
     * The request is the single opcode byte 1, the same code TXCPR_Packet.create maps back to this
     * class.
     */
    public static byte encodeRequest() {
        return 1;
    }
}
