/*
 * Builds GET_PAGE and SET_PAGE request frames and decodes the page index from a page response.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.codecs.Decode;

public class DCPR_PageIndexPacket extends DCPR_Packet {

	private final int pageIndex;
	
	public static byte[] encodeGetRequest() {
		return new byte[] { DCP_OpCode.GET_PAGE.getCode() };
	}
	
	/**
	 * Sends 0 as the layout byte.
	 */
	public static byte[] encodeSetRequest(int pageIndex) {
		return encodeSetRequest(pageIndex, 0);
	}
	
	public static byte[] encodeSetRequest(int pageIndex, int pageLayout) {
		final byte[] cmd = new byte[3];
		cmd[0] = DCP_OpCode.SET_PAGE.getCode();
		// Only the low 8 bits of each int are sent; for example, 300 becomes 44.
		cmd[1] = (byte) pageIndex;
		cmd[2] = (byte) pageLayout;
		return cmd;
	}
	
	/**
	 * offset is where the index byte sits. On a failed response nothing is read and the index
	 * stays 0, which is also a real index, so check successfull() first.
	 */
	public DCPR_PageIndexPacket(byte[] packetBytes, int offset, DCPR_RspCode rspCode) {
		super(Type.DCPR_PageIndexPacket, rspCode);

		if (successfull()) {
			this.pageIndex = Decode.uint8(packetBytes[offset]);
		} else {
			this.pageIndex = 0;
		}
	}

	public int getPageIndex() {
		return pageIndex;
	}

	@Override
	public String toString() {
		return "DCPR_PageIndexPacket [pageIndex=" + pageIndex + ", getRspCode()=" + getRspCode() + "]";
	}
}
