/*
 * Encodes and decodes the display configuration reset exchange. The request is the bare
 * RESET_DISPLAY_CFG opcode byte, and the response is that opcode followed by a result code. A
 * decoded response keeps the result as a StdBlobResultCode.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;

public class BDisplayCfgResetPacket extends BCfgPacket {

	private static final Logger L = new Logger("BDisplayCfgResetPacket");

	private final StdBlobResultCode result;

	public BDisplayCfgResetPacket(StdBlobResultCode result) {
		super(Packet.Type.BDisplayCfgResetPacket);
		this.result = result;
	}

	/**
	 * Reads one byte and maps it through StdBlobResultCode.fromCode. An unknown code is logged and
	 * null is returned. Any exception from the decoder passes to the caller, because nothing here
	 * catches it.
	 */
	public static BDisplayCfgResetPacket decodeRsp(Decoder decoder) {
		final int resultCode = decoder.uint8();
		final StdBlobResultCode result = StdBlobResultCode.fromCode(resultCode);
		if (result == null) {
			L.e("decodeRsp invalid resultCode", resultCode);
			return null;
		}
		return new BDisplayCfgResetPacket(result);
	}

	/**
	 * Returns a single byte, not an array, because the request carries no payload after the
	 * opcode.
	 */
	public static byte encodeReq() {
		return (byte) BCfgPacket.OpCode.RESET_DISPLAY_CFG.getCode();
	}

	/**
	 * Produces two bytes: the opcode, then result.getCode(). A null result throws.
	 */
	public static byte[] encodeRsp(StdBlobResultCode result) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.RESET_DISPLAY_CFG.getCode());
		encoder.uint8(result.getCode());
		return encoder.toByteArray();
	}

	public StdBlobResultCode getResult() {
		return result;
	}
	
	@Override
	public String toString() {
		return "BDisplayCfgResetPacket [" + result + "]";
	}
}
