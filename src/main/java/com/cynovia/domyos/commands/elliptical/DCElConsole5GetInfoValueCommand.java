/*
 * Builds an elliptical console info request and decodes the reply, which arrives as a 26-byte
 * packet followed by a 4-byte packet in one 30-byte array. getRequestData flips a static counter
 * on DCEllipticalTrainer, so successive calls send the two request forms in turn.
 * isExpectedResponse checks the first packet's checksum and, once responseComplete is set, the
 * second packet's checksum too. processResponse then reads big-endian fields at fixed offsets into
 * a map and takes incline from the second packet.
 */
package com.cynovia.domyos.commands.elliptical;

import com.cynovia.domyos.DCEllipticalTrainer;
import com.cynovia.domyos.DCError;
import com.cynovia.domyos.commands.DCGetInfoValueCommand;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.MapPutHelper;

public class DCElConsole5GetInfoValueCommand extends DCGetInfoValueCommand {
    @Override
    public byte[] getRequestData() {
        ByteBuffer requestBuffer;
        // Alternates between the two request variants on every call
        if ((DCEllipticalTrainer.commandCount = 1.0f - DCEllipticalTrainer.commandCount) % 2.0f == 0.0f) {
            requestBuffer = ByteBuffer.allocate(3).put((byte) -16).put((byte) -84);
            // array() covers the whole buffer, so the checksum is taken over the two bytes already
            // set plus the still-zero last slot.
            requestBuffer.put(generateChecksum(requestBuffer.array()));
        } else {
            requestBuffer = ByteBuffer.allocate(4);
            requestBuffer.put((byte) -16);
            requestBuffer.put((byte) -28);
            requestBuffer.put((byte) 0);
            requestBuffer.put(generateChecksum(requestBuffer.array()));
        }
        float commandCount = DCEllipticalTrainer.commandCount;
        return requestBuffer.array();
    }

    public int getSecondResponseExpectedLength() {
        return 4;
    }

    public int getSecondResponseFirstValueIndex() {
        // With lengths 30 and 4 this gives 27, which is byte 1 of the second packet starting at
        // data[26]; the second value index is 28.
        return getExpectedResponseLength() - getSecondResponseExpectedLength() + 1;
    }

    public int getSecondResponseSecondValueIndex() {
        return getExpectedResponseLength() - getSecondResponseExpectedLength() + 2;
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] data) {
        return data[1] == -68;
    }

    @Override
    public boolean isExpectedResponse(byte[] data) {
        // The first packet is data[0..25], and the checksum of its first 25 bytes must equal
        // data[25].
        boolean firstCheck = data[1] == -68 && generateChecksum(Arrays.copyOf(data,
                getExpectedResponseLength() - getSecondResponseExpectedLength() - 1))
                == data[getExpectedResponseLength() - getSecondResponseExpectedLength() - 1];
        boolean secondCheck = false;
        // The second packet is data[26..29]: data[27] must be -12 and data[29] must equal the
        // checksum of data[26..28], so all 30 bytes must be present.
        if (this.responseComplete && data[getSecondResponseFirstValueIndex()] == -12) {
            int secondResponseLength = getSecondResponseExpectedLength();
            byte[] secondResponsePacket = new byte[secondResponseLength];
            System.arraycopy(data, getSecondResponseFirstValueIndex() - 1, secondResponsePacket, 0, getSecondResponseExpectedLength());
            int checksumIndex = secondResponseLength - 1;
            if (generateChecksum(Arrays.copyOf(secondResponsePacket, checksumIndex)) == secondResponsePacket[checksumIndex]) {
                secondCheck = true;
            }
        }
        // Before responseComplete is set only the first packet decides the result; after that both
        // packets must pass.
        return (!this.responseComplete && firstCheck) || (this.responseComplete && firstCheck && secondCheck);
    }

    @Override
    public HashMap<String, Object> processResponse(byte[] data) {
        // Positions here are absolute array indexes, so position(n) points at data[n], and the
        // limit is data.length - 1.
        ByteBuffer responseBuffer = ByteBuffer.wrap(data, 2, data.length - 3);
        ((Buffer) responseBuffer).position(2);
        int count = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        ((Buffer) responseBuffer).position(4);
        int watt = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        // Two-byte fields are big-endian: bytes 1 and 44 give 1 * 256 + 44 = 300, which is read as
        // 30.0 km/h.
        float currentSpeedKmPerHour = ((responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff)) / 10.0f;
        int currentRPM = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        int currentSessionCumulativeKCal = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        ((Buffer) responseBuffer).position(12);
        float currentSessionCumulativeKM = ((responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff)) / 10.0f;
        int torqueResistanceLevel = responseBuffer.get() & 0xff;
        int errorNumber = responseBuffer.get() & 0xff;
        int tapOnEquipment = responseBuffer.get() & 0xff;
        int analogHeartRate = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        float currentSessionAverageSpeed = ((responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff)) / 10.0f;
        ((Buffer) responseBuffer).position(22);
        int pressedButton = responseBuffer.get() & 0xff;
        int fanSpeedLevel = responseBuffer.get() & 0xff;
        int hotKeyStatus = responseBuffer.get() & 0xff;
        // Incline is data[28], byte 2 of the second packet.
        int incline = data[getSecondResponseSecondValueIndex()] & 0xff;
        HashMap<String, Object> deviceData = new HashMap<>();
        deviceData.put("watt", Integer.valueOf(watt));
        deviceData.put("currentSpeedKmPerHour", Float.valueOf(currentSpeedKmPerHour));
        MapPutHelper.putPair(currentRPM, deviceData, "currentRPM", count, "count");
        deviceData.put("currentSessionCumulativeKCal", Integer.valueOf(currentSessionCumulativeKCal));
        deviceData.put("currentSessionCumulativeKM", Float.valueOf(currentSessionCumulativeKM));
        MapPutHelper.putPair(torqueResistanceLevel, deviceData, "torqueResistanceLevel", errorNumber, "errorNumber");
        MapPutHelper.putPair(tapOnEquipment, deviceData, "tapOnEquipment", analogHeartRate, "analogHeartRate");
        deviceData.put("currentSessionAverageSpeed", Float.valueOf(currentSessionAverageSpeed));
        deviceData.put("pressedButton", Integer.valueOf(pressedButton));
        MapPutHelper.putPair(fanSpeedLevel, deviceData, "fanSpeedLevel", hotKeyStatus, "hotKeyStatus");
        deviceData.put("incline", Integer.valueOf(incline));
        return deviceData;
    }

    @Override
    public int getCompatibilityModes() {
        return 3;
    }

    @Override
    public byte getExpectedResponseFirstValue() {
        return (byte) -16;
    }

    @Override
    public DCError getParameterError() {
        return null;
    }

    /**
     * This is the 26-byte first packet plus the 4-byte second packet.
     */
    @Override
    public int getExpectedResponseLength() {
        return 30;
    }

    @Override
    public int getRetryCount() {
        return 1;
    }

    @Override
    public float getRetryTimeout() {
        return 1.0f;
    }
}
