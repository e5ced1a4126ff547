/*
 * Base for responses and their factory: create reads the op code that the response answers and the
 * response code, then dispatches on the op code. The chosen subclass constructor reads the
 * remaining payload from the same decoder. The response code is kept here, and success compares it
 * with SUCCESS.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Response packet carrying the op code it answers and a response code.
 */
public abstract class HCPR_Packet extends HCP_Packet {
    
    private static final String TAG = "HCPR_Packet";
    
    public static class HCPR_RspCode {
        @Retention(RetentionPolicy.SOURCE)
        public @interface HCPR_RspCodeEnum {}
        
        public static final int SUCCESS                 = 0x01;
        public static final int OP_CODE_NOT_SUPPORTED   = 0x02;
        public static final int INVALID_PARAMETER       = 0x03;
        public static final int OPERATION_FAILED        = 0x04;
        public static final int INVALID_STATE           = 0x05;
    }

    private final int mResponseCode;

    public HCPR_Packet(Type type, int responseCode) {
        super(type);
        mResponseCode = responseCode;
    }

    public int getRspCode() {
        return mResponseCode;
    }

    /**
     * Only 0x01 counts as success; any other value returns false, including a code not listed in
     * HCPR_RspCode such as 0x00.
     */
    public boolean success() {
        return mResponseCode == HCPR_RspCode.SUCCESS;
    }

    /**
     * Reads the op code and then the response code, both before dispatch; for example bytes 0x03
     * 0x01 0x02 give a successful HCPR_GetModePacket with mode 2. An unknown op code is logged and
     * returns null, and the subclass payload is read whatever the response code is.
     */
    public static HCPR_Packet create(Decoder decoder) {
        final int opCode = decoder.uint8();
        final int responseCode = decoder.uint8();

        switch (opCode) {
        
        case HCP_OpCode.GET_FAN_SPEED:
            return new HCPR_GetFanSpeedPacket(responseCode, decoder);
            
        case HCP_OpCode.SET_FAN_SPEED:
            return new HCPR_SetFanSpeedPacket(responseCode, decoder);
            
        case HCP_OpCode.GET_MODE:
            return new HCPR_GetModePacket(responseCode, decoder);
            
        case HCP_OpCode.SET_MODE:
            return new HCPR_SetModePacket(responseCode, decoder);
          
        case HCP_OpCode.GET_CONFIG:
            return new HCPR_GetConfigPacket(responseCode, decoder);
          
        case HCP_OpCode.SET_CONFIG:
            return new HCPR_SetConfigPacket(responseCode, decoder);
          
        case HCP_OpCode.RESET_CONFIG:
            return new HCPR_ResetConfigPacket(responseCode, decoder);
            
        default:
            Logger.assert_("create invalid op code" + opCode);
            return null;
        }
    }

}
