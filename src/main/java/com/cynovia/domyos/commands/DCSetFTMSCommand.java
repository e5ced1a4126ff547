/*
 * Builds a four-byte request that sends one flag value to the device, checks that value before
 * sending, and recognizes and decodes the matching reply. A reply is accepted only when its second
 * byte matches and its last byte equals the inherited checksum of all the bytes before it.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;


public class DCSetFTMSCommand extends DCCommand {
    /**
     * Default 0xFF is accepted by getParameterError, as are 0 and 1.
     */
    public byte openFTMSValue = (byte) 0xFF;


    @Override
    public byte getExpectedResponseFirstValue() {
        return (byte) 0xf0;
    }

    @Override
    public DCError getParameterError() {
        if (openFTMSValue != (byte) 0xff && openFTMSValue != (byte) 0x00 && openFTMSValue != (byte) 0x01) {
            return new DCError(
                    102,
                    String.format(Locale.getDefault(), "openFTMS out of range (%d not between 0 and 1)", openFTMSValue),
                    new Object[0]
            );
        }

        return null;
    }

    @Override
    public int getExpectedResponseLength() {
        return 4;
    }

    @Override
    public byte[] getRequestData() {
        // Bytes 0-1 are the fixed header, byte 2 is the flag and byte 3 is the checksum; when the
        // checksum is computed, the array's last byte is still zero.
        ByteBuffer bb = ByteBuffer.allocate(4).put((byte) 0xf0).put((byte) 0xa1);
        bb.put(openFTMSValue);
        // calculate checksum
        bb.put(generateChecksum(bb.array()));

        return bb.array();
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] data) {
        return data[1] == -79;
    }

    @Override
    public boolean isExpectedResponse(byte[] data) {
        return data[1] == -79 && generateChecksum(Arrays.copyOf(data, data.length - 1)) == data[data.length - 1];
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data, 2, data.length - 3);
        // Masking maps the signed byte to 0..255, so a reply byte 0xFF yields 255, not -1.
        int ftmsValue = bb.get() & 0xFF;

        HashMap<String, Object> output = new HashMap<>();
        output.put("ftmsValue", ftmsValue);
        return output;
    }

    @Override
    public int getCompatibilityModes() {
        return 3;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public float getRetryTimeout() {
        return 1.9f;
    }
}
