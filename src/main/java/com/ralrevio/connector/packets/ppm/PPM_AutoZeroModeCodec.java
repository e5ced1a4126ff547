/*
 * Builds and parses the get and set commands for auto zero mode. Both requests are eight bytes:
 * 0x1, 0x5A, a sub-command (0xC to read, 0xD to write), then 0xFF filler, with the set request
 * carrying the new mode in the fourth byte. decodeRsp is told the sub-command by its caller and
 * expects 5 bytes left, while decodeGetRsp expects 6 and reads the sub-command itself. Both log
 * and return null on a bad length or code.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

/**
 * Auto Zero Mode.
 */
public class PPM_AutoZeroModeCodec {
	
	public static final String TAG = "PPM_AutoZeroModeCodec";
	
	public static byte[] encodeGetReq() {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x5A);
		encoder.uint8(0xC);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}
	
	public static byte[] encodeSetReq(boolean setAutoZeroMode) {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x5A);
		encoder.uint8(0xD);
		encoder.uint8(setAutoZeroMode ? 1 : 0);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}
	
	/**
	 * @param subCommandCode 0xC (get) or 0xD (set)
	 */
	public static PPM_Packet decodeRsp(Decoder decoder, int subCommandCode) {
		if (decoder.remaining() != 5) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		switch (subCommandCode) {
		case 0xC: {
			// Only the first two entries of the flag array are used: the first says whether auto
			// zero is supported, the second whether it is on.
			boolean[] flags = decoder.flags();
			boolean firstBit3bit7 = flags[0];
			boolean secondBit0bit1 = flags[1];
			return new GetRsp(firstBit3bit7, secondBit0bit1);
		}
		case 0xD: {
			// A set reply carries no data, so its five remaining bytes are left unread.
			return new SetRsp();
		}
		default: {
			Log.e(TAG, "decodeRsp invalid subCommandCode", subCommandCode);
			return null;
		}
		}
	}
	
	public static PPM_Packet decodeGetRsp(Decoder decoder) {
		if (decoder.remaining() != 6) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		// The sub-command byte is consumed here, which is why this method needs one more byte than
		// decodeRsp.
		int subCommandCode = decoder.uint8();
		
		switch (subCommandCode) {
		case 0xC: {
			boolean[] flags = decoder.flags();
			boolean firstBit3bit7 = flags[0];
			boolean secondBit0bit1 = flags[1];
			return new GetRsp(firstBit3bit7, secondBit0bit1);
		}
		default: {
			Log.e(TAG, "decodeRsp invalid subCommandCode", subCommandCode);
			return null;
		}
		}
	}

	// ****************** PPM_Packet classes ******************
	
	/**
	 * SetAutoZeroModeCommand0xD
	 */
	public static class SetRsp extends PPM_Packet {
		public SetRsp() {
			super(288);
		}
		@Override
		public String toString() {
			return "PPM_AutoZeroModeCodec.SetRsp []";
		}
	}

	/**
	 * GetSettingsCommand0xC
	 */
	public static class GetRsp extends PPM_Packet {
		
		/**
		 * This field is filled from the first reply flag, and mAutoZero from the second.
		 */
		public final boolean mAutoZeroSupport;
		public final boolean mAutoZero;

		public GetRsp(boolean autoZeroSupport, boolean autoZero) {
			super(287);
			mAutoZeroSupport = autoZeroSupport;
			mAutoZero = autoZero;
		}

		public boolean isAutoZeroModeSupported() {
			return mAutoZeroSupport;
		}
		
		public boolean isInAutoZeroMode() {
			return mAutoZero;
		}
		
		@Override
		public String toString() {
			return new StringBuilder("PPM_AutoZeroModeCodec.GetRsp [")
					.append("autoZeroSupport=").append(mAutoZeroSupport)
					.append(" autoZero=").append(mAutoZero)
					.append(']')
					.toString();
		}
	}
}
