package com.ralrevio.connector.packets.bolt.blob;

/**
 * One packet of a blob.
 */
public interface IBlobPacket {

	/**
	 * @return the blob id, or null if the packet carries none.
	 */
	Integer getBlobId();

	byte[] getData();

	int getSequence();

	boolean isLast();
}
