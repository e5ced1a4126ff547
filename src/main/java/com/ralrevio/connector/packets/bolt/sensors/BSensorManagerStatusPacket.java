/*
 * Carries the sensor manager's state for the BTLE and ANT sides, each as a connector state plus a
 * discovering flag. The request is just the SENSOR_MANAGER_STATUS opcode byte. The response is the
 * opcode, a flag byte, the BTLE state byte and the ANT state byte. decodeRsp starts reading after
 * the opcode, which BSensorPacket.create has already consumed, and rebuilds an Rsp that exposes
 * the values through the BSensorManagerStatus interface.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.packets.Packet;

public class BSensorManagerStatusPacket
    extends BSensorPacket
{
    private static final Logger L = new Logger("BSensorManagerStatusPacket");
    
    public static class Rsp
        extends BSensorManagerStatusPacket
        implements BoltSensor.BSensorManagerStatus
    {
        private final HardwareConnectorEnums.HardwareConnectorState btleState;
        boolean isBtleDiscovering;
        
        private final HardwareConnectorEnums.HardwareConnectorState antState;
        boolean isAntDiscovering;
        
        public Rsp(HardwareConnectorEnums.HardwareConnectorState btleState, boolean isBtleDiscovering, 
                HardwareConnectorEnums.HardwareConnectorState antState, boolean isAntDiscovering) {
            this.btleState = btleState;
            this.isBtleDiscovering = isBtleDiscovering;
            this.antState = antState;
            this.isAntDiscovering = isAntDiscovering;
        }
        
        @Override
        public HardwareConnectorEnums.HardwareConnectorState getAntState() {
            return antState;
        }

        @Override
        public HardwareConnectorEnums.HardwareConnectorState getBtleState() {
            return btleState;
        }

        @Override
        public boolean isAntDiscovering() {
            return isAntDiscovering;
        }

        @Override
        public boolean isBtleDiscovering() {
            return isBtleDiscovering;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BSensorManagerStatusPacket.Rsp [btleState=");
            sb.append(btleState);
            sb.append(", isBtleDiscovering=");
            sb.append(isBtleDiscovering);
            sb.append(", antState=");
            sb.append(antState);
            sb.append(", isAntDiscovering=");
            sb.append(isAntDiscovering);
            sb.append("]");
            return sb.toString();
        }
    }
    
    public BSensorManagerStatusPacket() {
        super(Packet.Type.BSensorManagerStatusPacket);
    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            // The read order is flags, then BTLE state, then ANT state, matching what encodeRsp
            // writes after its opcode.
            final int flags = decoder.uint8();
            
            final int btleStateCode = decoder.uint8();
            final int antStateCode = decoder.uint8();
            
            // Bit 0 holds BTLE discovery and bit 1 holds ANT discovery. For example, flags 0x03
            // sets both and 0x02 sets only ANT. Higher bits are ignored.
            boolean isBtleDiscovering = ((flags & 0x01) > 0);
            boolean isAntDiscovering = ((flags & 0x02) > 0);
            
            final HardwareConnectorEnums.HardwareConnectorState btleState = HardwareConnectorEnums.HardwareConnectorState.fromCode(btleStateCode);
            
            // An unknown state code on either side rejects the whole packet with null.
            if (btleState == null) {
                L.e("decodeRsp invalid btleStateCode", btleStateCode);
                return null;
            }
            
            final HardwareConnectorEnums.HardwareConnectorState antState = HardwareConnectorEnums.HardwareConnectorState.fromCode(antStateCode);
            
            if (antState == null) {
                L.e("decodeRsp invalid antStateCode", antStateCode);
                return null;
            }
            
            return new Rsp(btleState, isBtleDiscovering, antState, isAntDiscovering);
        } catch (Exception e) {
            // Decoder exceptions, such as a body that is too short, are logged and yield null.
            L.e("decodeRsp Exception", e);
            return null;
        }
    }
    
    /**
     * The request has no body, so only the opcode byte is returned rather than an array.
     */
    public static byte encodeReq() {
        return OpCode.SENSOR_MANAGER_STATUS.getCode();
    }

    public static byte[] encodeRsp(HardwareConnectorEnums.HardwareConnectorState btleState, boolean isBtleDiscovering, 
            HardwareConnectorEnums.HardwareConnectorState antState, boolean isAntDiscovering) 
    {
        // Sets the same two bits that decodeRsp tests: 0x01 for BTLE and 0x02 for ANT.
        int flags = (isBtleDiscovering ? 0x01 : 0x00);
        flags |= (isAntDiscovering ? 0x02 : 0x00);
        
        final Encoder encoder = new Encoder();
        
        encoder.uint8(OpCode.SENSOR_MANAGER_STATUS.getCode());
        encoder.uint8(flags);
        encoder.uint8(btleState.getCode());
        encoder.uint8(antState.getCode());

        return encoder.toByteArray();
    }
}
