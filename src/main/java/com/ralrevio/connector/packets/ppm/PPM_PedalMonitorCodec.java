/*
 * Decodes the 8-byte frames whose first byte is not 1 into force payload packets or a coasting
 * marker. decode rewinds the decoder and reads the first byte, which picks both the packet shape
 * and a blob id. The three payload decoders then each read the seven bytes that follow. For one
 * blob id, packet 0 carries torque, cadence, efficiency and norm bytes 0 to 2; packet 1 carries
 * norm bytes 3 to 5 and tan bytes 0 to 3; packet 2 carries tan bytes 4 to 10. Nothing in this
 * class joins the three shapes that share a blob id.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;

/**
 * Decodes the pedal monitor force packets, identified by their first byte.
 */
public class PPM_PedalMonitorCodec {
	
	public final static String TAG = "PPM_PedalMonitorCodec";
	
	/**
	 * Only the torque, cadence and efficiency readings can change, through setValues; the blob id
	 * and the raw bytes stay as decoded.
	 */
	public static class PPM_PayloadPacket0 extends PPM_Packet {
		
		/**
		 * Offset of the packet within its group (0, 1 or 2)
		 */
		public final int mBlobId;
		
		public double mTorqueNm;
		public int mCadenceRpm;
		public int mEfficiencyPercent;
		
		public final int mNormByte0;
		public final int mNormByte1;
		public final int mNormByte2;
		/**
		 * decodePayloadPacket0 fills this with the raw high byte of the torque reading, kept
		 * beside the scaled value.
		 */
		public int mTorque2;
		
		public PPM_PayloadPacket0(int blobId, double torqueNm, int cadenceRpm, int efficiencyPercent, 
				int normByte0,
				int normByte1,
				int normByte2,
				int torque2) {
			super(296);
			mBlobId = blobId;
			mTorqueNm = torqueNm;
			mCadenceRpm = cadenceRpm;
			mEfficiencyPercent = efficiencyPercent;
			mNormByte0 = normByte0;
			mNormByte1 = normByte1;
			mNormByte2 = normByte2;
			mTorque2 = torque2;
		}
		
		/**
		 * Leaves mTorque2 and the norm bytes untouched, so after a call they need not match the
		 * new torque.
		 */
		public void setValues(double torqueNm, int cadenceRpm, int efficiencyPercent) {
			mTorqueNm = torqueNm;
			mCadenceRpm = cadenceRpm;
			mEfficiencyPercent = efficiencyPercent;
		}

		public int getBlobId() {
			return mBlobId;
		}
		
		public double getTorqueNm() {
			return mTorqueNm;
		}
		
		public int getCadenceRpm() {
			return mCadenceRpm;
		}
		
		public int getEfficiencyPercent() {
			return mEfficiencyPercent;
		}
		
		public int getTorque2() {
			return mTorque2;
		}
		
		public int getNormByte1() {
			return mNormByte1;
		}
		
		public int getNormByte2() {
			return mNormByte2;
		}
		
