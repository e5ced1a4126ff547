/*
 * Represents one packet of a burst transfer from ANT. A sequence number is decoded from the first
 * content byte when the packet is constructed, and callers use it to tell the first and last
 * packets of a burst apart.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * Message sent from ANT to Host. 
 */
public class BurstTransferDataMessage extends DataMessage
{
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.BURST_TRANSFER_DATA;

    public static final int OFFSET_SEQUENCE_NUMBER          = 0;
    /**
     * Mask 0xE0 with shift 5 select the top three bits of byte 0, giving a value from 0 to 7.
     */
    public static final int BITMASK_SEQUENCE_NUMBER         = 0xE0;
    public static final int SHIFT_SEQUENCE_NUMBER           = 5;
    public static final int SEQUENCE_NUMBER_ROLLOVER        = 3; 
    public static final int SEQUENCE_NUMBER_INC             = 1;
    /**
     * Tested against the shifted sequence value, so it checks the highest of the three sequence
     * bits, which is bit 7 of the raw byte.
     */
    public static final int SEQUENCE_FLAG_IS_LAST_MESSAGE   = 0x04;
    public static final int SEQUENCE_FIRST_MESSAGE          = 0x00;

    private final int mSequenceNumber;

    public BurstTransferDataMessage(byte[] messageContent)
    {
        super(messageContent);

        // Decoded once, after super has stored the content. For a byte 0 of 0xA3, 0xA3 & 0xE0 is
        // 0xA0, and shifting by 5 gives 5.
        mSequenceNumber = MessageUtils.numberFromBits(mMessageContent, OFFSET_SEQUENCE_NUMBER, 
                BITMASK_SEQUENCE_NUMBER, SHIFT_SEQUENCE_NUMBER);
    }
    public BurstTransferDataMessage(AntMessageParcel antParcel)
    {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType()
    {
        return MY_TYPE;
    }
    
    public int getSequenceNumber()
    {
        return mSequenceNumber;
    }
    
    public boolean isFirstMessage()
    {
        // True only when all three sequence bits are zero.
        return mSequenceNumber == SEQUENCE_FIRST_MESSAGE;
    }
    public boolean isLastMessage()
    {
        // For sequence 5 (binary 101) the 0x04 bit is set, so the packet counts as last; a packet
        // can be both first and last only if it is neither, since 0 lacks that bit.
        return MessageUtils.isFlagSet(SEQUENCE_FLAG_IS_LAST_MESSAGE, mSequenceNumber);
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("\n  Sequence=");
        // The sequence is printed after the parent's header and content, followed by FIRST or LAST
        // markers when they apply.
        sb.append(MessageUtils.getHexString(mSequenceNumber));
        if(isFirstMessage())
            sb.append(" (FIRST)");
        if(isLastMessage())
            sb.append(" (LAST)");
        return sb.toString();
    }
}
