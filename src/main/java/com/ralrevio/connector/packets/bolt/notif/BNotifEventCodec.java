/*
 * Serializes and parses notification events and their acknowledgements. An outgoing event becomes
 * one blob: a type byte and a length-prefixed message. That blob goes to BlobUtils together with
 * the NOTIFEVENT and NOTIFEVENTLAST opcodes, which produce the packet bytes. decodeReq reads such
 * a blob back after it has been reassembled. An acknowledgement is a single NOTIFEVENT packet
 * carrying id, sequence and result; BNotifPacket.create reads its opcode and routes it to
 * decodeRsp. Req is a plain value holder, while Rsp is a BNotifPacket.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltNotif;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;

public class BNotifEventCodec {
	
	private static final Logger L = new Logger("BNotifEventCodec");

	/**
     * Unlike other packets, no opcode is present: the data is read from the
     * reassembled blob, and the blobId becomes the id of the request.
	 * 
	 *   uint8 type;
         string msg;
	 */
	public static Req decodeReq(IBlob blob) {
		try {
			final Decoder decoder   = new Decoder(blob.getData());
			final int typeCode 		= decoder.uint8();	// DO NOT READ AN OPCODE
			// The type is checked before the message is read, so an unknown type code stops
			// decoding early and yields null.
			final BoltNotif.BRemoteNotifEvent type  	= BoltNotif.BRemoteNotifEvent.fromCode(typeCode);
			
			if (type == null) {
				L.e("decodeReq invalid typeCode", typeCode);
				return null;
			}
			
			final String msg 		= decoder.stringWithLen();
			
			// A blob without an id cannot supply the request's id, so it is rejected even when the
			// payload decoded.
			final Integer blobIdObj = blob.getBlobId();
			
			if (blobIdObj == null) {
				L.e("decodeReq no blobId");
				return null;
			}
			
			final int blobId = blobIdObj.intValue();
			
			return new Req(blobId, type, msg);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 *       uint8 id;
		     uint8 sequence;
		     uint8 result;      
	 */
	public static Rsp decodeRsp(Decoder decoder) {
		try {
			final int eventId = decoder.uint8();
			final int sequence = decoder.uint8();
			final int resultCode = decoder.uint8();

			// An unknown result code makes the response null rather than carrying a null result.
			final BoltNotif.BNotifEventResult result = BoltNotif.BNotifEventResult.fromCode(resultCode);

			if (result == null) {
				L.e("decodeRsp invalid resultCode", resultCode);
				return null;
			}

			return new Rsp(eventId, sequence, result);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 *   uint8 type;
         string msg;
	 */
	public static Array<byte[]> encodeReqParts(BoltNotif.BRemoteNotifEvent type, final int blobId, final String msg, final int maxPartLen) {
		// The payload holds no opcode; opcodes go only to BlobUtils. This matches decodeReq, which
		// reads the type byte first.
		final Encoder blobDataEncoder = new Encoder();
		blobDataEncoder.uint8(type.getCode());
		blobDataEncoder.stringWithLen(msg);
		return BlobUtils.encodeBlobToPackets(blobDataEncoder.toByteArray(), blobId, 0,
				BNotifPacket.OpCode.NOTIFEVENT.getCode(), 
				BNotifPacket.OpCode.NOTIFEVENTLAST.getCode(), 
				maxPartLen);
	}

	/**
	 *       uint8 id;
		     uint8 sequence;
		     uint8 result;  
	 */
	public static byte[] encodeRsp(int eventId, int sequence, BoltNotif.BNotifEventResult result) {
		Encoder encoder = new Encoder();
		// The opcode comes first so that BNotifPacket.create can send this packet to decodeRsp.
		// Each of the four fields is one byte, so the message is 4 bytes.
		encoder.uint8(BNotifPacket.OpCode.NOTIFEVENT.getCode());
		encoder.uint8(eventId);
		encoder.uint8(sequence);
		encoder.uint8(result.getCode());
		return encoder.toByteArray();
	}

	public static class Req {

		private final int id;

		private final BoltNotif.BRemoteNotifEvent type;

		private final String msg;

		public Req(int id, BoltNotif.BRemoteNotifEvent type, String msg) {
			this.id = id;
			this.type = type;
			this.msg = msg;
		}

		public int getId() {
			return id;
		}

		public String getMsg() {
			return msg;
		}

		public BoltNotif.BRemoteNotifEvent getType() {
			return type;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BNotifEventPacket.Req")
			 .append(" [id=").append(id)
			 .append(", type=").append(type)
			 .append(", msg=").append(msg)
			 .append("]");
			return sb.toString();
		}
	}

	/**
	 * Unlike Req, this extends BNotifPacket so that create can return it, tagged as
	 * Packet.Type.BNotifEventPacket.
	 */
	public static class Rsp extends BNotifPacket {
		
		private final int eventId;

		private final int sequence;

		private final BoltNotif.BNotifEventResult result;

		public Rsp(int eventId, int sequence, BoltNotif.BNotifEventResult result) {
			super(Packet.Type.BNotifEventPacket);
			this.eventId = eventId;
			this.sequence = sequence;
			this.result = result;
		}
		
		public int getEventId() {
			return eventId;
		}
		
		public BoltNotif.BNotifEventResult getResult() {
			return result;
		}
		
		public int getSequence() {
			return sequence;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BNotifEventPacket.Rsp")
			 .append(" [id=").append(eventId)
			 .append(", sequence=").append(sequence)
			 .append(", result=").append(result)
			 .append("]");
			return sb.toString();
		}
	}
}
