/*
 * Represents a host command that sets the library output options held in a LibConfig: channel ID,
 * RSSI and Rx timestamp output. A received body is decoded by testing three bit masks on byte 1.
 * Serialization packs the same three flags back into that byte, so decoding and encoding share the
 * BITMASK constants. The body is two bytes, with a zero where other messages put the channel
 * number.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.MessageUtils;

/**
 * Configure library options.
 */
public final class LibConfigMessage extends AntMessageFromHost
{
    public static final int OFFSET_LIBCONFIG_FLAGS = 1;
    public static final int SIZE_LIBCONFIG_FLAGS = 1;

    /**
     * These single-bit masks are combined with OR in byte 1; the other bits of that byte are
     * ignored when decoding and written as zero when encoding.
     */
    public static final int BITMASK_RX_TIMESTAMP = 0x20;
    public static final int BITMASK_RSSI_OUTPUT = 0x40;
    public static final int BITMASK_CHANNEL_ID_OUTPUT = 0x80;

    private final LibConfig mLibConfig;

    /**
     * Constructor for LibConfigMessage.
     *
     * @param messageContent Message content.
     */
    public LibConfigMessage(byte[] messageContent) {

        this(new LibConfig(MessageUtils.isFlagSet(BITMASK_CHANNEL_ID_OUTPUT, messageContent, OFFSET_LIBCONFIG_FLAGS),
                MessageUtils.isFlagSet(BITMASK_RSSI_OUTPUT, messageContent, OFFSET_LIBCONFIG_FLAGS),
                MessageUtils.isFlagSet(BITMASK_RX_TIMESTAMP, messageContent, OFFSET_LIBCONFIG_FLAGS)));
    }

    /**
     * Generate LibConfigMessage.
     *
     * @param libConfig
     *      0x20 = Rx timestamp output
     *      0x40 = RSSI output
     *      0x80 = Enable channel ID output
     */
    public LibConfigMessage(LibConfig libConfig)
    {
        mLibConfig = libConfig;
    }

    /**
     * LibConfig
     *
     * @return LibConfig.
     */
    public LibConfig getLibConfig() {
        return mLibConfig;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        byte[] messageContent = new byte[1
                + SIZE_LIBCONFIG_FLAGS];

        // Byte 0 is always zero here; neither antChannel nor networkNumber is used.
        MessageUtils.placeInArray(0L, messageContent, 1, 0);

        // Example: RSSI and channel ID output enabled with timestamps off gives 0x40 | 0x80 =
        // 0xC0.
        final int libConfigBitMask =
                ((mLibConfig.getEnableRxTimestampOutput() ? BITMASK_RX_TIMESTAMP : 0)
                        | (mLibConfig.getEnableRssiOutput() ? BITMASK_RSSI_OUTPUT : 0)
                        | (mLibConfig.getEnableChannelIdOutput() ? BITMASK_CHANNEL_ID_OUTPUT : 0));

        MessageUtils.placeInArray(libConfigBitMask,
                messageContent, OFFSET_LIBCONFIG_FLAGS);
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.LIB_CONFIG;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  ").append(mLibConfig);
        return sb.toString();
    }
}
