/*
 * Represents a host command that sets the size of a channel's ID list and whether the listed IDs
 * are included or excluded. Parsing a received body reads byte 1 as the size and byte 2 as the
 * exclude flag. Both values are passed to the value constructor, so parsed and hand-built messages
 * go through the same range check. Serialization writes the channel, size and flag into a
 * three-byte body.
 */
package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;


/**
 * Configure ID list.
 */
public final class ConfigIdListMessage extends AntMessageFromHost
{
    public static final int OFFSET_LIST_SIZE = 1;
    public static final int SIZE_LIST_SIZE = 1;

    public static final int OFFSET_EXCLUDE = 2;
    public static final int SIZE_EXCLUDE = 1;

    /**
     * Valid list sizes are 0 to 4 inclusive; the constructor rejects anything else.
     */
    public static final int MIN_LIST_SIZE = 0;
    public static final int MAX_LIST_SIZE = 4;

    private final int mListSize;
    private final boolean mExclude;

    /**
     * Constructor for ConfigIdListMessage.
     *
     * @param messageContent Message content.
     */
    public ConfigIdListMessage(byte[] messageContent) {

        // Because this delegates through this(...), a received body with a size of, say, 5 throws
        // IllegalArgumentException instead of producing an object.
        this(   (int)MessageUtils.numberFromBytes(messageContent, OFFSET_LIST_SIZE, SIZE_LIST_SIZE),
                MessageUtils.booleanFromByte(messageContent, OFFSET_EXCLUDE));
    }

    /**
     * Generate ConfigIdListMessage.
     *
     * @param listSize ListSize.
     * @param exclude Exclude.
     */
    public ConfigIdListMessage(int listSize, boolean exclude)
    {
        if(listSize < MIN_LIST_SIZE || listSize > MAX_LIST_SIZE)
        {
            throw new IllegalArgumentException("List Index out of range");
        }

        mListSize = listSize;
        mExclude = exclude;
    }

    /**
     * Exclude
     *
     * @return Exclude.
     */
    public boolean getExclude() {
        return mExclude;
    }

    /**
     * ListSize
     *
     * @return ListSize.
     */
    public int getListSize() {
        return mListSize;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // Three bytes: channel number at 0, list size at 1 and exclude flag at 2; networkNumber is
        // unused.
        byte[] messageContent = new byte[1
                + SIZE_LIST_SIZE
                + SIZE_EXCLUDE];

        MessageUtils.placeInArray(antChannel, messageContent, 0);
        MessageUtils.placeInArray(mListSize, messageContent, SIZE_LIST_SIZE, OFFSET_LIST_SIZE);
        MessageUtils.placeInArray(mExclude, messageContent, OFFSET_EXCLUDE);
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CONFIG_ID_LIST;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  Size=");
        sb.append(mListSize);
        sb.append("\n  ");
        // The flag is shown as a word, so false reads as Include.
        if(mExclude) {
            sb.append("Exclude");
        }
        else {
            sb.append("Include");
        }
        return sb.toString();
    }
}
