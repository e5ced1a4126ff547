/*
 * Base type for pedal monitor packets, and the entry point that routes an 8-byte frame to the
 * matching codec. decode checks the length and the first byte: page 1 frames go to decodePage01,
 * and any other frame is rewound and handed to PPM_PedalMonitorCodec. decodePage01 reads the
 * command byte and, for sub command and general replies, one more byte. It then passes the
 * decoder, positioned after what it consumed, to a per-reply codec, which checks its own remaining
 * length. Every unrecognised code ends in null.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PPM_Packet extends Packet {
	
	public final static String TAG = "PPM_Packet";
	
	public static class CommandCode {
		public final static int SUB_CMD_RSP_OK 	= 0x4c; // 76
		public final static int SUB_CMD_RSP_FAIL = 0x4f; // 79
		public final static int GENERAL_RSP 		= 0x5c; // 92
		public final static int FORCE_PREVIEW_RSP = 0xEC; // 236 
		public final static int MANUAL_ZERO_RSP_OK = 0xAC; // 172 
		public final static int MANUAL_ZERO_RSP_FAIL = 0xAF; // 175
		public final static int GET_CRANK_LENGTH_RSP = 0xDC; // 220
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface CommandCodeEnum {}
	}
	
	public static class GeneralSubCommandCode {
		public final static int GET_MAGNET_STATUS_RSP = 0x09;
		public final static int GET_AUTO_ZERO_RSP = 0x0C;
		public final static int SET_AUTO_ZERO_RSP = 0x0D;
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface GeneralSubCommandCodeEnum {}
	}
	
	public PPM_Packet(int packetType) {
		super(packetType);
	}
	
	public static PPM_Packet decode(Decoder dec) {
		
		if (dec.remaining() != 8) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		final int firstByte = dec.uint8();
		if (firstByte != 1) { // Not a page 01 packet
			// Rewinds the decoder because the pedal monitor decoder checks for exactly 8 remaining
			// bytes before its own reset, and it needs the first byte again.
			dec.reset();
			return PPM_PedalMonitorCodec.decode(dec);
		}
		
		return decodePage01(dec);
	}
	
	public static PPM_Packet decodePage01(Decoder dec) {
		
		if (dec.remaining() != 7) {
			Log.e(TAG, "decodePage01 invalid packet");
			return null;
		}
		
		final int commandCode = dec.uint8();
		boolean success;
		int generalSubCommandCode;
			
		switch (commandCode) {
		
		case CommandCode.SUB_CMD_RSP_FAIL:
			// Fallthrough
		case CommandCode.SUB_CMD_RSP_OK:
			// Both reply codes share this branch, and the flag records which one arrived. For
			// example, 0x4F followed by 0xF1 reaches the sensor mode codec with success false and
			// five bytes left.
			success = commandCode == CommandCode.SUB_CMD_RSP_OK;
			generalSubCommandCode = dec.uint8();
			switch (generalSubCommandCode) {
			case 0xF1: // Sensor mode
				return PPM_SensorModeCodec.decodeRsp(dec, success);
			case 0x06: // Magnet calibration mode
				return PPM_MagnetCalibModeCodec.decodeRsp(dec, success);
			default:
				Log.e(TAG, "decodePage01 unexpected subCommandCode1", generalSubCommandCode);
				return null;
			}
		
		case CommandCode.MANUAL_ZERO_RSP_FAIL:
			// Fallthrough
		case CommandCode.MANUAL_ZERO_RSP_OK:
			// 0xAF gives success false; the manual zero codec then expects six remaining bytes.
			success = commandCode == CommandCode.MANUAL_ZERO_RSP_OK;
			return PPM_ManualZeroCodec.decodeRsp(dec, success);
			
		case CommandCode.GENERAL_RSP:
			// There is no success flag in this branch; instead the sub command code itself is
			// passed on, so one codec can tell the get reply from the set reply.
			generalSubCommandCode = dec.uint8();
			switch (generalSubCommandCode) {
			case GeneralSubCommandCode.GET_MAGNET_STATUS_RSP:
				return PPM_MagnetStatusCodec.decodeRsp(dec, generalSubCommandCode);
			case GeneralSubCommandCode.SET_AUTO_ZERO_RSP:
				// Fallthrough
			case GeneralSubCommandCode.GET_AUTO_ZERO_RSP:
				return PPM_AutoZeroModeCodec.decodeRsp(dec, generalSubCommandCode);
			default:
				Log.e(TAG, "decodePage01 invalid subCommandCode", generalSubCommandCode);
				return null;
			}
		
		case CommandCode.FORCE_PREVIEW_RSP:
			return PPM_ForcePreviewCodec.decodeRsp(dec);
		
		case CommandCode.GET_CRANK_LENGTH_RSP:
			return PPM_CrankLengthCodec.decodeRsp(dec);
		
		default:
			Log.e(TAG, "decodePage01 unexpected commandCode", commandCode);
			return null;
		}
		
		
	}


	
	/**
	 * Filler byte for unused request bytes
	 */
	static final int UNSPECIFIED = 0xFF;
	
	/**
	 * @param pascals pressure value
	 * @return the pressure value minus 50000, as sent in requests
	 */
	public static int encodePressure(double pascals) {
		// The cast truncates toward zero: 49999.5 gives -0.5 and so 0, while 49998 gives -2.
		return (int) (pascals - 50000);
	}

}
