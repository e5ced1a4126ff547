/*
 * Base response packet for the control point. create reads an op code byte and a response code
 * byte, then picks a subclass by op code. It hands the decoder on only to subclasses whose
 * responses carry extra data. Every instance keeps the response code, and success and
 * GCCCP_RspCode turn it into a pass flag or an FEControl error. Op codes with no decoder here
 * return null after logging.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GCCCPR_Packet extends GCCCP_Packet {
	private static final Logger LOG = new Logger("GCCCPR_Packet");
	
	
	private final int rspCode;
	
	public GCCCPR_Packet(Packet.Type type, int rspCode) {
		super(type);
		
		this.rspCode = rspCode;
	}

	public static GCCCPR_Packet create(Decoder dataDecoder) throws Packet.PacketDecodingError {
		// Read order is fixed: the op code first, then the response code. Both must be consumed
		// before any subclass reads its payload. The cast leaves values up to 127 unchanged, but a
		// raw 200 would become -56 and reach the default branch.
		byte opCode = (byte) dataDecoder.uint8();
		int rspCode = dataDecoder.uint8();
		
		// Set-value and workout-control responses carry no payload, so the decoder is not passed
		// to them. Instead, the op code goes to fromOpCode to pick the control type.
		switch (opCode) {
		
		// set-value op codes
		case 21:
		case 23:
		case 25:
		case 27:
		case 29:
		case 71:
		case 73:
			return new GCCCPR_SetValuePacket(rspCode, GCControl.GCSettingControlType.fromOpCode(opCode));
			
		// workout control op codes
		case 11:
		case 12:
		case 13:
		case 14:
			return new GCCCPR_WorkoutControlPacket(rspCode, GCControl.GCWorkoutControlType.fromOpCode(opCode));

		case 1:
			return new GCCCPR_GetControlFeaturesPacket(rspCode, dataDecoder);
			
		case 101:
			return new GCCCPR_GetSpeedSettingsPacket(rspCode, dataDecoder);
			
		case 102:
			return new GCCCPR_GetInclineSettingsPacket(rspCode, dataDecoder);
			
		case 103:
			return new GCCCPR_GetResistanceSettingsPacket(rspCode, dataDecoder);
			
		case 104:
			return new GCCCPR_GetTargetPowerSettingsPacket(rspCode, dataDecoder);

		case 105:
			return new GCCCPR_GetTargetHeartRateSettingsPacket(rspCode, dataDecoder);
		
		// Reset has no payload beyond the response code.
		case 10:
			return new GCCCPR_ResetPacket(rspCode);
			
		case 125:
			return new GCCCPR_GetIndoorBikeValueSettingsPacket(rspCode, dataDecoder);
			
		// known op codes whose responses are not decoded yet
		case 22:
		case 24:
		case 26:
		case 28:
		case 30:
		case 72:
		case 74:
			// These op codes are recognized but still produce null, the same as unknown ones.
			// Callers of create must handle a null return.
			LOG.i("create opCode", (int) opCode, "not yet supported");
			Logger.assert_(GCCCP_OpCode.toString(opCode));
			return null;
			
		default:
			Logger.assert_(GCCCP_OpCode.toString(opCode));
			return null;
		}
	}
	
	public Integer getRspCode() {
		return rspCode;
	}
	
	/**
	 * True only for response code 0x01. NONE (0x00) counts as a failure.
	 */
	public boolean success() {
		return GCCCP_RspCode.success(rspCode);
	}
	
	public static class GCCCP_RspCode {
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface GCCCP_RspCodeEnum {}
		
		/** no result status */
		public static final int NONE = 0x00;
		
		/** the operation succeeded */
		public static final int SUCCESS = 0x01;
		
		/** the requested op code is not supported */
		public static final int OP_CODE_NOT_SUPPORTED = 0x02;
		
		/** one or more params are invalid */
		public static final int INVALID_PARAMETER = 0x03;
		
		/** the operation failed */
		public static final int OPERATION_FAILED = 0x04;

		/** the operation is invalid for the current state */
		public static final int INVALID_STATE = 0x05;

		/**
		 * Maps a response code to an FEControl error. SUCCESS gives null, meaning no error, and
		 * INVALID_PARAMETER and INVALID_STATE keep their own errors. NONE, OP_CODE_NOT_SUPPORTED
		 * and OPERATION_FAILED map to OTHER, and any unlisted value such as 0x07 reaches the final
		 * return and also gives OTHER.
		 */
		public static FEControl.FEControlError getFEControlError(int rspCode) {
			switch (rspCode) {
			case NONE:					return FEControl.FEControlError.OTHER;
			case SUCCESS:				return null;
			case OP_CODE_NOT_SUPPORTED:	return FEControl.FEControlError.OTHER;
			case INVALID_PARAMETER:		return FEControl.FEControlError.INVALID_PARAMETER;
			case OPERATION_FAILED:		return FEControl.FEControlError.OTHER;
			case INVALID_STATE:			return FEControl.FEControlError.INVALID_STATE;
			}
			return FEControl.FEControlError.OTHER;
		}
		
		public static boolean success(int rspCode) {
			return rspCode == GCCCP_RspCode.SUCCESS;
		}

	}
	
	
}
