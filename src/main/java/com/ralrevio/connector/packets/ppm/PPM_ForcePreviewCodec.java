/*
 * Builds a force preview request from a torque value and decodes the reply's radial and tangential
 * forces into an Rsp packet. The request is 0x1, 0xEA, 0xFF, then the value from
 * PPM_Packet.encodePressure written as a 16-bit field, then three 0xFF bytes.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

public class PPM_ForcePreviewCodec {
	
	public static final String TAG = "PPM_ForcePreviewCodec";
	
	public static byte[] encodeReq(double tangentialTorque) {
		Encoder encoder = new Encoder();
		int value = PPM_Packet.encodePressure(tangentialTorque);
		encoder.uint8(0x1);
		encoder.uint8(0xEA);
		encoder.uint8(0xFF);
		encoder.uint16_latch(value);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}
	
	public static Rsp decodeRsp(Decoder decoder) {
		if (decoder.remaining() != 6) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		// The first two bytes are skipped, and the forces are the next two 16-bit fields, radial
		// first.
		decoder.uint8();
		decoder.uint8();
		double radialForce = decoder.uint16();
		double tangentialForce = decoder.uint16();
		
		// 0xFFFF means the value is not present
		if (radialForce != 0xFFFF) radialForce /= 10.0;
		else                       radialForce = 0;
		
		// Both forces follow the same rule. A present raw value is in tenths, so 1234 becomes
		// 123.4. An absent 0xFFFF becomes 0, which looks the same as a measured zero.
		if (tangentialForce != 0xFFFF) tangentialForce /= 10.0;
		else                           tangentialForce = 0;
		
		return new Rsp(radialForce, tangentialForce);
	}
	
	public static class Rsp extends PPM_Packet {

		public final double  mRadialForce;
		public final double  mTangentialForce;
		
		public Rsp(double rad, double tan) {
			super(286);
			mRadialForce  = rad;
			mTangentialForce = tan;
		}

		public double getRadialForce() {
			return mRadialForce;
		}

		public double getTangentialForce() {
			return mTangentialForce;
		}

		@Override
		public String toString() {
			return new StringBuilder("PPM_ForcePreviewCodec.Rsp [ ")
					.append("rad=").append(mRadialForce)
					.append(" tan=").append(mTangentialForce)
					.append(']')
					.toString();
		}
		
	}
	
}
