/*
 * Carries a channel's RF frequency offset, which the constructor rejects unless it lies between 0
 * and 124. It writes the offset as 2 bytes after the channel number. The static helpers let
 * callers check a value and convert it to MHz without building a message.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Sets a channel's RF frequency as an offset in MHz from 2400 MHz, 0 to 124.
 */
public final class ChannelRfFrequencyMessage extends AntMessageFromHost {
    public static final int OFFSET_RF_FREQUENCY = 1;
    public static final int MIN_RF_FREQUENCY = 0;
    public static final int MAX_RF_FREQUENCY = 124;
    public static final int BASE_FREQUENCY_MHZ = 2400;

    private final int mRfFrequency;

    /**
     * Values such as -1 or 125 throw IllegalArgumentException, so a built message always holds an
     * offset in range.
     */
    public ChannelRfFrequencyMessage(int rfFrequency) {
        if (!inRange(rfFrequency)) {
            throw new IllegalArgumentException("RF frequency out of range");
        }
        mRfFrequency = rfFrequency;
    }

    /**
     * Inclusive at both ends, so 0 (2400 MHz) and 124 (2524 MHz) are both accepted.
     */
    public static boolean inRange(int rfFrequency) {
        return MessageUtils.inRange(rfFrequency, MIN_RF_FREQUENCY, MAX_RF_FREQUENCY);
    }

    /**
     * The frequency in MHz: 57 gives 2457.
     */
    public static int getRealRfFrequency(int rfFrequency) {
        return BASE_FREQUENCY_MHZ + rfFrequency;
    }

    public int getRfFrequency() {
        return mRfFrequency;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {
        // Byte 0 is the channel number and byte 1 the offset. networkNumber is not used.
        byte[] content = new byte[2];
        MessageUtils.placeInArray(antChannel, content, 0);
        MessageUtils.placeInArray(mRfFrequency, content, OFFSET_RF_FREQUENCY);
        return content;
    }

    @Override
    public MessageFromHostType getMessageType() {
        return MessageFromHostType.CHANNEL_RF_FREQUENCY;
    }
}
