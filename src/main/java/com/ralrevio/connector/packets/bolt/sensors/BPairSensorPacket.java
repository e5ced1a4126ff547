/*
 * Builds and parses the pair/forget exchange for one sensor, which is tagged with the PAIR_FORGET
 * opcode. The encoders write the opcode byte first, then a 16-bit sensor id and a boolean pair
 * flag; the response adds one result byte. The decoders start after the opcode, because
 * BSensorPacket.create consumes it before it dispatches PAIR_FORGET to decodeRsp. Req and Rsp are
 * plain holders of the decoded fields.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.packets.Packet;

public abstract class BPairSensorPacket
    extends BSensorPacket
{
    private static final Logger L = new Logger("BPairSensorPacket");
    
    public static class Req 
        extends BPairSensorPacket 
    {
        private final int sensorId;
        private final boolean pair;
        
        public Req(int sensorId, boolean pair) {
            this.sensorId = sensorId;
            this.pair = pair;
        }
        
        public int getSensorId() {
            return sensorId;
        }

        public boolean isPair() {
            return pair;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BPairSensorPacket.Req [sensorId=");
            sb.append(sensorId);
            sb.append(", pair=");
            sb.append(pair);
            sb.append("]");
            return sb.toString();
        }
    }
    
    public static class Rsp
        extends BPairSensorPacket 
    {
        private final int sensorId;
        private final boolean pair;
        private final BoltSensor.BPairResult result;
        
        public Rsp(int sensorId, boolean pair, BoltSensor.BPairResult result) {
            this.sensorId = sensorId;
            this.pair = pair;
            this.result = result;
        }
        
        public BoltSensor.BPairResult getResult() {
            return result;
        }

        public int getSensorId() {
            return sensorId;
        }

        public boolean isPair() {
            return pair;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BPairSensorPacket.Rsp [sensorId=");
            sb.append(sensorId);
            sb.append(", pair=");
            sb.append(pair);
            sb.append(", result=");
            sb.append(result);
            sb.append("]");
            return sb.toString();
        }
    }
    
    public BPairSensorPacket() {
        super(Packet.Type.BPairSensorPacket);
    }

    /**
     * Reads only the body that follows the opcode. Any decoder exception is logged and turned into
     * null, so callers must check for null.
     */
    public static Req decodeReq(Decoder decoder) {
        try {
            int sensorId = decoder.uint16();
            boolean pair = decoder.bool();
            
            return new Req(sensorId,pair);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            int sensorId = decoder.uint16();
            boolean pair = decoder.bool();
            
            // The result is a single byte. A code that BPairResult.fromCode does not map makes the
            // whole decode return null rather than a partial Rsp.
            int resultCode = decoder.uint8();
            BoltSensor.BPairResult result = BoltSensor.BPairResult.fromCode(resultCode);
            if (result == null) {
                L.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }
            
            return new Rsp(sensorId,pair,result);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }
    
    public static byte[] encodeReq(int sensorId, boolean pair) {
        final Encoder encoder = new Encoder();
        
        encoder.uint8(OpCode.PAIR_FORGET.getCode());
        // Only the low 16 bits are sent. For example, 0x12345 is written as 0x2345, and decodeReq
        // then yields 0x2345.
        encoder.uint16(sensorId & 0xFFFF);
        encoder.bool(pair);
        
        return encoder.toByteArray();
    }
    
    public static byte[] encodeRsp(int sensorId, boolean pair, BoltSensor.BPairResult result) {
        final Encoder encoder = new Encoder();
        
        encoder.uint8(OpCode.PAIR_FORGET.getCode());
        encoder.uint16(sensorId & 0xFFFF);
        encoder.bool(pair);
        // result must be non-null, since its code is read here.
        encoder.uint8(result.getCode());
        
        return encoder.toByteArray();
    }
}
