/*
 * Base for response packets: create reads the op code and response code bytes, then passes the
 * decoder, now positioned after them, to the subclass for that op code to read the rest.
 * Subclasses keep the response code, and success and getRspCodeStr interpret it against the
 * BCPR_RspCode values.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BCPR_Packet extends BCP_Packet {
    public static final String TAG = "BCPR_Packet";

    public static class BCPR_RspCode {
        public static final int SUCCESS = 0x01;
        public static final int OP_CODE_NOT_SUPPORTED = 0x02;
        public static final int INVALID_PARAMETER = 0x03;
        public static final int OPERATION_FAILED = 0x04;
        public static final int INVALID_STATE = 0x05;

        @Retention(RetentionPolicy.SOURCE)
        public @interface BCPR_RspCodeEnum {
        }
    }

    public final int mResponseCode;

    public BCPR_Packet(int packetType, int rspCode) {
        super(packetType);
        this.mResponseCode = rspCode;
    }

    public int getRspCode() {
        return mResponseCode;
    }

    /**
     * True only for 0x01; every other code, including codes outside the listed set, counts as
     * failure.
     */
    public boolean success() {
        return mResponseCode == BCPR_RspCode.SUCCESS;
    }

    public static String getRspCodeStr(int rspCode) {
        switch (rspCode) {
            case BCPR_RspCode.SUCCESS:
                return "Success";
            case BCPR_RspCode.OP_CODE_NOT_SUPPORTED:
                return "OpCode_Not_Supported";
            case BCPR_RspCode.INVALID_PARAMETER:
                return "Invalid_Parameter";
            case BCPR_RspCode.OPERATION_FAILED:
                return "Operation_Failed";
            case BCPR_RspCode.INVALID_STATE:
                return "Invalid_State";
            default:
                return "invalid rsp code";
        }
    }

    /**
     * Op codes 1 and 2 share one class that stores the op code, and op code 3 goes to the health
     * data class; any other op code logs an error and returns null, so callers must check.
     */
    public static BCPR_Packet create(Decoder decoder) {
        int opCode = decoder.uint8();
        // Both bytes are consumed before the op code is checked, so a rejected message still
        // advances the decoder by two.
        int rspCode = decoder.uint8();

        switch (opCode) {
            case 1: // get bike config
            case 2: // set bike config
                return new BCPR_BikeConfigPacket(opCode, rspCode, decoder);
            case 3: // get health data
                return new BCPR_GetHealthDataPacket(rspCode, decoder);
            default:
                Log.e(TAG, "create invalid op code" + opCode);
                return null;
        }
    }
}
