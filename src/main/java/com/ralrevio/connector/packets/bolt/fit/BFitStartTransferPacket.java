/*
 * Builds and parses the start-transfer exchange for a workout's fit file. encodeReq and encodeRsp
 * write the opcode and then the listed fields. decodeReq and decodeRsp read the same fields from a
 * decoder that is already past the opcode; for responses, BFitPacket.create consumes that opcode.
 * Req and Rsp hold the decoded values and are immutable. Because the constructor is private, only
 * these two nested classes can extend this type, and both are tagged
 * Packet.Type.BFitStartTransferPacket.
 */
package com.ralrevio.connector.packets.bolt.fit;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltFit;
import com.ralrevio.connector.packets.Packet;

public abstract class BFitStartTransferPacket extends BFitPacket {

	private static final Logger L = new Logger("BFitStartTransferPacket");
	
	/**
	 * uint8 format;
	 * uint16 workoutId;
	 * uint32 fileOffset;
	 */
	public static Req decodeReq(Decoder decoder) {
		// Any exception from the decoder is logged and turned into a null return, so callers must
		// check for null.
		try {
			final int format 	  = decoder.uint8();
			final int workoutId   = decoder.uint16();
			final long fileOffset = decoder.uint32();
			return new Req(format, workoutId, fileOffset);
		} catch (Exception e) {
			L.e("decodeReq Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * uint8 format;
	 * uint16 workoutId;
	 * uint32 fileOffset;
	 * uint8 result;
	 * uint32 fileSize;
	 */
	public static Rsp decodeRsp(Decoder decoder) {
		try {
			final int format 	  = decoder.uint8();
			final int workoutId   = decoder.uint16();
			final long fileOffset = decoder.uint32();
			final int resultCode  = decoder.uint8();
			final long fileSize	  = decoder.uint32();
			
			// The raw result byte is converted to an enum. An unknown code makes the whole
			// response null rather than a packet with no result.
			final BoltFit.BStartFitTransferResult result = BoltFit.BStartFitTransferResult.fromCode(resultCode);
			
			if (result == null) {
				L.e("decodeRsp invalid resultCode", resultCode);
				return null;
			}
			
			return new Rsp(format, workoutId, fileOffset, result, fileSize);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * uint8 format;
	 * uint16 workoutId;
	 * uint32 fileOffset;
	 */
	public static byte[] encodeReq(int workoutId, long fileOffset) {
		// Output is opcode, format, workoutId, fileOffset. With uint8, uint16 and uint32 taking 1,
		// 2 and 4 bytes, the request is 1+1+2+4 = 8 bytes.
		Encoder encoder = new Encoder();
		encoder.uint8(OpCode.START_TRANSFER.getCode());
		// Format is always sent as 0; callers cannot choose it here.
		encoder.uint8(0);
		encoder.uint16(workoutId);
		encoder.uint32(fileOffset);
		return encoder.toByteArray();
	}
	
	/**
	 * uint8 format;
	 * uint16 workoutId;
	 * uint32 fileOffset;
	 * uint8 result;
	 * uint32 fileSize;
	 */
	public static byte[] encodeRsp(int format, int workoutId, long fileOffset, BoltFit.BStartFitTransferResult result, long fileSize) {
		// Same layout as encodeReq, followed by the result code and fileSize, for 13 bytes in all.
		// result must be non-null because its code is read.
		Encoder encoder = new Encoder();
		encoder.uint8(OpCode.START_TRANSFER.getCode());
		encoder.uint8(format);
		encoder.uint16(workoutId);
		encoder.uint32(fileOffset);
		encoder.uint8(result.getCode());
		encoder.uint32(fileSize);
		return encoder.toByteArray();
	}

	private BFitStartTransferPacket() {
		super(Packet.Type.BFitStartTransferPacket);
	}
	
	/**
	 * Request side of the exchange, built only by decodeReq. format is kept for toString but has
	 * no getter.
	 */
	public static class Req extends BFitStartTransferPacket {

		private final int format;
		
		private final int workoutId;

		private final long fileOffset;

		private Req(int format, int workoutId, long fileOffset) {
			this.workoutId = workoutId;
			this.fileOffset = fileOffset;
			this.format = format;
		}

		public long getFileOffset() {
			return fileOffset;
		}
		
		public int getWorkoutId() {
			return workoutId;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BFitStartTransferPacket.Req [")
			 .append("format=").append(format)
			 .append(", workoutId=").append(workoutId)
			 .append(", fileOffset=").append(fileOffset)
			 .append("]");
			return sb.toString();
		}
	}
	
	/**
	 * Response side, built only by decodeRsp, so its result is never null.
	 */
	public static class Rsp extends BFitStartTransferPacket {
		
		private final int format;
		
		private final int workoutId;
		
		private final long fileOffset;
		
		private final BoltFit.BStartFitTransferResult result;
		
		private final long fileSize;

		private Rsp(int format, int workoutId, long fileOffset, BoltFit.BStartFitTransferResult result, long fileSize) {
			this.workoutId = workoutId;
			this.fileOffset = fileOffset;
			this.format = format;
			this.result = result;
			this.fileSize = fileSize;
		}
		
		public long getFileOffset() {
			return fileOffset;
		}
		
		public long getFileSize() {
			return fileSize;
		}
		
		public BoltFit.BStartFitTransferResult getResult() {
			return result;
		}
		
		public int getWorkoutId() {
			return workoutId;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BFitStartTransferPacket.Rsp [")
			 .append("format=").append(format)
			 .append(", workoutId=").append(workoutId)
			 .append(", fileOffset=").append(fileOffset)
			 .append(", result=").append(result)
			 .append("]");
			return sb.toString();
		}
	}
}
