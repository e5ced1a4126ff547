/*
 * Requests the console firmware version with a three-byte frame and decodes a seven-byte reply
 * into one float under "consoleFirmwareVersion". A reply is matched by its second byte and
 * accepted only if its last byte equals the checksum of all bytes before it.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;


public class DCGetVersionCommand extends DCCommand {
    @Override
    public int getCompatibilityModes() {
        return 3;
    }

    @Override
    public DCError getParameterError() {
        return null;
    }

    @Override
    public byte[] getRequestData() {
        // The checksum is computed while the third slot is still zero and then written into it.
        ByteBuffer buffer = ByteBuffer.allocate(3).put((byte) -16).put((byte) -93);
        buffer.put(generateChecksum(buffer.array()));
        return buffer.array();
    }

    @Override
    public int getExpectedResponseLength() {
        return 7;
    }

    @Override
    public byte getExpectedResponseFirstValue() {
        return -16;
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] bytes) {
        return bytes[1] == -77;
    }

    @Override
    public boolean isExpectedResponse(byte[] bytes) {
        return bytes[1] == -77 && generateChecksum(Arrays.copyOf(bytes, bytes.length - 1)) == bytes[bytes.length - 1];
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] bytes) {
        // The window starts after the two header bytes and drops the final checksum byte; only its
        // first two bytes are read.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 2, bytes.length - 3);
        int version = buffer.get() & 255;
        // The second data byte is taken as tenths, so data bytes 2 and 5 give 2.5, while a second
        // byte of 12 adds 1.2.
        float subversion = ((float) (buffer.get() & 255)) / 10.0f;
        float consoleFirmwareVersion = ((float) version) + subversion;
        HashMap<String, Object> mapClass = new HashMap<>();
        mapClass.put("consoleFirmwareVersion", Float.valueOf(consoleFirmwareVersion));
        return mapClass;
    }
}
