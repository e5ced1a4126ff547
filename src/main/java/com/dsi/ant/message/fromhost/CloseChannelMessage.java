/*
 * Represents a host command that closes a channel; it has no fields, so both constructors store
 * nothing and the body holds only the channel number.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Close a specified channel.
 */
public final class CloseChannelMessage extends AntMessageFromHost
{

    /**
     * Constructor for CloseChannelMessage.
     *
     * @param messageContent Message content.
     */
    public CloseChannelMessage(byte[] messageContent) {}

    /**
     * Generate CloseChannelMessage.
     */
    public CloseChannelMessage()
    {
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is a single byte holding the caller's channel number; networkNumber is ignored.
        byte[] messageContent = new byte[1];

        MessageUtils.placeInArray(antChannel, messageContent, 0);

        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CLOSE_CHANNEL;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        return sb.toString();
    }
}
