/*
 * Holds a blob id and its data exactly as given; the array reference is stored and returned
 * without a copy.
 */
package com.ralrevio.connector.packets.bolt.blob;

public class Blob implements IBlob {

	private final Integer blobId;

	private final byte[] data;

	public Blob(Integer blobId, byte[] data) {
		this.blobId = blobId;
		this.data = data;
	}

	@Override
	public Integer getBlobId() {
		return blobId;
	}

	@Override
	public byte[] getData() {
		return data;
	}

	@Override
	public String toString() {
		// Prints the byte count rather than the bytes themselves, which keeps log lines short.
		return "Blob [id=" + blobId + " data=" + data.length + "]";
	}
}
