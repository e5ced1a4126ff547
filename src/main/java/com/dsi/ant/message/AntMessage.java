/*
 * Base for ANT protocol messages, each described by a numeric message ID and a content byte array
 * from subclasses. The constants give the raw layout, with size at offset 0, ID at 1 and content
 * from 2. Equality, hashing and the hex string form all derive only from the ID and the content.
 */
package com.dsi.ant.message;

import java.util.Arrays;

public abstract class AntMessage {

    public static final int RAW_OFFSET_MESSAGE_SIZE = 0;

    public static final int RAW_OFFSET_MESSAGE_ID = 1;

    public static final int RAW_OFFSET_MESSAGE_CONTENT_START = 2;

    public static final int SIZE_CHANNEL_NUMBER = 1;

    /**
     * 0x1F covers the low five bits.
     */
    public static final int BITMASK_CHANNEL_NUMBER = 0x1F;

    public static final int OFFSET_CHANNEL_NUMBER = 0;

    public static final byte FILLER_BYTE = 0x00;

    public static final int SIZE_FILLER_BYTE = 1;

    public static final int maskChannelNumber(int value) {
        return MessageUtils.numberFromBits(value, BITMASK_CHANNEL_NUMBER, OFFSET_CHANNEL_NUMBER);
    }

    public abstract int getMessageId();

    public abstract byte[] getMessageContent();

    @Override
    public String toString() {
        return getMessageIdString() + ":" + getMessageContentString();
    }

    public String getMessageIdString() {
        return MessageUtils.getHexString(getMessageId());
    }

    public String getMessageContentString() {
        return MessageUtils.getHexString(getMessageContent());
    }

    @Override
    public boolean equals(Object other) {
        // Any two subclasses match if their IDs are equal and their contents are equal under
        // Arrays.equals. Two null contents also count as equal.
        if (other != null && other instanceof AntMessage) {
            AntMessage message = (AntMessage) other;
            if (getMessageId() == message.getMessageId() &&
                    Arrays.equals(getMessageContent(), message.getMessageContent())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: ID 0x4E (78) gives (7*31 + 78) * 31 = 9145, plus the content's Arrays.hashCode,
        // which is 0 for null content.
        int result = 7;

        int idHash = 31 * result;
        idHash += getMessageId();

        return idHash * 31 + Arrays.hashCode(getMessageContent());
    }

}
