package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;


/**
 * Assign the channel search priority.
 */
public final class ChannelSearchPriorityMessage extends AntMessageFromHost
{
    public static final int OFFSET_SEARCH_PRIORITY = 1;
    public static final int SIZE_SEARCH_PRIORITY = 1;

    /** The library's minimum search priority */
    public static final int LIB_MIN_SEARCH_PRIORITY = 4;

    /** The library's default search priority */
    public static final int LIB_DEFAULT_SEARCH_PRIORITY = 7;

    /** The library's maximum search priority */
    public static final int LIB_MAX_SEARCH_PRIORITY = 11;

    private final int mSearchPriority;

    /**
     * Constructor for ChannelSearchPriorityMessage.
     *
     * @param messageContent Message content.
     */
    public ChannelSearchPriorityMessage(byte[] messageContent) {

        mSearchPriority = (int)MessageUtils.numberFromBytes(messageContent, OFFSET_SEARCH_PRIORITY, SIZE_SEARCH_PRIORITY);
        // Parsed values are range-checked as well, so a received priority outside 4 to 11 makes
        // this constructor throw.
        checkIsValidRange(
                mSearchPriority, LIB_MIN_SEARCH_PRIORITY, LIB_MAX_SEARCH_PRIORITY);
    }

    /**
     * Generate ChannelSearchPriorityMessage.
     *
     * @param searchPriority Channel Search Priority.
     *   Must be within the range: [LIB_MIN_SEARCH_PRIORITY, LIB_MAX_SEARCH_PRIORITY].
     */
    public ChannelSearchPriorityMessage(int searchPriority)
    {
        // The check runs before assignment, so no instance ever holds a priority outside [4, 11].
        checkIsValidRange(
                searchPriority, LIB_MIN_SEARCH_PRIORITY, LIB_MAX_SEARCH_PRIORITY);

        mSearchPriority = searchPriority;
    }

    /**
     * Rejects a search priority outside the inclusive range [min, max].
     */
    private static void checkIsValidRange(int searchPriority, int min, int max) throws IllegalArgumentException
    {
        // Both bounds are inclusive: 4 and 11 pass, 3 and 12 fail.
        if (searchPriority >= min && searchPriority <= max) {
            return;
        }
        throw new IllegalArgumentException("Invalid search priority range: " + searchPriority);
    }

    /**
     * getChannelSearchPriority
     *
     * @return Channel Search Priority.
     */
    public int getChannelSearchPriority() {
        return mSearchPriority;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is 2 bytes: the channel number, then one priority byte at offset 1.
        byte[] messageContent = new byte[1
                + SIZE_SEARCH_PRIORITY];

        MessageUtils.placeInArray(antChannel, messageContent, 0);
        MessageUtils.placeInArray(mSearchPriority, messageContent, SIZE_SEARCH_PRIORITY, OFFSET_SEARCH_PRIORITY);
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CHANNEL_SEARCH_PRIORITY;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  Search priority=");
        sb.append(mSearchPriority);
        return sb.toString();
    }
}
