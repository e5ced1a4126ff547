/*
 * Base class for command responses, each holding the response code. decode reads the opcode and
 * response code, consumes one extra byte on success, and then dispatches on the opcode to a
 * subclass constructor. Constructors that take the decoder read their own parameters from where
 * decode left it, and the others read nothing more. decode returns null when the device reports
 * OPCODE_NOT_SUPPORTED or when the opcode matches no case, so callers must handle null as well as
 * a non-success code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public abstract class CPMCPWR_Packet extends CPMCPW_Packet {

    private static final Logger L = new Logger("CPMCPWR_Packet");

    /**
     * Byte positions in a response frame: echoed opcode at 0, response code at 1, error byte at 2
     * and parameters from 3.
     */
    protected static final byte WCPMCP_RESPONSE_TO_OPCODE_OFFSET = 0x0;
    protected static final byte WCPMCP_RESPONSE_CODE_OFFSET = 0x1;
    protected static final byte WCPMCP_RESPONSE_ERROR_OFFSET = 0x2;
    protected static final byte WCPMCP_RESPONSE_PARAMS_OFFSET = 0x3;

    /**
     * Wire values of the response codes; every value is below 0x80, so the byte held by each
     * constant keeps its positive value when compared with an int.
     */
    public enum CPMCPWR_RspCode {
        RESERVED                 (0x00),
        SUCCESS                  (0x01),
        OPCODE_NOT_SUPPORTED     (0x02),
        UNSPECIFIED_ERROR        (0x03),
        AUTHENTICATE_FAILED      (0x04),
        CALIBRATION_ERROR        (0x05),
        TRAINER_ERROR            (0x40);

        /**
         * Caches values() once, so each lookup does not allocate a fresh array.
         */
        private static final CPMCPWR_RspCode[] VALUES = CPMCPWR_RspCode.values();

        private final byte mCode;

        private CPMCPWR_RspCode(int code) {
            mCode = (byte)code;
        }

        /**
         * A linear scan that never returns null: an unknown code, for example 0x06, is logged and
         * mapped to UNSPECIFIED_ERROR, so success() can always be called on the result.
         */
        public static CPMCPWR_RspCode fromCode(int code) {
            for (CPMCPWR_RspCode e : VALUES) {
                if (e.getCode() == code)
                    return e;
            }
            L.e("Unrecognized code " + code);
            return UNSPECIFIED_ERROR;
        }

        public byte getCode() {
            return mCode;
        }

        public boolean success() {
            return this == SUCCESS;
        }

    };

    private final CPMCPWR_RspCode mResponseCode;

    public CPMCPWR_Packet(Packet.Type type, CPMCPWR_RspCode responseCode) {
        super(type);

        mResponseCode = responseCode;
    }

    public static CPMCPWR_Packet decode(Decoder dec) throws Packet.PacketDecodingError {
        int opCodeInt = dec.uint8();
        CPMCPW_OpCode opCode = CPMCPW_OpCode.fromCode(opCodeInt);

        int responseCodeInt = dec.uint8();
        CPMCPWR_RspCode responseCode = CPMCPWR_RspCode.fromCode(responseCodeInt); 

        // Returns before any further bytes are read, so the subclass parsers are never reached for
        // an unsupported command.
        if (responseCode == CPMCPWR_RspCode.OPCODE_NOT_SUPPORTED) {
            L.w("decode OPCODE_NOT_SUPPORTED");
            return null;
        }

        // On success one more byte, masked to its low seven bits, is consumed so that constructors
        // begin at the parameter bytes; fromCode logs it if it matches no known code.
        if (responseCode.success()) {
            int errorCodeInt = dec.uint8() & 0x7F;
            CPMCPWR_RspCode.fromCode(errorCodeInt);
        }
        
        // Only the cases that pass dec go on to read parameter bytes; the other constructors keep
        // just the response code.
        switch (opCode) {
            case FACTORY_CALIBRATE:
                return new CPMCPWR_FactoryCalibratePacket(responseCode, dec);
            case ENABLE_ANT_RADIO:
                return new CPMCPWR_EnableAntRadioPacket(responseCode);
            case SET_SLOPE:
                return new CPMCPWR_SetSlopePacket(responseCode);
            case SET_TEMP_SLOPE:
                return new CPMCPWR_SetTempSlopePacket(responseCode);
            case ASSIGN_DEVICE_INFO:
                return new CPMCPWR_AssignDeviceInfoPacket(responseCode, dec);
            case READ_TEMPERATURE:
                return new CPMCPWR_ReadTemperaturePacket(responseCode, dec); 
            case READ_ACCELEROMETER:
            
                return new CPMCPWR_ReadAcceleromoterPacket(responseCode, dec);
            case TRAINER_SET_RESISTANCE_MODE:
            
                return new CPMCPWR_SetModeResPacket(responseCode, dec);
            case TRAINER_SET_STANDARD_MODE:
            
                return new CPMCPWR_SetModeStdPacket(responseCode, dec);
            case TRAINER_SET_ERG_MODE:
            
                return new CPMCPWR_SetModeErgPacket(responseCode, dec);
            case TRAINER_SET_SIM_MODE:
            
                return new CPMCPWR_SetModeSimPacket(responseCode);
            case TRAINER_SET_FTP_MODE:
                return new CPMCPWR_SetModeFtpPacket(responseCode, dec);
            case TRAINER_SET_CRR_ROLLING_RESISTANCE_COEF:
            
                return new CPMCPWR_SetRollingResistancePacket(responseCode);
            case TRAINER_SET_C:
            
                return new CPMCPWR_SetWindResistancePacket(responseCode);
            case TRAINER_SET_GRADE:
            
                return new CPMCPWR_SetGradePacket(responseCode);
            case TRAINER_SET_WIND_SPEED:
                return new CPMCPWR_SetWindSpeedPacket(responseCode);
            case TRAINER_SET_WHEEL_CIRCUMFERENCE:
            
                return new CPMCPWR_SetWheelCircumferencePacket(responseCode);
            case TRAINER_READ_MODE:
            
                return new CPMCPWR_ReadModePacket(responseCode, dec);
            case TRAINER_INIT_SPINDOWN:
                return new CPMCPWR_InitSpindownPacket(responseCode);
            case TRAINER_INIT_BRAKE_ON_SPINDOWN:
                return new CPMCPWR_InitSpindownBrakeOnPacket(responseCode);
            case TRAINER_READ_MODEL_BRAKE_STRENGTH:
                return new CPMCPWR_ReadModelBrakeStrengthPacket(responseCode, dec);
            case TRAINER_READ_BRAKE_STRENGTH_FACTOR:
                return new CPMCPWR_ReadBrakeStrengthFactorPacket(responseCode, dec);
            case TRAINER_READ_CALIBRATION_CAPABILITIES:
                return new CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket(responseCode, dec);
            case TRAINER_TEST_OP:
            
                return new CPMCPWR_TestOpPacket(responseCode);

            case READ_CALIBRATION:
                return new CPMCPWR_ReadCalibrationPacket(responseCode, dec);
            case READ_DEVICE_INFO:
                return new CPMCPWR_ReadDeviceInfoPacket(responseCode, dec);
            case READ_DEVICE_CAPABILITIES:
                return new CPMCPWR_ReadDeviceCapabilitiesPacket(responseCode, dec);
            case TRAINER_SET_BRAKE_STRENGTH_FACTOR:
                return new CPMCPWR_SetBrakeStrengthFactorPacket(responseCode, dec);
            case TRAINER_SET_FEATURE_ENABLED_STATE:
                return new CPMCPWR_SetTrainerFeatureEnabledPacket(responseCode, dec);
            case TRAINER_READ_FEATURE_ENABLED_STATE:
                return new CPMCPWR_ReadTrainerFeatureEnabledPacket(responseCode, dec);

            default: break;
        }

        // This is an unexpected op code
        L.e("create unexpected inner op code", opCode);
        // An opcode with no case lands here and returns null after logging, just like the
        // unsupported-opcode path.
        return null;

    }
    
    public CPMCPWR_RspCode getRspCode() {
        return mResponseCode;
    }
    
    /**
     * Delegates to the stored code, so it is true only for SUCCESS.
     */
    public boolean success() {
        return mResponseCode.success();
    }


}
