/*
 * Builds the PLAY_SOUND request frame and decodes the key and source bytes that a successful
 * response returns.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.codecs.Decode;

public class DCPR_PlaySoundPacket extends DCPR_Packet {

	private final int binaryKey;
	
	private final int source;
	
	/**
	 * Four bytes: opcode, then key, source and play mode, each cut to its low 8 bits; play mode is
	 * not read back from the response.
	 */
	public static byte[] encodeRequest(int binaryKey, int source, int playMode) {
		final byte[] cmd = new byte[4];
		cmd[0] = DCP_OpCode.PLAY_SOUND.getCode();
		cmd[1] = (byte) binaryKey;
		cmd[2] = (byte) source;
		cmd[3] = (byte) playMode;
		return cmd;
	}
	
	public DCPR_PlaySoundPacket(byte[] packetBytes, DCPR_RspCode rspCode) {
		super(Type.DCPR_PlaySoundPacket, rspCode);

		// Bytes 2 and 3 are read only on success, so a failed response needs just its two header
		// bytes, and both fields are then 0.
		if (successfull()) {
			this.binaryKey = Decode.uint8(packetBytes[RESPONSE_PARAMS_OFFSET]);
			this.source    = Decode.uint8(packetBytes[RESPONSE_PARAMS_OFFSET+1]);
		} else {
			this.binaryKey =  0;
			this.source    =  0;
		}
	}
	
	public int getBinaryKey() {
		return binaryKey;
	}
	
	public int getSource() {
		return source;
	}

	@Override
	public String toString() {
		return "DCPR_PlaySoundPacket [binaryKey=" + binaryKey + ", source=" + source + ", getRspCode()=" + getRspCode() + "]";
	}
}
