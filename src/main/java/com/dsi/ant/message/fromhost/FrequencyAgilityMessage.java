/*
 * Represents a host command that enables frequency agility with three RF frequency values. The
 * received-body constructor reads bytes 1, 2 and 3 and hands them to the value constructor. The
 * value constructor runs each value through ChannelRfFrequencyMessage.inRange, so an object never
 * holds a value that check rejects. Serialization writes the channel number and the three values
 * into a four-byte body, and toString converts each value to MHz through
 * ChannelRfFrequencyMessage.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;


/**
 * Enable the Frequency Agility feature.
 */
public final class FrequencyAgilityMessage extends AntMessageFromHost
{
    /**
     * Each frequency takes one byte, directly after the channel number at index 0.
     */
    public static final int OFFSET_FREQUENCY_ONE = 1;
    public static final int OFFSET_FREQUENCY_TWO = 2;
    public static final int OFFSET_FREQUENCY_THREE = 3;

    private final int mFrequencyOne;
    private final int mFrequencyTwo;
    private final int mFrequencyThree;

    /**
     * Constructor for FrequencyAgilityMessage.
     *
     * @param messageContent Message content.
     */
    public FrequencyAgilityMessage(byte[] messageContent) {

        // Reads each frequency as one byte and passes them to the checking constructor, so a bad
        // byte in a received body throws rather than being stored.
        this(   MessageUtils.numberFromByte(messageContent, OFFSET_FREQUENCY_ONE),
                MessageUtils.numberFromByte(messageContent, OFFSET_FREQUENCY_TWO),
                MessageUtils.numberFromByte(messageContent, OFFSET_FREQUENCY_THREE));
    }

    /**
     * Generate FrequencyAgilityMessage.
     *
     * @param frequencyOne Frequency 1
     * @param frequencyTwo Frequency 2
     * @param frequencyThree Frequency 3
     */
    public FrequencyAgilityMessage(int frequencyOne, int frequencyTwo, int frequencyThree)
    {
        // The checks run in order, so when several values are out of range the exception names
        // only the first one.
        if(!ChannelRfFrequencyMessage.inRange(frequencyOne))
        {
            throw new IllegalArgumentException("Frequency 1 out of range");
        }
        if(!ChannelRfFrequencyMessage.inRange(frequencyTwo))
        {
            throw new IllegalArgumentException("Frequency 2 out of range");
        }
        if(!ChannelRfFrequencyMessage.inRange(frequencyThree))
        {
            throw new IllegalArgumentException("Frequency 3 out of range");
        }

        mFrequencyOne = frequencyOne;
        mFrequencyTwo = frequencyTwo;
        mFrequencyThree = frequencyThree;
    }

    /**
     * getRealRfFrequency
     * <p>Delegates to {@link ChannelRfFrequencyMessage#getRealRfFrequency(int)}</p>
     *
     * @return Frequency in Mhz.
     */
    public static int getRealRfFrequency(int frequency)
    {
        // Static and stateless, so toString can call it on each stored raw value; the conversion
        // itself lives in ChannelRfFrequencyMessage.
        return ChannelRfFrequencyMessage.getRealRfFrequency(frequency);
    }

    /**
     * FrequencyOne
     *
     * @return Frequency 1.
     */
    public int getFrequencyOne() {
        return mFrequencyOne;
    }
    /**
     * FrequencyTwo
     *
     * @return Frequency 2.
     */
    public int getFrequencyTwo() {
        return mFrequencyTwo;
    }
    /** FrequencyThree
     *
     * @return Frequency 3.
     */
    public int getFrequencyThree() {
        return mFrequencyThree;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // Four bytes: the channel number plus one byte per frequency; networkNumber is unused.
        byte[] messageContent = new byte[1 + 3];

        // Writes the channel number with an explicit one-byte width at index 0.
        MessageUtils.placeInArray(antChannel, messageContent, 1, 0);
        MessageUtils.placeInArray(mFrequencyOne, messageContent, OFFSET_FREQUENCY_ONE);
        MessageUtils.placeInArray(mFrequencyTwo, messageContent, OFFSET_FREQUENCY_TWO);
        MessageUtils.placeInArray(mFrequencyThree, messageContent, OFFSET_FREQUENCY_THREE);
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.FREQUENCY_AGILITY;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        // Each line shows the converted MHz value, followed by the raw stored value in
        // parentheses.
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  Frequency 1=");
        sb.append(getRealRfFrequency(mFrequencyOne));
        sb.append("MHz (");
        sb.append(mFrequencyOne);

        sb.append(")\n  Frequency 2=");
        sb.append(getRealRfFrequency(mFrequencyTwo));
        sb.append("MHz (");
        sb.append(mFrequencyTwo);

        sb.append(")\n  Frequency 3=");
        sb.append(getRealRfFrequency(mFrequencyThree));
        sb.append("MHz (");
        return sb.append(mFrequencyThree).append(")").toString();
    }
}
