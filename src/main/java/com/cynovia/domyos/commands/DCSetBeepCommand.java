/*
 * Sends a four-byte frame carrying mBeepOn and expects a four-byte reply with no payload, so
 * processResponse returns null. getParameterError accepts only 0, 1 or -1 and reports anything
 * else as error 102.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;


public class DCSetBeepCommand extends DCCommand {
    /**
     * Public and set by callers; its value is copied unchanged into the third request byte.
     */
    public byte mBeepOn;

    public DCSetBeepCommand() {
        // A command sent without setting the field carries this -1 byte.
        this.mBeepOn = (byte) -1;
    }

    @Override
    public int getCompatibilityModes() {
        return 3;
    }

    @Override
    public DCError getParameterError() {
        byte b = this.mBeepOn;
        // -1 (0xFF) is the unset value and is accepted as well
        if ((b >= 0 && b <= 1) || b == -1) {
            return null;
        }
        // For example, mBeepOn of 2 yields "beepOn out of range (2 not between 0 and 1)".
        String message = String.format("beepOn out of range (%d not between 0 and 1)", Byte.valueOf(b));
        return new DCError(102, message, new Object[0]);
    }

    @Override
    public byte[] getRequestData() {
        ByteBuffer buffer = ByteBuffer.allocate(4).put((byte) -16).put((byte) -81);
        buffer.put(this.mBeepOn);
        // The checksum covers both command bytes and mBeepOn, with the fourth slot still zero.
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
        return bytes[1] == -65;
    }

    @Override
    public boolean isExpectedResponse(byte[] bytes) {
        return bytes[1] == -65 && generateChecksum(Arrays.copyOf(bytes, bytes.length - 1)) == bytes[bytes.length - 1];
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] bytes) {
        return null;
    }
}
