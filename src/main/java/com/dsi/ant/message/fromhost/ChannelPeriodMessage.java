package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

import unnamed.MessageRateChecks;

/**
 * Assign the channel period.
 */
public final class ChannelPeriodMessage extends AntMessageFromHost
{
    /** Number of channel period units in one second */
    public static final double CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND = 32768.0;

    public static final int OFFSET_CHANNEL_PERIOD = 1;
    public static final int SIZE_CHANNEL_PERIOD = 2;

    private final int mChannelPeriod;

    /**
     * Constructor for ChannelPeriodMessage.
     *
     * @param messageContent Message content.
     */
    public ChannelPeriodMessage(byte[] messageContent) {

        // The period is read from the two bytes that follow the channel number byte.
        mChannelPeriod = (int)MessageUtils.numberFromBytes(messageContent, OFFSET_CHANNEL_PERIOD, SIZE_CHANNEL_PERIOD);
    }

    /**
     * Generate ChannelPeriodMessage.
     *
     * @param channelPeriod The channel period. Use getChannelPeriod to convert message rates to this value.
     */
    public ChannelPeriodMessage(int channelPeriod)
    {
        mChannelPeriod = channelPeriod;
    }

    /**
     * getChannelPeriod
     *
     * @return The channel period. Use getMessagesPerSecond to convert to message rates.
     */
    public int getChannelPeriod() {
        return mChannelPeriod;
    }

    /**
     * Converts the channel period to how many messages occur in one second.
     * Same as getMessagesPerSecond(getChannelPeriod())
     *
     * @return The number of messages per second.
     */
    public double getMessagesPerSecond() {
        return getMessagesPerSecond(mChannelPeriod);
    }

    /**
     * Converts a rate of messages per second to an equivalent channel period.
     *
     * @param messagesPerSecond Number of messages per second.
     * @return The channel period, or 0 if the rate does not divide the unit count evenly.
     */
    public static int getChannelPeriod(double messagesPerSecond) {
        // Only rates that divide 32768 exactly give a whole period. For example, 4 Hz gives 8192,
        // while 3 Hz leaves a remainder, is reported and returns 0. A rate of 0 gives NaN here, so
        // it also takes the reporting path.
        if (0 == (CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND % messagesPerSecond))
        {
            return (int)(CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND / messagesPerSecond);
        }
        MessageRateChecks.reportInvalid("Invalid message rate: ", messagesPerSecond);
        return 0;
    }

    /**
     * Converts a channel period to messages per second.
     * @param channelPeriod
     *      The channel period.
     * @return Number of messages per second.
     */
    public static double getMessagesPerSecond(int channelPeriod) {
        // For example, 8192 gives 4.0. A period of 0 gives positive infinity, because this is
        // double division and does not throw.
        return CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND / channelPeriod;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is 3 bytes: the channel number, then the 2-byte period at offset 1.
        byte[] messageContent = new byte[1 + SIZE_CHANNEL_PERIOD];

        MessageUtils.placeInArray(antChannel, messageContent, 0);
        MessageUtils.placeInArray(mChannelPeriod, messageContent, SIZE_CHANNEL_PERIOD, OFFSET_CHANNEL_PERIOD);
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CHANNEL_PERIOD;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  Channel period=");
        // The derived rate in Hz comes first, followed by the raw period in parentheses.
        sb.append(getMessagesPerSecond());
        sb.append("Hz (");

        return sb.append(mChannelPeriod).append(")").toString();
    }
}
