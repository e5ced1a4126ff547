package com.ralrevio.connector.data;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks for data streamed to a device over Bluetooth LE.
 */
public class BTLEDataStream {

	/**
	 * @return the 16 byte MD5 digest of the data.
	 */
	public static byte[] computeHash(byte[] data) {
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF) of the data.
	 */
	public static int computeCRC16(byte[] data) {
		int crc = 0xFFFF;
		for (byte b : data) {
			crc ^= (b & 0xFF) << 8;
			for (int i = 0; i < 8; i++) {
				crc = ((crc & 0x8000) != 0) ? ((crc << 1) ^ 0x1021) : (crc << 1);
				crc &= 0xFFFF;
			}
		}
		return crc;
	}
}
