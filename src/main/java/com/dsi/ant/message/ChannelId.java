/*
 * Holds the identity of a remote device and converts it to and from its 4-byte form. Bytes 0-1 are
 * the device number, little-endian. Byte 2 holds the device type in its low seven bits and the
 * pairing flag in its top bit. Byte 3 is the transmission type. For values in range, the byte
 * constructor and getMessageContent undo each other.
 */
package com.dsi.ant.message;

/**
 * Identifies the device on the other end of a channel: device number (2 bytes), device type
 * (7 bits, the top bit is the pairing flag) and transmission type. 0 is a wildcard in searches.
 */
public final class ChannelId {
    /**
     * Length in bytes of the form written by getMessageContent and read by the byte constructor.
     */
    public static final int SIZE = 4;
    private final int mDeviceNumber;
    private final int mDeviceType;
    private final int mTransmissionType;
    private final boolean mPair;

    public ChannelId(int deviceNumber, int deviceType, int transmissionType) {
        this(deviceNumber, deviceType, transmissionType, false);
    }

    /**
     * Values are stored as given and are only cut down in getMessageContent. A device number of
     * 0x1FFFF is written as 0xFFFF.
     */
    public ChannelId(int deviceNumber, int deviceType, int transmissionType, boolean pair) {
        mDeviceNumber = deviceNumber;
        mDeviceType = deviceType;
        mTransmissionType = transmissionType;
        mPair = pair;
    }

    /**
     * Reads four bytes starting at offset. The bytes 34 12 85 01 give device number 0x1234, device
     * type 5 with pairing set, and transmission type 1.
     */
    public ChannelId(byte[] messageContent, int offset) {
        this((int) MessageUtils.numberFromBytes(messageContent, offset, 2),
                MessageUtils.numberFromBits(messageContent, offset + 2, 0x7F, 0),
                MessageUtils.numberFromByte(messageContent, offset + 3),
                MessageUtils.isFlagSet(0x80, messageContent, offset + 2));
    }

    public int getDeviceNumber() {
        return mDeviceNumber;
    }

    public int getDeviceType() {
        return mDeviceType;
    }

    public int getTransmissionType() {
        return mTransmissionType;
    }

    public boolean getPairingBit() {
        return mPair;
    }

    public byte[] getMessageContent() {
        byte[] content = new byte[SIZE];
        MessageUtils.placeInArray(mDeviceNumber, content, 2, 0);
        // The type is masked to seven bits before the flag is ORed in, so a type wider than seven
        // bits can neither set nor clear pairing.
        MessageUtils.placeInArray((mDeviceType & 0x7F) | (mPair ? 0x80 : 0), content, 2);
        MessageUtils.placeInArray(mTransmissionType, content, 3);
        return content;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChannelId)) {
            return false;
        }
        ChannelId id = (ChannelId) other;
        // The pairing bit counts here, so two ids for the same device that differ only in pairing
        // are not equal.
        return id.mDeviceNumber == mDeviceNumber && id.mDeviceType == mDeviceType
                && id.mTransmissionType == mTransmissionType && id.mPair == mPair;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal ids always hash alike.
        return ((mDeviceNumber * 31 + mDeviceType) * 31 + mTransmissionType) * 2 + (mPair ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Channel ID: Device number=" + mDeviceNumber + ", Device type=" + mDeviceType
                + ", Transmission type=" + mTransmissionType + (mPair ? ", pairing" : "");
    }
}
