/*
 * Decodes incoming control-point frames and holds the op-code table that the request encoders in
 * this package write as their first byte. decode reads one op-code byte, maps it through
 * CPMCPW_OpCode.fromCode, and dispatches. RESPONSE goes on to CPMCPWR_Packet.decode; spindown,
 * grade and rolling-resistance frames get a copy of the remaining bytes. The mode op codes become
 * response-type packets marked SUCCESS, which read their own fields from the decoder, and anything
 * else is logged and yields null.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_Packet.CPMCPWR_RspCode;

public abstract class CPMCPW_Packet extends Packet {
    private static final Logger L = new Logger("CPMCPW_Packet");

    /**
     * Op codes are stored as signed bytes, so codes 0x80 and above become negative values; getCode
     * and the lookup both use the byte form, which keeps them consistent.
     */
    public enum CPMCPW_OpCode {

        // @formatter:off
        // GENERIC CONTROL OP CODES
        RESPONSE                            (0x01),
        RESERVED_02                         (0x02),
        FACTORY_CALIBRATE                   (0x03),
        SET_SLOPE                           (0x04),
        SET_TEMP_SLOPE                      (0x05),
        ENABLE_ANT_RADIO                    (0x06),
        ASSIGN_DEVICE_INFO                  (0x07),
        READ_TEMPERATURE                    (0x08),
        READ_CALIBRATION                    (0x09),
        READ_DEVICE_INFO                    (0x0A),
        SET_DEVICE_CAPABILITIES             (0x0B),
        READ_DEVICE_CAPABILITIES            (0x0C),
        RESERVED_20                         (0x20),
        READ_ACCELEROMETER                  (0x21),

        // TRAINER CONTROL OP CODES
        TRAINER_SET_RESISTANCE_MODE         (0x40),
        TRAINER_SET_STANDARD_MODE           (0x41),
        TRAINER_SET_ERG_MODE                (0x42),
        TRAINER_SET_SIM_MODE                (0x43),
        TRAINER_SET_CRR_ROLLING_RESISTANCE_COEF(0x44),
        TRAINER_SET_C                       (0x45),
        TRAINER_SET_GRADE                   (0x46),
        TRAINER_SET_WIND_SPEED              (0x47),
        TRAINER_SET_WHEEL_CIRCUMFERENCE     (0x48),
        TRAINER_INIT_SPINDOWN               (0x49),
        TRAINER_READ_MODE                   (0x4A),
        TRAINER_SET_FTP_MODE                (0x4B),
        TRAINER_CONNECT_ANT_SENSOR          (0x4F),
        TRAINER_TEST_OP                     (0x50),
        TRAINER_SET_CONTROL_PASSCODE        (0x51),
        TRAINER_RESET_CONTROL_PASSCODE      (0x52),
        TRAINER_ENABLE_CONTROL              (0x53),
        TRAINER_SET_FEATURE_ENABLED_STATE   (0x54),
        TRAINER_READ_FEATURE_ENABLED_STATE  (0x55),
        TRAINER_SPINDOWN_RESULT             (0x5A),
        TRAINER_SET_BRAKE_STRENGTH_FACTOR   (0x5B),
        TRAINER_INIT_BRAKE_ON_SPINDOWN      (0x5C),
        TRAINER_READ_BRAKE_STRENGTH_FACTOR  (0x5D),
        TRAINER_READ_CALIBRATION_CAPABILITIES(0x5E),
        TRAINER_READ_MODEL_BRAKE_STRENGTH   (0x5F),

        // KURT CONTROL OP CODES
        KURT_SET_DRIVE_CIRCUMFERENCE        (0x80),
        KURT_SET_SPINDOWN_PARAMS            (0x81),
        KURT_SET_DRAG_PARAMS                (0x82),
        KURT_SET_MOMENT_OF_INERTIA          (0x83),
        KURT_SPINDOWN_RESULT                (0x8A),

        /**
         * Sentinel that fromCode returns for any byte with no listed op code.
         */
        NULL                                (0xFF),
        // @formatter:on
        ;

        //
        // OpCode
        //

        private final byte code;

        /**
         * Keyed by the byte code widened to int, so NULL (0xFF) sits under key -1, not 255.
         */
        private static SparseArray<CPMCPW_OpCode> CODE_LOOKUP = new SparseArray<CPMCPW_OpCode>();
        /**
         * Must stay declared above the static block, since static initializers run in text order
         * and the loop would otherwise iterate an unset array.
         */
        public static final CPMCPW_OpCode[] VALUES = CPMCPW_OpCode.values();

        static {
            for (CPMCPW_OpCode value : VALUES) {
                CODE_LOOKUP.put(value.getCode(), value);
            }
        }

        CPMCPW_OpCode(int code) {
            this.code = (byte) code;
        }

        /**
         * If opCodeCode valid, return corresponding value, otherwise return NULL.
         */
        public static CPMCPW_OpCode fromCode(int opCodeCode) {
            // Only the low 8 bits of the argument matter: fromCode(0x1FF) and fromCode(255) both
            // cast to -1 and return NULL, while fromCode(0x44) returns
            // TRAINER_SET_CRR_ROLLING_RESISTANCE_COEF.
            CPMCPW_OpCode result = CODE_LOOKUP.get((byte) opCodeCode);
            if (result != null) {
                return result;
            } else {
                return NULL;
            }
        }

        public byte getCode() {
            return code;
        }
    }

    public CPMCPW_Packet(Type type) {
        super(type);
    }

    /**
     * Returns null, after logging, when the op code has no case below.
     */
    public static CPMCPW_Packet decode(Decoder decoder) throws Packet.PacketDecodingError {
        CPMCPW_OpCode op;
        byte[] payloadBytes;

        int opCodeCode = decoder.uint8();
        op = CPMCPW_OpCode.fromCode(opCodeCode);
        if (op != null) {
            // The copy is taken before dispatch for the byte-array constructors; the RESPONSE and
            // mode cases read from decoder instead.
            payloadBytes = decoder.copyRemaining();
        } else {
            L.e("decode invalid opCodeCode", opCodeCode);
            return null;
        }

        switch (op) {
            case RESPONSE:
                return CPMCPWR_Packet.decode(decoder);

            case TRAINER_SPINDOWN_RESULT:
                return new CPMCPW_SpindownResultPacket(payloadBytes);

            case TRAINER_SET_GRADE:
                return new CPMCPW_SetGradePacket(payloadBytes);

            case TRAINER_SET_CRR_ROLLING_RESISTANCE_COEF:
                return new CPMCPW_SetRollingResistancePacket(payloadBytes);

            // Frames carrying a mode op code directly are treated as successful replies: no
            // response code is read, SUCCESS is filled in, and the rest of the frame is parsed
            // from decoder.
            case TRAINER_SET_STANDARD_MODE:
                return new CPMCPWR_SetModeStdPacket(CPMCPWR_RspCode.SUCCESS, decoder);

            case TRAINER_SET_SIM_MODE:
                return new CPMCPWR_SetModeSimPacket(CPMCPWR_RspCode.SUCCESS);

            case TRAINER_SET_ERG_MODE:
                return new CPMCPWR_SetModeErgPacket(CPMCPWR_RspCode.SUCCESS, decoder);

            case TRAINER_SET_RESISTANCE_MODE:
                return new CPMCPWR_SetModeResPacket(CPMCPWR_RspCode.SUCCESS, decoder);

            case TRAINER_SET_FTP_MODE:
                return new CPMCPWR_SetModeFtpPacket(CPMCPWR_RspCode.SUCCESS, decoder);

            // Includes NULL and every listed op code not handled above, such as READ_TEMPERATURE.
            default:
                L.e("create unrecognized op code", op);
                return null;
        }
    }
}
