/*
 * Builds a fixed three-byte request and reads a four-byte reply carrying one unsigned value,
 * returned under "saleService". A reply counts only if its second byte matches and its last byte
 * equals the checksum of the bytes before it.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;


public class DCGetSaleServiceCommand extends DCCommand {
    @Override
    public int getCompatibilityModes() {
        return 1;
    }

    @Override
    public DCError getParameterError() {
        return null;
    }

    @Override
    public byte[] getRequestData() {
        // The third slot is still zero when the checksum is computed over the whole array, then
        // receives it.
        ByteBuffer buffer = ByteBuffer.allocate(3).put((byte) -16).put((byte) -58);
        buffer.put(generateChecksum(buffer.array()));
        return buffer.array();
    }

    @Override
    public int getExpectedResponseLength() {
        return 4;
    }

    @Override
    public byte getExpectedResponseFirstValue() {
        return -16;
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] bytes) {
        return bytes[1] == -42;
    }

    @Override
    public boolean isExpectedResponse(byte[] bytes) {
        return bytes[1] == -42 && generateChecksum(Arrays.copyOf(bytes, bytes.length - 1)) == bytes[bytes.length - 1];
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] bytes) {
        // Skips two header bytes and the trailing checksum; masking with 255 maps a byte of -1 to
        // 255.
        int saleService = ByteBuffer.wrap(bytes, 2, bytes.length - 3).get() & 255;
        HashMap<String, Object> mapClass = new HashMap<>();
        mapClass.put("saleService", saleService);
        return mapClass;
    }
}
