/*
 * Builds an acknowledged data command from the caller's payload. The channel number is supplied
 * only when content is built, and it becomes byte 0 of a 9-byte content.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Acknowledged data to send on a channel: the channel number, then the 8-byte payload.
 */
public final class AcknowledgedDataMessageFromHost extends DataMessageFromHost {
    /**
     * Stored by reference, so later changes the caller makes to the array show up in the next
     * content built.
     */
    private final byte[] mPayload;

    public AcknowledgedDataMessageFromHost(byte[] payload) {
        mPayload = payload;
    }

    @Override
    public byte[] getPayload() {
        return mPayload;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {
        // networkNumber is ignored. Only the first 8 payload bytes are copied: a shorter payload
        // makes arraycopy throw, and a longer one is cut off.
        byte[] content = new byte[OFFSET_PAYLOAD_START + LENGTH_STANDARD_PAYLOAD];
        MessageUtils.placeInArray(antChannel, content, 0);
        System.arraycopy(mPayload, 0, content, OFFSET_PAYLOAD_START, LENGTH_STANDARD_PAYLOAD);
        return content;
    }

    @Override
    public MessageFromHostType getMessageType() {
        return MessageFromHostType.ACKNOWLEDGED_DATA;
    }
}
