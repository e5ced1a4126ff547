/*
 * Base of the sensor packets: it holds the OpCode set shared by all subclasses and create, which
 * reads the leading opcode byte and passes the rest of the decoder to the matching subclass
 * decoder. Each subclass encoder writes one of these codes as its first byte. create returns null
 * for a byte that matches no code and for UNKNOWN_OP_CODE.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import unnamed.ErrorReporter;


/**
 * Base class for all Sensor Packets.
 */
public abstract class BSensorPacket
    extends Packet
{
    private static final Logger L = new Logger("BSensorPacket");

    public enum OpCode {
        START_DISCOVERY(0),
        STOP_DISCOVERY(1),
        SENSOR_STATUS(2),
        SENSOR_STATUS_LAST(3),
        PAIR_FORGET(4),
        SENSOR_MANAGER_STATUS(5),

        UNKNOWN_OP_CODE(6);

        /**
         * The values array is cached so that fromCode does not allocate a new array on each call.
         */
        public static final OpCode[] VALUES = OpCode.values();

        private final byte code;

        OpCode(int code) {
            // Codes are stored as bytes and compared to an int in fromCode. For example,
            // fromCode(4) gives PAIR_FORGET, and fromCode(7) gives null.
            this.code = (byte) code;
        }

        public static OpCode fromCode(int code) {
            for (OpCode value : VALUES) {
                if (value.code == code)
                    return value;
            }
            return null;
        }

        public byte getCode() {
            return code;
        }
    }

    public BSensorPacket(Type type) {
        super(type);
    }

    /**
     * For sensor packets known by number (see Packet(int)).
     */
    public BSensorPacket(int packetType) {
        super(packetType);
    }

    public static BSensorPacket create(Decoder decoder) {

        // Consuming the opcode here means every subclass decoder starts at the first body byte.
        int b = decoder.uint8();

        final OpCode opCode = OpCode.fromCode(b);


        if (opCode == null) {
            L.e("Unrecognized opcode", b);
            return null;
        }

        switch (opCode) {

            case START_DISCOVERY:           return BStartDiscoveryPacket.decodeRsp(decoder);
            case STOP_DISCOVERY:            return BStopDiscoveryPacket.decodeRsp(decoder);

            // Both status opcodes go to decodeRspPart. The only difference is the flag, which
            // marks the final part of a split blob.
            case SENSOR_STATUS:             return BSensorStatusPacket.decodeRspPart(decoder, false);
            case SENSOR_STATUS_LAST:        return BSensorStatusPacket.decodeRspPart(decoder, true);

            case PAIR_FORGET:               return BPairSensorPacket.decodeRsp(decoder);

            case SENSOR_MANAGER_STATUS:     return BSensorManagerStatusPacket.decodeRsp(decoder);

            case UNKNOWN_OP_CODE:
                L.e("create UNKNOWN_OP_CODE received");
                return null;
        }

        // Reached only if opCode has no case in the switch above.
        ErrorReporter.fail(opCode.name());
        return null;
    }
}
