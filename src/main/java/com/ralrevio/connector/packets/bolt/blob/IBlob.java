package com.ralrevio.connector.packets.bolt.blob;

/**
 * A block of data sent to or from a device in several packets.
 */
public interface IBlob {

	/**
	 * @return the blob id, or null if the packets carry none.
	 */
	Integer getBlobId();

	byte[] getData();
}
