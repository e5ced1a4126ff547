/*
 * Stop-discovery exchange, which carries no data beyond its opcode. The request is the opcode
 * byte, the response is a one-byte array holding it, and decoding yields an empty Rsp.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BStopDiscoveryPacket
    extends BSensorPacket
{
    private static final Logger L = new Logger("StopDiscoveryPacket");
    
    public static class Rsp
        extends BStopDiscoveryPacket
    {
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("StopDiscoveryPacket.Rsp []");
            return sb.toString();
        }
    }

    public BStopDiscoveryPacket() {
        super(Packet.Type.BStopDiscoveryPacket);
    }

    /**
     * Reads nothing from the decoder, because the response has no body after the opcode that
     * BSensorPacket.create consumed.
     */
    public static Rsp decodeRsp(Decoder decoder) {
        try {
            return new Rsp();
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }
    
    public static byte encodeReq() {
        return OpCode.STOP_DISCOVERY.getCode();
    }

    /**
     * The response is the opcode alone, returned as an array, whereas encodeReq returns the bare
     * byte.
     */
    public static byte[] encodeRsp() {
        return new byte[] {
                OpCode.STOP_DISCOVERY.getCode()
        };
    }
}