		public int getNormByte0() {
			return mNormByte0;
		}

		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			// Prints the blob id, then .0 for this shape, e.g. [2.0] for a frame starting with
			// 0xF6; the other two shapes print .1 and .2 in the same way.
			sb.append("PPM_PayloadPacket0 [").append(mBlobId).append(".0");
			sb.append(" ").append(mTorqueNm).append("Nm");
			sb.append(" ").append(mCadenceRpm).append("rpm");
			sb.append(" ").append(mEfficiencyPercent).append("%");
			sb.append(']');
			return sb.toString();
		}
	}
	
	/**
	 * Middle shape of a blob. The constructor takes the three norm bytes before the four tan
	 * bytes, which is the order decodePayloadPacket1 reads them from the frame.
	 */
	public static class PPM_PayloadPacket1 extends PPM_Packet {
		
		public final int mBlobId;
		
		public final int mTanByte0;
		public final int mTanByte1;
		public final int mTanByte2;
		public final int mTanByte3;
		
		public final int mNormByte3;
		public final int mNormByte4;
		public final int mNormByte5;
				
		
		public PPM_PayloadPacket1(int blobId, 
				int normByte3, int normByte4, int normByte5,
				int tanByte0, int tanByte1, int tanByte2, int tanByte3) {
			super(297);
			mBlobId = blobId;
			
			mTanByte0 = tanByte0;
			mTanByte1 = tanByte1;
			mTanByte2 = tanByte2;
			mTanByte3 = tanByte3;
			
			mNormByte3 = normByte3;
			mNormByte4 = normByte4;
			mNormByte5 = normByte5;
		}
		
		public int getBlobId() {
			return mBlobId;
		}
		
		public int getTanByte0() {
			return mTanByte0;
		}
		
		public int getTanByte1() {
			return mTanByte1;
		}
		
		public int getTanByte2() {
			return mTanByte2;
		}
		
		public int getTanByte3() {
			return mTanByte3;
		}
		
		public int getNormByte3() {
			return mNormByte3;
		}
		
		public int getNormByte4() {
			return mNormByte4;
		}
		
		public int getNormByte5() {
			return mNormByte5;
		}
				
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_PayloadPacket1 [").append(mBlobId).append(".1");
			sb.append(']');
			return sb.toString();
		}

		
	}

	/**
	 * Last shape of a blob, holding tan bytes 4 to 10 in frame order.
	 */
	public static class PPM_PayloadPacket2 extends PPM_Packet {
		
		public final int mBlobId;
		
		public final int mTanByte4;
		public final int mTanByte5;
		public final int mTanByte6;
		public final int mTanByte7;
		public final int mTanByte8;
		public final int mTanByte9;
		public final int mTanByte10;
		
		public PPM_PayloadPacket2(int blobId, 
				int tanByte4, int tanByte5, int tanByte6,
				int tanByte7, int tanByte8, int tanByte9, int tanByte10
				) {
			super(298);
			
			mBlobId = blobId;
			
			mTanByte4 = tanByte4;
			mTanByte5 = tanByte5;
			mTanByte6 = tanByte6;
			mTanByte7 = tanByte7;
			mTanByte8 = tanByte8;
			mTanByte9 = tanByte9;
			mTanByte10 = tanByte10;
		}
		
		public int getBlobId() {
			return mBlobId;
		}
		
		public int getTanByte4() {
			return mTanByte4;
		}
		
		public int getTanByte5() {
			return mTanByte5;
		}
		
		public int getTanByte6() {
			return mTanByte6;
		}
		
		public int getTanByte7() {
			return mTanByte7;
		}
		
		public int getTanByte8() {
			return mTanByte8;
		}
		
		public int getTanByte9() {
			return mTanByte9;
		}
		
		public int getTanByte10() {
			return mTanByte10;
		}
				
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_PayloadPacket2 [").append(mBlobId).append(".2");
			sb.append(']');
			return sb.toString();
		}
	}
	
	/**
	 * Marker for frames starting with 0xF9; it has no payload, and the seven bytes after the first
	 * are not read.
	 */
	public static class PPM_CoastingPacket extends PPM_Packet {

		public PPM_CoastingPacket() {
			super(299);
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PPM_CoastingPacket");
			sb.append(" []");
			return sb.toString();
		}
	}
	
	public static PPM_Packet decode(Decoder dec) {
		
		// This check runs before the reset, so the caller must hand over a decoder with exactly 8
		// bytes left; PPM_Packet.decode rewinds before calling for that reason.
		if (dec.remaining() != 8) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		// Be sure to reset from the start of the buffer
		dec.reset();
		
		// Read the first byte, that's the blobId
		final  int blobId = dec.uint8();
		
		// 0xF0 to 0xF8 form three runs of three. The run index becomes the blob id, and the
		// position within the run picks the shape, so 0xF4 gives a packet 1 with blob id 1.
		// Unknown first bytes return null without a log entry, unlike a bad length.
		switch (blobId) {
			case 0xF0: return decodePayloadPacket0(0, dec); // zeros are the first offset
			case 0xF1: return decodePayloadPacket1(0, dec);
			case 0xF2: return decodePayloadPacket2(0, dec);
	
			case 0xF3: return decodePayloadPacket0(1, dec); // ones are the second offset
			case 0xF4: return decodePayloadPacket1(1, dec);
			case 0xF5: return decodePayloadPacket2(1, dec);
			
			case 0xF6: return decodePayloadPacket0(2, dec); // twos are the third offset
			case 0xF7: return decodePayloadPacket1(2, dec);
			case 0xF8: return decodePayloadPacket2(2, dec);
			case 0xF9: return new PPM_CoastingPacket();
			default: return null;
		}
	}
		
	public static PPM_PayloadPacket0 decodePayloadPacket0(int offset, Decoder dec) {
		// The first byte has already been read, so exactly 7 bytes must remain.
		if (dec.remaining() != 7) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		final int torque0 = dec.uint8();
		final int torque1 = dec.uint8();
		final int rpm = dec.uint8();
		final int efficiency = dec.uint8();
		final int name0 = dec.uint8();
		final int name1 = dec.uint8();
		final int name2 = dec.uint8();

		// Little-endian 16-bit value with torque0 as the low byte and torque1 as the high byte;
		// the masks keep each byte in 0 to 255. Bytes 0x80 and 0x02 make 640.
		final double torqueNm = (torque0 & 0xFF) + ((torque1 & 0xFF) << 8);
		// Dividing by 256 turns 640 into 2.5 Nm; the largest reading is 65535/256, just under 256.
		// rpm and efficiency pass through as raw bytes, and torque1 is also stored unscaled.
		return new PPM_PayloadPacket0(offset, torqueNm / 256D, rpm, efficiency, name0, name1, name2, torque1);
	}

	public static PPM_PayloadPacket1 decodePayloadPacket1(int offset, Decoder dec) {
		if (dec.remaining() != 7) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}

		final int name3 = dec.uint8();
		final int name4 = dec.uint8();
		final int name5 = dec.uint8();
		final int tangentialA = dec.uint8();
		final int tangentialB = dec.uint8();
		final int tangentialC = dec.uint8();
		final int tangentialD = dec.uint8();
		
		return new PPM_PayloadPacket1(offset, 
				name3, name4, name5,
				tangentialA, tangentialB, tangentialC, tangentialD);

	}

	public static PPM_PayloadPacket2 decodePayloadPacket2(int offset, Decoder dec) {
		if (dec.remaining() != 7) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}

		final int tangentialE = dec.uint8();
		final int tangentialF = dec.uint8();
		final int tangentialG = dec.uint8();
		final int tangentialH = dec.uint8();
		final int tangentialJ = dec.uint8();
		final int tangentialK = dec.uint8();
		final int tangentialL = dec.uint8();
		
		return new PPM_PayloadPacket2(offset, 
				tangentialE, tangentialF, tangentialG, 
				tangentialH, tangentialJ, tangentialK, tangentialL);

	}

}
