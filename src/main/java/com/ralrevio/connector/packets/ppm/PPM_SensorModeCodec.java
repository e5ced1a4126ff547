/*
 * Builds the four sensor mode requests and decodes their replies into GetRsp or SetRsp. Every
 * request is page 1, command 0x4A and sub command 0xF1, then a mode byte from 0 to 3 and filler.
 * PPM_Packet.decodePage01 routes replies carrying that sub command here, together with an OK/FAIL
 * flag. The mode byte echoed in the reply picks the result type: 0 is a query, and 1 to 3 are mode
 * changes.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.pioneer.PioneerPedalMonitor;

/**
 * Encodes the sensor mode get/set requests and decodes their responses.
 */
public class PPM_SensorModeCodec {
	
	public final static String TAG = "PPM_SensorModeCodec";
	
	public static class GetRsp extends PPM_Packet {
		
		/**
		 * Taken from the success flag, not from any reply byte.
		 */
		public final boolean mOk;
		
		public final int mSensorMode;
		
		public GetRsp(boolean ok, int sensorMode) {
			super(292);
			mOk = ok;
			mSensorMode = sensorMode;
		}

		public boolean isOk() {
			return mOk;
		}

		public int getSensorMode() {
			return mSensorMode;
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_SensorModeCodec.GetRsp [");
			sb.append(mOk).append(" ");
			sb.append(PioneerPedalMonitor.SensorMode.toString(mSensorMode));
			sb.append(']');
			return sb.toString();
		}
	}
	
	public static class SetRsp extends PPM_Packet {
		
		public final int mErrorCode;
		
		/**
		 * The reported sensor mode, which decodeRsp derives from the echoed request mode instead
		 * of reading it from the reply.
		 */
		public final int mSensorMode;
		
		public SetRsp(int errorCode, int sensorMode) {
			super(293);
			mErrorCode = errorCode;
			mSensorMode = sensorMode;
		}

		/**
		 * @return 0 on success
		 */
		public int getErrorCode() {
			return mErrorCode;
		}

		public int getSensorMode() {
			return mSensorMode;
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_SensorModeCodec.SetRsp [");
			sb.append(PPM_ErrorCode.toString(mErrorCode));
			sb.append(" ");
			sb.append(PioneerPedalMonitor.SensorMode.toString(mSensorMode));
			sb.append(']');
			return sb.toString();
		}
	}
	
	/**
	 * Must match the 0xF1 case in PPM_Packet.decodePage01, or replies to these requests are not
	 * routed back here.
	 */
	private final static int subCommandCode = 0xF1;
	
	public static byte[] encodeGetReq() {
		Encoder sb = new Encoder();
		sb.uint8(1);
		sb.uint8(0x4A);
		sb.uint8(subCommandCode);
		sb.uint8(0);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		return sb.toByteArray();
	}
	
	public static byte[] encodeEnterPedalMonitorModeReq() {
		Encoder sb = new Encoder();
		sb.uint8(1);
		sb.uint8(0x4A);
		sb.uint8(subCommandCode);
		sb.uint8(1);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		return sb.toByteArray();
	}
	
	public static byte[] encodeEnterDualModeReq(int apObs) {
		Encoder sb = new Encoder();
		sb.uint8(1);
		sb.uint8(0x4A);
		sb.uint8(subCommandCode);
		sb.uint8(2);
		// The 16-bit apObs value fills the slot that the other requests fill with two filler
		// bytes.
		sb.uint16(apObs);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		return sb.toByteArray();
	}

	public static byte[] encodeEnterSingleModeReq() {
		Encoder sb = new Encoder();
		sb.uint8(1);
		sb.uint8(0x4A);
		sb.uint8(subCommandCode);
		sb.uint8(3);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		return sb.toByteArray();
	}

	public static PPM_Packet decodeRsp(Decoder dec, boolean success) {
		
		// The page, command and sub command bytes are already consumed. Only the echoed mode and
		// the byte after it are read; the remaining three bytes are left unread.
		if (dec.remaining() != 5) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		int sensorMode = dec.uint8();

		switch (sensorMode) {
		case 0x00:
			// For a query, the second byte is the current sensor mode, kept raw.
			return new GetRsp(success, dec.uint8());
		case 0x01:
		case 0x02:
		case 0x03:
			// For example, a FAIL reply echoing mode 2 with error byte 5 gives SetRsp(5, 1), and
			// the same bytes under OK give SetRsp(0, 1).
			int errorCode = dec.uint8();
			errorCode = success ? 0 : errorCode; // The error code byte only counts on failure
			// Request modes 1, 2, 3 map to sensor modes 2, 1, 0
			return new SetRsp(errorCode, 3 - sensorMode);
		default:
			// Any other echoed mode gives null without a log entry.
			return null;
		}
		
	}

}
