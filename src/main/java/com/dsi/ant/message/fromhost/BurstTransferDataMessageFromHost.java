package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * One packet of a burst: a byte whose top three bits are the sequence number and low five bits
 * the channel number, then the 8-byte payload.
 */
public final class BurstTransferDataMessageFromHost extends DataMessageFromHost {
    private final int mSequenceAndChannel;
    private final byte[] mPayload;

    public BurstTransferDataMessageFromHost(int sequenceAndChannel, byte[] payload) {
        mSequenceAndChannel = sequenceAndChannel;
        mPayload = payload;
    }

    public int getSequenceNumber() {
        return MessageUtils.numberFromBits(mSequenceAndChannel, 0xE0, 5);
    }

    @Override
    public byte[] getPayload() {
        return mPayload;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {
        byte[] content = new byte[OFFSET_PAYLOAD_START + LENGTH_STANDARD_PAYLOAD];
        MessageUtils.placeInArray((mSequenceAndChannel & 0xE0) | (antChannel & 0x1F), content, 0);
        System.arraycopy(mPayload, 0, content, OFFSET_PAYLOAD_START, LENGTH_STANDARD_PAYLOAD);
        return content;
    }

    @Override
    public MessageFromHostType getMessageType() {
        return MessageFromHostType.BURST_TRANSFER_DATA;
    }
}
