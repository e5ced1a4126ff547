/*
 * Holds one decoded blob response: the request id and sequence it answers, its result code,
 * optional custom bytes, and the op code of the packet it came from. All fields are final. Only
 * the custom bytes, request id and result code have getters, while toString prints all five. The
 * custom byte array is stored and returned as given, so changes to it show through the response.
 */
package com.ralrevio.connector.packets.bolt.blob;

import java.util.Arrays;

public class StdBlobRsp {
	
	private final int rspOpCode;

	private final int requestId;
	
	private final int sequence;
	
	private final StdBlobResultCode stdBlobResultCode;
	
	private final byte[] customBytes;

	/**
	 * Passes -1 as the op code, which toString then prints as op=-1.
	 */
	public StdBlobRsp(int requestId, int sequence, StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
		this(-1, requestId, sequence, stdBlobResultCode, customBytes);
	}

	/**
	 * @param rspOpCode the op code of the response packet the result was read from, or -1.
	 */
	public StdBlobRsp(int rspOpCode, int requestId, int sequence, StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
		this.rspOpCode = rspOpCode;
		this.requestId = requestId;
		this.sequence = sequence;
		this.stdBlobResultCode = stdBlobResultCode;
		this.customBytes = customBytes;
	}
	
	public byte[] getCustomBytes() {
		return customBytes;
	}

	public int getRequestId() {
		return requestId;
	}

	public StdBlobResultCode getStdBlobResultCode() {
		return stdBlobResultCode;
	}

	@Override
	public String toString() {
		return "StdBlobRsp [op=" + rspOpCode +
				" reqId=" + requestId + 
				" seq=" + sequence + 
				" result=" + stdBlobResultCode + 
				" custom=" + Arrays.toString(customBytes) + "]";
	}
	
	
}
