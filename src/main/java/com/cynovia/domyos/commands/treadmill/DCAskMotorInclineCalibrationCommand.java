/*
 * Sends a fixed four-byte incline calibration request to a treadmill. It accepts a reply whose
 * byte 1 is -78 and whose last byte matches the checksum; processResponse returns null.
 */
package com.cynovia.domyos.commands.treadmill;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public class DCAskMotorInclineCalibrationCommand extends DCCommand {
    @Override
    public byte[] getRequestData() {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.put((byte) -16);
        bb.put((byte) -94);
        bb.put((byte) 1);
        // The checksum is taken over the whole array while its last slot is still zero.
        bb.put(generateChecksum(bb.array()));
        return bb.array();
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] data) {
        return data[1] == -78;
    }

    @Override
    public boolean isExpectedResponse(byte[] data) {
        // The checksum span follows data.length rather than getExpectedResponseLength, so a reply
        // of any length is checked against its own last byte.
        return data[1] == -78 && generateChecksum(Arrays.copyOf(data, data.length + (-1))) == data[data.length + (-1)];
    }

    @Override
    public int getCompatibilityModes() {
        return 1;
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] data) {
        return null;
    }

    @Override
    public byte getExpectedResponseFirstValue() {
        return (byte) -16;
    }

    @Override
    public int getExpectedResponseLength() {
        return 4;
    }

    @Override
    public DCError getParameterError() {
        return null;
    }
}
