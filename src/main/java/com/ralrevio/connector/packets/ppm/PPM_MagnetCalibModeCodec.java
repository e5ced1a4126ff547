/*
 * Builds and parses the commands that enter, leave and query magnet calibration mode. All three
 * requests share the bytes 0x1, 0x4A and 0x6, then an action byte (0 to enter, 1 to exit and save,
 * 2 to exit without saving, 3 to query) and four 0xFF bytes. decodeRsp reads that action byte back
 * from the five-byte reply to choose EnterRsp, ExitRsp or GetRsp. Each result's ok flag is the
 * caller's is100percentSuccess, not anything in the reply, and the error code or mode comes from
 * the byte after the action byte.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

public class PPM_MagnetCalibModeCodec {
	public static final String TAG = "PPM_MagnetCalibModeCodec";

	public static byte[] encodeEnterReq() {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x4A);
		encoder.uint8(0x6);
		encoder.uint8(0);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}

	public static byte[] encodeExitReq(boolean saveWatts) {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x4A);
		encoder.uint8(0x6);
		// saveWatts selects 1, otherwise 2, and decodeRsp maps 1 back to saved = true.
		encoder.uint8(saveWatts ? 1 : 2);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}
	
	public static byte[] encodeGetReq() {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x4A);
		encoder.uint8(0x6);
		encoder.uint8(0x03);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}
	
	public static PPM_Packet decodeRsp(Decoder decoder, boolean is100percentSuccess) {
		if (decoder.remaining() != 5) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		// Only the action byte and one byte after it are read, and the last three of the five
		// bytes stay in the decoder.
		final int subCommandCode = decoder.uint8();
		
		switch (subCommandCode) {
		
		// *****************************  Enter Magnet Calib Mode Command 
			
		case 0x00: {// enter
			int errorCode = decoder.uint8();
			return new EnterRsp(is100percentSuccess, errorCode);
		}
		
		// *****************************  Exit Magnet Calib Mode Command 
			
		case 0x01:         // saveWatts
		case 0x02: {       // doNotSaveWatts
			int errorCode = decoder.uint8();
			// Both exit actions share this branch, and the saved flag is recovered from which
			// action byte the reply echoed.
			return new ExitRsp(is100percentSuccess, errorCode, subCommandCode == 0x01);
		}
		
		case 0x03: {       // getMagnetCalMode
			int inMagnetCalModeCode = decoder.uint8();
			// Only a value of exactly 0x01 means calibration mode is on; 0x00, 0x02 or any other
			// value reads as false.
			return new GetRsp(is100percentSuccess, inMagnetCalModeCode == 0x01);
			
		}
			
		default: {
			Log.e(TAG, "decodeRsp invalid subCommandCode2", subCommandCode, "expect 0x00");
			return null;
		}
		}
	}
	
	// **********************  PPM_Packet
	
	/**
	 * EnterMagnetCalibModeCommand 0x00
	 */
	public static class EnterRsp extends PPM_Packet {
		
		/**
		 * mOk is the caller's flag and mErrorCode is the device byte. Neither is derived from the
		 * other, so the two can disagree.
		 */
		public final boolean  mOk;
		public final int      mErrorCode;

		public EnterRsp(boolean ok, int errorCode) {
			super(289);
			mOk = ok;
			mErrorCode = errorCode;
		}
		
		/**
		 * @return {@link PPM_ErrorCode#NO_ERROR} etc
		 */
		@PPM_ErrorCode.PPM_ErrorCodeEnum
		public int getErrorCode() {
			return mErrorCode;
		}
		
		public boolean isOk() {
			return mOk;
		}

		@Override
		public String toString() {
			// Shows the ok flag, then the error code's name from PPM_ErrorCode, for example "true
			// NO_ERROR".
			return new StringBuilder("PPM_MagnetCalibModeCodec.EnterRsp [")
					.append(mOk).append(" ").append(PPM_ErrorCode.toString(mErrorCode))
					.append(']')
					.toString();
		}
	}
	
	/**
	 * ExitMagnetCalibModeCommand 0x01 or 0x02
	 */
	public static class ExitRsp extends PPM_Packet {
		
		public final int      mErrorCode;
		public final boolean  mOk;
		/**
		 * This is true only when the reply echoed action 0x01.
		 */
		public final boolean  mSaved;
		
		public ExitRsp(boolean ok, int errorCode, boolean saved) {
			super(290);
			mOk = ok;
			mErrorCode = errorCode;
			mSaved = saved;
		}
		
		/**
		 * @return {@link PPM_ErrorCode#NO_ERROR} etc
		 */
		@PPM_ErrorCode.PPM_ErrorCodeEnum
		public int getErrorCode() {
			return mErrorCode;
		}
		
		/**
		 * @return whether data was saved
		 */
		public boolean isSaved() {
			return mSaved;
		}
		
		public boolean isOk() {
			return mOk;
		}

		@Override
		public String toString() {
			return new StringBuilder("PPM_MagnetCalibModeCodec.ExitRsp [")
					.append(mOk).append(" ").append(PPM_ErrorCode.toString(mErrorCode))
					.append(" saved=").append(mSaved).append(']')
					.toString();
		}
	}
	
	/**
	 * GetMagnetCalibModeCommand 0x03
	 */
	public static class GetRsp extends PPM_Packet {
		
		public final boolean  mOk;
		
		public final boolean  mInMagCalMode;
		
		public GetRsp(boolean ok, boolean inMagCalMode) {
			super(291);
			mOk = ok;
			mInMagCalMode = inMagCalMode;
		}
		
		/**
		 * @return whether in magnet calib mode or not
		 */
		public boolean isInMagCalMode() {
			return mInMagCalMode;
		}
		
		public boolean isOk() {
			return mOk;
		}

		@Override
		public String toString() {
			return new StringBuilder("PPM_MagnetCalibModeCodec.GetRsp [")
					.append(mOk).append(" inMagCalMode=").append(mInMagCalMode)
					.append(']')
					.toString();
		}
	}

}
