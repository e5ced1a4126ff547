package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An Advanced Trainer Control Protocol response
 */
public abstract class ATCPR_Packet extends ATCP_Packet {
	
	/**
	 * Response codes are plain ints, so any byte value can be held; only 0x01 counts as success.
	 */
	public static class ATCP_RspCode {

		public static final int SUCCESS = 0x01;
		public static final int OP_CODE_NOT_SUPPORTED = 0x02;
		public static final int INVALID_PARAMETER = 0x03;
		public static final int OPERATION_FAILED = 0x04;
		public static final int DEVICE_NOT_AVAILABLE = 0x05;
		
		public static boolean success(int rspCode) {
			return rspCode == SUCCESS;
		}
		
		/** Marks ints that hold an ATCP response code */
		@Retention(RetentionPolicy.SOURCE)
		public @interface ATCP_RspCodeEnum {}

	}

	private static final Logger L = new Logger("ATCPR_Packet");

	private final int mResponseCode;
	
	public ATCPR_Packet(Type type, int rspCode) {
		super(type);
		
		this.mResponseCode = rspCode;
	}

	/**
	 * Layout is op code byte, response code byte, then the payload for that op code. An unknown op
	 * code is logged and returns null rather than throwing, so callers must check for null.
	 */
	public static ATCPR_Packet create(Decoder decoder) throws PacketDecodingError {
		final int code = decoder.uint8();
		final ATCP_OpCode opCode = ATCP_OpCode.fromCode(code);
		if (opCode == null) {
			L.e("create invalid op code", code);
			return null;
		}
		
		// Read here so that each subclass constructor starts decoding at its payload.
		final int rspCode = decoder.uint8();

		switch (opCode) {
		case GET_HUB_HEIGHT:
			return new ATCPR_GetHubHeightPacket(rspCode, decoder);
			
		case SET_HUB_HEIGHT:
			return new ATCPR_SetHubHeightPacket(rspCode, decoder);
			
		case GET_WHEEL_BASE:
			return new ATCPR_GetWheelBasePacket(rspCode, decoder);
			
		case SET_WHEEL_BASE:
			return new ATCPR_SetWheelBasePacket(rspCode, decoder);
			
		case GET_TARGET_TILT:
			return new ATCPR_GetTargetTiltPacket(rspCode, decoder);
			
		case SET_TARGET_TILT:
			return new ATCPR_SetTargetTiltPacket(rspCode, decoder);
			
		case GET_TILT_MODE:
			return new ATCPR_GetTiltModePacket(rspCode, decoder);
			
		case GET_TILT:
			return new ATCPR_GetTiltPacket(rspCode, decoder);
			
        case GET_TILT_LIMITS:
            return new ATCPR_GetTiltLimitsPacket(rspCode, decoder);

        // Reached for an op code that has no response class in this switch; it asserts and returns
        // null.
        default:
			Logger.assert_("Unexpected op code " + opCode);
			return null;
		}
	}

	public int getRspCode() {
		return this.mResponseCode;
	}
	
	public boolean success() {
	    return ATCP_RspCode.success(mResponseCode);
	}
	
}
