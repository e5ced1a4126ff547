/*
 * Represents a host command that assigns a channel ID. It is built either from a received message
 * body or from a ChannelId object. It is serialized back into a five-byte body: byte 0 holds the
 * channel number and bytes 1 to 4 hold the four bytes that ChannelId produces.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.MessageUtils;

/**
 * Assign the channel ID.
 */
public final class ChannelIdMessageFromHost extends AntMessageFromHost
{
    /**
     * The channel ID bytes start right after the one-byte channel number at index 0.
     */
    public static final int OFFSET_CHANNEL_ID = 1;

    private final ChannelId mChannelId;

    /**
     * Constructor for ChannelIdMessageFromHost.
     *
     * @param messageContent Message content.
     */
    public ChannelIdMessageFromHost(byte[] messageContent) {

        mChannelId = new ChannelId(messageContent, OFFSET_CHANNEL_ID);
    }

    /**
     * Generate ChannelIdMessageFromHost.
     *
     * @param channelId Channel Id.
     */
    public ChannelIdMessageFromHost(ChannelId channelId)
    {
        mChannelId = channelId;
    }

    /**
     * getChannelId
     *
     * @return ChannelId.
     */
    public ChannelId getChannelId() {
        return mChannelId;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // One byte for the channel number plus four for the channel ID; networkNumber is not used.
        byte[] messageContent = new byte[1 + 4];

        MessageUtils.placeInArray(antChannel, messageContent, 0);

        // Copies exactly four bytes, so ChannelId.getMessageContent() must return at least four,
        // or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(
                mChannelId.getMessageContent(), 0,
                messageContent, OFFSET_CHANNEL_ID, 4);

        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CHANNEL_ID;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  ").append(mChannelId.toString());
        return sb.toString();
    }
}
