/*
 * Turns the bytes of an event into a typed packet. create reads one unsigned byte as the event
 * code, maps it through ATCP_EventCode, and hands the same decoder to the subclass for that code,
 * which reads the rest of the payload. Each subclass passes its event code to the constructor
 * here, so getEventCode returns it. An unknown code is logged and yields null rather than an
 * exception.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

/**
 * An Advanced Trainer Control Protocol event
 */
public class ATCPE_Packet extends ATCP_Packet {
	
	public enum ATCP_EventCode {
		HUB_HEIGHT_CHANGED (0x01),
		WHEEL_BASE_CHANGED (0x02),
		TARGET_TILT_CHANGED (0x32),
		TILT_MODE_CHANGED (0x33),
		CURRENT_TILT_CHANGED (0x34),
		TILT_LIMITS_CHANGED (0x35),
		TILT_LIMITS_AVAILABLE (0x36),
		;

        public static final ATCP_EventCode[] VALUES = ATCP_EventCode.values();

        private final int code;

		private ATCP_EventCode(int code) {
			this.code = code;
		}

		/**
		 * Scans VALUES in order and returns null when no constant carries the code; for example
		 * 0x03 matches nothing and gives null.
		 */
		public static ATCP_EventCode fromCode(int code) {
			for (ATCP_EventCode c : VALUES) {
				if (c.code == code) {
					return c;
				}
			}
			return null;
		}
		
		public int getCode() {
			return this.code;
		}

		/**
		 * Lets callers pass a fallback constant instead of checking for null when the code is
		 * unknown.
		 */
		public static ATCP_EventCode fromCode(int code, ATCP_EventCode deflt) {
			ATCP_EventCode parsed = fromCode(code);
			return parsed != null ? parsed : deflt;
		}
	}

	private static final Logger L = new Logger("ATCPE_Packet");

	private final ATCP_EventCode mEventCode;
	
	public ATCPE_Packet(Type type, ATCP_EventCode eventCode) {
		super(type);
		
		this.mEventCode = eventCode;
	}

	public static ATCPE_Packet create(Decoder decoder) throws PacketDecodingError {

		// Reading the code advances the decoder, so each subclass constructor starts at its own
		// payload.
		final int code = decoder.uint8();
		final ATCP_EventCode eventCode = ATCP_EventCode.fromCode(code);
		if (eventCode == null) {
			L.e("create invalid event code", code);
			return null;
		}

		switch (eventCode) {

		case HUB_HEIGHT_CHANGED:
			return new ATCPE_HubHeightChangedPacket(decoder, eventCode);
			
		case WHEEL_BASE_CHANGED:
			return new ATCPE_WheelBaseChangedPacket(decoder, eventCode);
			
		case TARGET_TILT_CHANGED:
			return new ATCPE_TargetTiltChangedPacket(decoder, eventCode);
			
		case TILT_MODE_CHANGED:
			return new ATCPE_TiltModeChangedPacket(decoder, eventCode);
			
		case CURRENT_TILT_CHANGED:
			return new ATCPE_TiltChangedPacket(decoder, eventCode);
			
        case TILT_LIMITS_CHANGED:
            return new ATCPE_TiltLimitsChangedPacket(decoder, eventCode);

        case TILT_LIMITS_AVAILABLE:
            return new ATCPE_TiltLimitsAvailablePacket(decoder, eventCode);

		// Each of the seven constants has a case above, so this branch runs only if ATCP_EventCode
		// gains a constant without one.
		default:
			Logger.assert_("Unexpected event code " + eventCode);
			return null;

		}
	}

	public ATCP_EventCode getEventCode() {
		return this.mEventCode;
	}

}
