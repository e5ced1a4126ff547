/*
 * Builds the eight-byte crank length read request (0x1, 0xDA, sub-command 0x2, then five 0xFF
 * bytes). It turns the six-byte reply into a length in millimetres carried by GetRsp, and a reply
 * of any other length is logged and yields null.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

public class PPM_CrankLengthCodec {
	
	public static final String TAG = "PPM_CrankLengthCodec";
	
	public static byte[] encodeGetReq() {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0xDA);
		encoder.uint8(0x2);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}

	public static PPM_Packet decodeRsp(Decoder decoder) {
		if (decoder.remaining() != 6) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		// skip the five bytes before the crank length
		decoder.uint8();
		decoder.uint8();
		decoder.uint8();
		decoder.uint8();
		decoder.uint8();
		
		// The byte counts tenths of a millimetre above 160 mm. For example, 125 gives (125 + 1600)
		// / 10 = 172.5 mm, and byte values 0 to 255 span 160.0 to 185.5 mm.
		double crankLengthMm = (((double)decoder.uint8() + 1600) / 10.0);
		
		return new GetRsp(crankLengthMm);
	}
	
	public static class GetRsp extends PPM_Packet {
		
		public final double  mCrankLengthMm;
		
		public GetRsp(double crankLengthMm) {
			super(294);
			mCrankLengthMm  = crankLengthMm;
		}
		
		public double getCrankLengthMm() {
			return mCrankLengthMm;
		}

		@Override
		public String toString() {
			return new StringBuilder("PPM_CrankLengthCodec.GetRsp [")
					.append(mCrankLengthMm)
					.append("mm]")
					.toString();
		}
	}
	

}
