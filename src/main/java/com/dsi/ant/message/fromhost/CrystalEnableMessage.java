/*
 * Represents a host command that enables the crystal; it has no fields and carries no per-channel
 * data.
 */
package com.dsi.ant.message.fromhost;

/**
 * Enable crystal.
 */
public final class CrystalEnableMessage extends AntMessageFromHost
{

    /**
     * Constructor for CrystalEnableMessage.
     *
     * @param messageContent Message content.
     */
    public CrystalEnableMessage(byte[] messageContent) {}

    /**
     * Generate CrystalEnableMessage.
     */
    public CrystalEnableMessage()
    {
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is always a single zero byte, whatever channel and network numbers are passed
        // in.
        return new byte[] {0};
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CRYSTAL_ENABLE;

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
