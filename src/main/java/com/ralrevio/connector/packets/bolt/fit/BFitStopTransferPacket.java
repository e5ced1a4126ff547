/*
 * Builds and parses the stop-transfer exchange for a workout. The encoders write the STOP_TRANSFER
 * opcode, then a uint16 workoutId, plus a uint8 result for the response. The decoders read those
 * fields from a decoder that is already past the opcode. Req and Rsp hold the decoded values and
 * share the BFitStopTransferPacket packet type. The private constructor limits subclasses to these
 * two.
 */
package com.ralrevio.connector.packets.bolt.fit;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltFit;
import com.ralrevio.connector.packets.Packet;

public abstract class BFitStopTransferPacket extends BFitPacket {

	private static final Logger L = new Logger("BFitStopTransferPacket");
	
	/**
        uint16 workoutId;  
	 */
	public static Req decodeReq(Decoder decoder) {
		try {
			final int workoutId = decoder.uint16();
			return new Req(workoutId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
        uint16 workoutId;               
        uint8 result;        
	 */
	public static Rsp decodeRsp(Decoder decoder) {
		// A decoder exception or an unknown result code yields null instead of a packet.
		try {
			final int workoutId = decoder.uint16();
			final int resultCode = decoder.uint8();
			
			final BoltFit.BStopFitTransferResult result = BoltFit.BStopFitTransferResult.fromCode(resultCode);
			
			if (result == null) {
				L.e("decodeRsp invalid resultCode", resultCode);
				return null;
			}
			
			return new Rsp(workoutId, result);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
         uint16 workoutId;  
	 */
	public static byte[] encodeReq(int workoutId) {
		// Three bytes in all: the opcode byte followed by the two-byte workoutId.
		Encoder encoder = new Encoder();
		encoder.uint8(OpCode.STOP_TRANSFER.getCode());
		encoder.uint16(workoutId);
		return encoder.toByteArray();
	}

	/**
	 * Writes the fields in the order decodeRsp reads them after the opcode, so the two must change
	 * together. result must be non-null.
	 */
	public static byte[] encodeRsp(int workoutId, BoltFit.BStopFitTransferResult result) {
		Encoder encoder = new Encoder();
		encoder.uint8(OpCode.STOP_TRANSFER.getCode());
		encoder.uint16(workoutId);
		encoder.uint8(result.getCode());
		return encoder.toByteArray();
	}

	private BFitStopTransferPacket() {
		super(Packet.Type.BFitStopTransferPacket);
	}

	public static class Req extends BFitStopTransferPacket {

		/**
		 * Package-private and final, so code in this package can read it directly as well as
		 * through the getter.
		 */
		final int workoutId;

		private Req(int workoutId) {
			this.workoutId = workoutId;
		}

		public int getWorkoutId() {
			return workoutId;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BFitStopTransferPacket.Req [")
			 .append("workoutId=").append(workoutId)
			 .append("]");
			return sb.toString();
		}
	}

	public static class Rsp extends BFitStopTransferPacket {

		final int workoutId;

		final BoltFit.BStopFitTransferResult result;

		private Rsp(int workoutId, BoltFit.BStopFitTransferResult result) {
			this.workoutId = workoutId;
			this.result = result;
		}
		
		public BoltFit.BStopFitTransferResult getResult() {
			return result;
		}
		public int getWorkoutId() {
			return workoutId;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BFitStopTransferPacket.Rsp [")
			 .append("workoutId=").append(workoutId)
			 .append(", result=").append(result)
			 .append("]");
			return sb.toString();
		}
	}
}
