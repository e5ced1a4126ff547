/*
 * Builds the manual zero calibration request and turns its reply into an Rsp value.
 * PPM_Packet.decodePage01 reads the page and command bytes and sets the success flag from which of
 * the two reply codes arrived. It then calls decodeRsp with the six bytes that remain.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.pioneer.PioneerPedalMonitor;

import java.util.Objects;

/**
 * Encodes the manual zero calibration request and decodes its response.
 */
public class PPM_ManualZeroCodec {
	
	public final static String TAG = "PPM_ManualZeroCodec";
	
	/**
	 * Immutable result of one calibration reply; equality and hashing both use all three fields.
	 */
	public static class Rsp extends PPM_Packet implements PioneerPedalMonitor.ManualZeroCalibrationResult {
		
		public final int mErrorCode;
		
		public final int mRadialValue;
		
		public final int mTangentialValue;
		
		public Rsp(int errorCode, int radialValue, int tangentialValue) {
			super(285);
			mErrorCode = errorCode;
			mRadialValue = radialValue;
			mTangentialValue = tangentialValue;
		}

		@Override
		public boolean isSuccess() {
			// decodeRsp forces the error code to 0 for a reply carrying the OK command, so such a
			// reply always reports success here.
			return mErrorCode == 0;
		}
		
		public int getErrorCode() {
			return mErrorCode;
		}

		@Override
		public int getRadialValue() {
			return mRadialValue;
		}

		@Override
		public int getTangentialValue() {
			return mTangentialValue;
		}
		
		@Override
		public int hashCode() {
			// Mixes the fields in the same order that equals compares them: for error 0, radial 1
			// and tangential 2 the steps give 0, 1, then 31*1+2 = 33.
			final int prime = 31;
			int result = 0;
			result = prime * result + mErrorCode;
			result = prime * result + mRadialValue;
			result = prime * result + mTangentialValue;
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			// Requires exactly the Rsp class, so an instance of any subclass never equals an Rsp.
			if (obj == null || !Objects.equals(Rsp.class, obj.getClass()))
				return false;
			Rsp rsp = (Rsp) obj;
			if (mErrorCode != rsp.mErrorCode)
				return false;
			if (mRadialValue != rsp.mRadialValue)
				return false;
			if (mTangentialValue != rsp.mTangentialValue)
				return false;
			return true;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_ManualZeroCodec.Rsp [ ");
			sb.append(PPM_ErrorCode.toString(mErrorCode));
			sb.append(" rad=").append(mRadialValue);
			sb.append(" tan=").append(mTangentialValue);
			sb.append(']');
			return sb.toString();
		}
	}
	
	public static byte[] encodeReq(double basePressureMillibars) {
		// Shifted down by 50000 and truncated toward zero, e.g. 101325.6 becomes 51325.
		final int basePressureHectoPascals = PPM_Packet.encodePressure(basePressureMillibars);
		
		Encoder sb = new Encoder();
		// Page byte 1, the command and sub command bytes, the 16-bit pressure, then three filler
		// bytes.
		sb.uint8(1);
		sb.uint8(0xAA);
		sb.uint8(0xFF);
		sb.uint16(basePressureHectoPascals);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		sb.uint8(PPM_Packet.UNSPECIFIED);
		return sb.toByteArray();
	}

	public static Rsp decodeRsp(Decoder dec, boolean success) {
		
		// The page and command bytes are already consumed, leaving sub command, error code and two
		// 16-bit values; any other length is logged and gives null.
		if (dec.remaining() != 6) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		dec.uint8(); // sub command code, unused
		
		int errorCode = dec.uint8();
		
		errorCode = success ? 0 : errorCode; // The error code byte only counts on failure
		
		int radialValue = dec.uint16();
		int tangentialValue = dec.uint16();
		
		return new Rsp(errorCode, radialValue, tangentialValue);
	}

}
