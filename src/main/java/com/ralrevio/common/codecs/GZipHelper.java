package com.ralrevio.common.codecs;

import com.ralrevio.common.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;


public class GZipHelper {
	private static final Logger LOG = new Logger("GZipHelper");

	/**
	 * Output layout is a 4-byte little-endian uncompressed length followed by a gzip stream.
	 * decompress skips that prefix without reading it.
	 */
	public static byte[] compress(byte[] data) throws IOException {
		// First get the uncompressed data length (as a prefix)
		byte[] prefix = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length).array();

		// Create a byte array output stream, then gzip it into byte array
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
		GZIPOutputStream gzipOut = new GZIPOutputStream(bos);
		gzipOut.write(data);
		// Closing the gzip stream finishes it and writes its trailer. It has to happen before the
		// buffer is read, or the copied stream would be incomplete.
		gzipOut.close();
		bos.close();

		// Prepend the uncompressed data length and return it
		final byte[] compressedData = new byte[bos.toByteArray().length + prefix.length];
		System.arraycopy(prefix, 0, compressedData, 0, prefix.length);
		System.arraycopy(bos.toByteArray(), 0, compressedData, prefix.length, bos.toByteArray().length);
		return compressedData;
	}

	public static byte[] decompress(byte[] compressedData) throws IOException {
		// Input of 4 bytes or fewer has no gzip data after the prefix, so it throws
		// an IOException.
		if (compressedData.length > 4) {
			// We need to trim off the uncompressed data length prepended to the array.
			// The gzip stream understands EOF, so this just needs to know the correct input bounds.
			GZIPInputStream gstream = new GZIPInputStream(new ByteArrayInputStream(compressedData, 4, compressedData.length-4),compressedData.length-4);

			// read everything from the compressed input stream and write it to the output stream. 
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
			int val = 0;
			// Copies one byte at a time until the gzip stream reports end of data (-1).
			while (val != -1) {
				val = gstream.read();
				if (val != -1)
					out.write(val);
			}
			} finally {
				gstream.close();
			}
			out.close();

			return (out.toByteArray());
		}
		throw new IOException("decompress Must be >4 bytes");
	}

	/**
	 * Returns backupData instead of throwing when compression fails.
	 */
	public static byte[] compress(byte[] data, byte[] backupData) {
		try {
			return compress(data);
		} catch (IOException e) {
			LOG.e("compress IOException", e);
			e.printStackTrace();
		}
		return backupData;
	}
}
