package com.ralrevio.connector.packets.bolt.blob;

import java.util.Arrays;

public class StdBlobRsp {
	
	private final int requestId;
	
	private final int sequence;
	
	private final StdBlobResultCode stdBlobResultCode;
	
	/**
	 * The array is stored and returned as given, not copied, so later changes by the caller show
	 * through here.
	 */
	private final byte[] customBytes;

	public StdBlobRsp(int requestId, int sequence, StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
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
		return "StdBlobRsp [reqId=" + requestId + 
				" seq=" + sequence + 
				" result=" + stdBlobResultCode + 
				" custom=" + Arrays.toString(customBytes) + "]";
	}
	
	
}
