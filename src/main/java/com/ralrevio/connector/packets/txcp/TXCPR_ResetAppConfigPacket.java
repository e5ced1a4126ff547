/*
 * Response packet tied to resetting the app config: the constructor passes its packet type and
 * response code to TXCPR_Packet, and encodeRequest supplies the fixed one-byte value used for the
 * matching request.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class TXCPR_ResetAppConfigPacket extends TXCPR_Packet {

    @Override
    public String toString() {
        return new StringBuilder("TXCPR_ResetAppConfigPacket [")
                .append("getRspCode()=")
                .append(getRspCode())
                .append("]")
                .toString();
    }

    public TXCPR_ResetAppConfigPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.TXCPR_ResetAppConfigPacket, rspCode);
    }
    
    /**
     * Static, so the request byte is available without any response instance.
     */
    public static byte encodeRequest() {
        return (byte) 0x35;
    }
}
