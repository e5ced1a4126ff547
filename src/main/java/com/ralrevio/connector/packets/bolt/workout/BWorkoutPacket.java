package com.ralrevio.connector.packets.bolt.workout;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


/**
 * Base for every workout packet. create() picks the concrete subtype from the first byte of the
 * payload.
 */
public abstract class BWorkoutPacket extends BPacket {

    private static final Logger L = new Logger("BWorkoutPacket");

    public BWorkoutPacket(Packet.Type type) {
        super(type);
    }

    /**
     * Create a workout packet from the decoder buffer.
     */
    public static BWorkoutPacket create(Decoder decoder) {
        BWorkoutPacket packet = null;

        // The opcode is read here, so each sub-decoder below starts at the first byte after it.
        int opCodeInt = decoder.uint8();

        OpCode opCode = OpCode.fromCode(opCodeInt);

        // Codes missing from the lookup table give a null packet after logging, so callers must
        // handle null.
        if (opCode == null) {
            L.e("create unrecognized opcode", opCodeInt);
        } else {
            switch (opCode) {
                case SAMPLE_LAST_PART:
                    packet = BWorkoutSampleCodec.decodeWorkoutSamplePacket(decoder, true);
                    break;
                case SAMPLE_PART:
                    packet = BWorkoutSampleCodec.decodeWorkoutSamplePacket(decoder, false);
                    break;
                case WORKOUT_EVENT:
                    packet = BWorkoutEventPacket.decodeEvent(decoder);
                    break;
                case SEND_DELETIONS_RSP:
                    packet = BWorkoutDeletionsCodec.decodeRsp(decoder);
                    break;
                case WORKOUT_SUMMARY_DATA:
                    packet = BWorkoutDataPacket.decodeRsp(decoder);
                    break;
                case SET_DISPLAY_VALUES_RSP:
                    packet = BWorkoutDisplayValuesCodec.decodeRsp(decoder);
                    break;
                case SEND_DELETIONS_LAST:
                    packet = BWorkoutDeletionsCodec.decodeReqPart(decoder, true);
                    break;
                case SEND_DELETIONS:
                    packet = BWorkoutDeletionsCodec.decodeReqPart(decoder, false);
                    break;
                case GET_WORKOUT_STATUS:
                    // bolt workout status rsp
                    packet = BWorkoutStatusCodec.decodeGetRsp(decoder);
                    break;
                case SET_WORKOUT_STATUS:
                    // bolt workout status rsp
                    packet = BWorkoutStatusCodec.decodeSetRsp(decoder);
                    break;
                case START_TRANSFER:
                    packet = BWorkoutStartTransferPacket.decodeRsp(decoder);
                    break;
                case STOP_TRANSFER:
                    packet = BWorkoutStopTransferPacket.decodeRsp(decoder);
                    break;
                // These codes are recognised but have no decoder in this direction, so they also
                // give null.
                case SET_DISPLAY_VALUES:
                case SET_DISPLAY_VALUES_LAST:
                case UNKNOWN_OP_CODE:
                    L.e("create unexpected opcode", opCode);
                    break;
                default:
                    Logger.assert_(opCode);
                    break;
            }
        }

        return packet;
    }

    public enum OpCode {
        GET_WORKOUT_STATUS(0x00),
        SET_WORKOUT_STATUS(0x0F),
        WORKOUT_EVENT(0x10),
        WORKOUT_SUMMARY_DATA(0x02),
        START_TRANSFER(0x03),
        STOP_TRANSFER(0x04),
        SAMPLE_PART(0x05),
        SAMPLE_LAST_PART(0x06),
        UNKNOWN_OP_CODE(0x08),
        SEND_DELETIONS(0x09),
        SEND_DELETIONS_LAST(0x0A),
        SEND_DELETIONS_RSP(0x0B),

        SET_DISPLAY_VALUES(0x0C),
        SET_DISPLAY_VALUES_LAST(0x0D),
        SET_DISPLAY_VALUES_RSP(0x0E);

        /**
         * values() returns a new array on each call, so it is cached once for the lookup loop.
         */
        public static final OpCode[] VALUES = values();

        private static SparseArray<OpCode> CODE_LOOKUP = new SparseArray<>();

        static {
            // Codes are not declared in numeric order (0x0F and 0x10 come early), so a new
            // constant could reuse a code unnoticed. On a duplicate this reports a failure and
            // stops filling the table, and every later constant then misses from fromCode.
            for (OpCode opCode : VALUES) {
                if (CODE_LOOKUP.indexOfKey(opCode.code) >= 0) {
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                CODE_LOOKUP.put(opCode.code, opCode);
            }
        }

        /**
         * Returns null for any code not declared, e.g. 0x01 or 0x07.
         */
        public static OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final int code;

        OpCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
