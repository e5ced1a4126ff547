/*
 * Represents a host command that starts CW test mode; it stores nothing, and both constructors
 * ignore their input.
 */
package com.dsi.ant.message.fromhost;

/**
 * Initiate CW test mode.
 */
public final class CwInitMessage extends AntMessageFromHost
{

    /**
     * Constructor for CwInitMessage.
     *
     * @param messageContent Message content.
     */
    public CwInitMessage(byte[] messageContent) {}

    /**
     * Generate CwInitMessage.
     */
    public CwInitMessage()
    {
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is a fixed single zero byte; the antChannel and networkNumber arguments are not
        // used.
        return new byte[] {0};
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CW_INIT;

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
