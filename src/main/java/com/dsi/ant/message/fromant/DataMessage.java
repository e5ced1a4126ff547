package com.dsi.ant.message.fromant;

/**
 * A data message: the channel number, then the 8-byte payload.
 */
public abstract class DataMessage extends AntMessageFromAnt {
    public static final int OFFSET_PAYLOAD_START = 1;
    public static final int LENGTH_STANDARD_PAYLOAD = 8;

    public DataMessage(byte[] messageContent) {
        super(messageContent);
    }

    public byte[] getPayload() {
        byte[] payload = new byte[LENGTH_STANDARD_PAYLOAD];
        System.arraycopy(mMessageContent, OFFSET_PAYLOAD_START, payload, 0, LENGTH_STANDARD_PAYLOAD);
        return payload;
    }
}
