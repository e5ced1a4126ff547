/*
 * Lists the result codes a blob response can carry, maps a number back to its constant, and sorts
 * each result into success, failure or not yet finished.
 */
package com.ralrevio.connector.packets.bolt.blob;

public enum StdBlobResultCode {
	
	DECODING_ERROR(3),
	SUCCESS(0),
	OUT_OF_SEQUENCE(2),
	PACKET_RCVD(1),

	;
	
	private final int code;

	private StdBlobResultCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public static final StdBlobResultCode[] VALUES = values();
	
	/**
	 * Linear scan over VALUES; a number with no constant, such as 4, yields null, so callers must
	 * check before using the result.
	 */
	public static StdBlobResultCode fromCode(int code) {
		for (StdBlobResultCode stdBlobResultCode : VALUES) {
			if (stdBlobResultCode.code == code) {
				return stdBlobResultCode;
			}
		}
		return null;
	}

	
	public boolean success() {
		return this == SUCCESS;
	}
	
	/**
	 * Only PACKET_RCVD counts as unfinished, so SUCCESS and both error codes report complete.
	 */
	public boolean complete() {
		return this != PACKET_RCVD;
	}
	
	public boolean failed() {
		return (this == DECODING_ERROR) || (this == OUT_OF_SEQUENCE);
	}

}
