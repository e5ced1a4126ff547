/*
 * Start-discovery exchange. The request is the bare START_DISCOVERY opcode byte. The response
 * carries one result code per network, BTLE first and then ANT. decodeRsp reads them after
 * BSensorPacket.create has consumed the opcode, combines them into a DiscoveryResult and wraps
 * that in an Rsp.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.packets.Packet;

public class BStartDiscoveryPacket
    extends BSensorPacket
{
    private static final Logger L = new Logger("BStartDiscoveryPacket");

    public static class Rsp
        extends BStartDiscoveryPacket 
    {
        private final DiscoveryResult result;
        
        public Rsp(DiscoveryResult result) {
            this.result = result;
        }
        
        public DiscoveryResult getResult() {
            return result;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BStartDiscoveryPacket.Rsp [result=");
            sb.append(result);
            sb.append("]");
            return sb.toString();
        }
    }
    
    public BStartDiscoveryPacket() {
        super(Packet.Type.BStartDiscoveryPacket);
    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            
            // The BTLE code is read first, matching the order encodeRsp writes.
            int btleResultCode = decoder.uint8();
            final DiscoveryResult.DiscoveryResultCode btleResult = DiscoveryResult.DiscoveryResultCode.fromCode(btleResultCode);
            
            // An unknown code for either network returns null rather than a partial result.
            if (btleResult == null) {
                L.e("decodeRsp invalid btleResultCode", btleResultCode);
                return null;
            }
            
            int antResultCode = decoder.uint8();
            final DiscoveryResult.DiscoveryResultCode antResult = DiscoveryResult.DiscoveryResultCode.fromCode(antResultCode);
            
            if (antResult == null) {
                L.e("decodeRsp invalid antResultCode", antResultCode);
                return null;
            }

            final DiscoveryResult result = new DiscoveryResult(btleResult, antResult);
            
            return new Rsp(result);
        } catch (Exception e) {
            // Decoder exceptions, such as a missing second byte, are logged and yield null.
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }
    
    public static byte encodeReq() {
        return OpCode.START_DISCOVERY.getCode();
    }

    public static byte[] encodeRsp(DiscoveryResult result) {
        
        final Encoder encoder = new Encoder();

        encoder.uint8(OpCode.START_DISCOVERY.getCode());
        // result must supply a non-null code for both networks. getResult is called for BTLE first
        // and then for ANT.
        encoder.uint8(result.getResult(HardwareConnectorTypes.NetworkType.BTLE).getCode());
        encoder.uint8(result.getResult(HardwareConnectorTypes.NetworkType.ANT).getCode());

        return encoder.toByteArray();
    }
}
