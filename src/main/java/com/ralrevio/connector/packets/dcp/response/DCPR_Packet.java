/*
 * Decodes device response frames into typed response packets. create reads the echoed request
 * opcode from byte 0 and the response code from byte 1, then picks a subclass by opcode, and that
 * subclass reads its own parameters from byte 2 on. The response code is stored here, and each
 * subclass constructor calls successfull() to decide whether to read parameters or fall back to
 * zeros.
 */
package com.ralrevio.connector.packets.dcp.response;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

public class DCPR_Packet extends DCP_Packet {

	private static final String TAG = "DCPR_Packet";

	private static final Logger log = new Logger(TAG);
	
	/**
	 * Frame layout: byte 0 echoes the request opcode, byte 1 holds the response code, and
	 * parameters start at byte 2.
	 */
	protected static final byte RESPONSE_TO_OPCODE_OFFSET = 0;
	
	protected static final byte RESPONSE_ERROR_OFFSET = 1;
	
	protected static final byte RESPONSE_PARAMS_OFFSET = 2;
	
    public enum DCPR_RspCode {

        RESERVED(0x00),

        SUCCESS(0x01),

        UNKNOWN_OPCODE(0x02),

        NOT_SUPPORTED(0x03),

        UNSPECIFIED_ERROR(0x04);
        
        private final byte code;

        /**
         * Filled once by the static block below, keyed by code, so fromCode needs no scan over
         * values().
         */
        private static final SparseArray<DCPR_RspCode> CODE_LOOKUP = new SparseArray<DCPR_RspCode>();
        static {
            for (DCPR_RspCode msgId : DCPR_RspCode.values()) {
                CODE_LOOKUP.put(msgId.getCode(), msgId);
            }
        }

        private DCPR_RspCode(int code) {
            this.code = (byte) code;
        }

        public static DCPR_RspCode fromCode(byte code) {
        	DCPR_RspCode rspCode = CODE_LOOKUP.get(code);
        	// Any byte with no matching constant maps to UNSPECIFIED_ERROR, so an unknown code
        	// reads as a failure; for example 0x09 gives UNSPECIFIED_ERROR and successfull() is
        	// false.
        	return rspCode != null ? rspCode : UNSPECIFIED_ERROR;
        }

        public byte getCode() {
        	return code;
        }
    }
    
    /**
     * packetBytes needs at least two bytes, or the header reads throw
     * ArrayIndexOutOfBoundsException. Each SET and GET pair is decoded by one subclass, and
     * subclasses read bytes past the header only on SUCCESS.
     */
    public static DCPR_Packet create(byte[] packetBytes) {
    	
		DCP_OpCode     opCode  = DCP_OpCode.fromCode(packetBytes[RESPONSE_TO_OPCODE_OFFSET]);
		DCPR_RspCode rspCode = DCPR_RspCode.fromCode(packetBytes[RESPONSE_ERROR_OFFSET]);
		
		switch (opCode) {
    	
	    	case SET_BACKLIGHT:
	    	case GET_BACKLIGHT:
	    		return new DCPR_BacklightPacket(packetBytes, rspCode);
	    		
	    	case SET_COLOR_INVERTED:
	    	case GET_COLOR_INVERTED:
	    		return new DCPR_ColorInvertedPacket(packetBytes, rspCode);
	        	
	    	case SET_PAGE:
	    	case GET_PAGE:
	    		return new DCPR_PageIndexPacket(packetBytes, RESPONSE_PARAMS_OFFSET, rspCode);
	    		
	    	case SET_DATE:
	    	case GET_DATE:
	    		return new DCPR_DatePacket(packetBytes, rspCode);
	        	
	    	case GET_CONFIG_VERSIONS:
	    		return new DCPR_ConfigVersionsPacket(packetBytes, rspCode);
	    		
	    	case SET_AUTO_PAGE_SCROLL:
	    		return new DCPR_AutoPageScrollPacket(packetBytes, rspCode);
	    	
	    	case SET_DATE_DISPLAY_OPTIONS:
	    	case GET_DATE_DISPLAY_OPTIONS:
	    		return new DCPR_DateDisplayOptionsPacket(packetBytes, rspCode);
	    	
	    	case SET_SLEEP_ON_DISCONNECT:
	    		return new DCPR_SleepOnDisconnectPacket(packetBytes, rspCode);
	    		
	    	case SET_NOTIFICATION_DISPLAY:
	    	case GET_NOTIFICATION_DISPLAY:
	    		return new DCPR_NotificationDisplayPacket(packetBytes, rspCode);
	    		
	    	case PLAY_SOUND:
	    		return new DCPR_PlaySoundPacket(packetBytes, rspCode);
		
	    	default:
	    		// Opcodes without a response subclass are logged and return null, so callers must
	    		// check the result.
	    		log.e("create unexpected DCPR op code", opCode);
	    		return null;
		}
	}

	private final DCPR_RspCode rspCode;
    
	public DCPR_Packet(Packet.Type type, DCPR_RspCode rspCode) {
		super(type);
		this.rspCode = rspCode;
	}
	
	public DCPR_RspCode getRspCode() {
		return rspCode;
	}
	
	/**
	 * True only for SUCCESS; RESERVED and every error code count as failure.
	 */
	public boolean successfull() {
		return rspCode == DCPR_RspCode.SUCCESS;
	}
	
}
