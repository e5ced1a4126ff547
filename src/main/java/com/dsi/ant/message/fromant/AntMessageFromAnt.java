/*
 * Base for messages received from ANT: it holds their raw content bytes and turns incoming data
 * into the matching subclass. Data arrives either as a parcel or as a byte array framed with a
 * size byte and an id byte. Both paths resolve a MessageFromAntType and pass it, with the content,
 * to the type switch that picks the subclass. Each subclass reports its own fixed type, and the
 * message id and printed header are derived from that type.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.AntMessage;
import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

import unnamed.ArgumentChecks2;

/**
 * A message sent from an ANT device to the Host.  
 */
public abstract class AntMessageFromAnt extends AntMessage
{
    /**
     * Subclasses decode their fields from this array, which is the one passed to the constructor.
     */
    protected byte[] mMessageContent;

    /**
     * Checks if the data is for the desired message type, and returns extracted content if correct. 
     */
    public static byte[] extractCorrectMessageContent(MessageFromAntType desiredType, AntMessageParcel antParcel)
    {
        MessageFromAntType receivedType = MessageFromAntType.create(antParcel);
        // Enum constants are unique, so an identity comparison is enough to match the parcel's
        // type against the desired one.
        if(desiredType == receivedType)
        {
            return antParcel.getMessageContent();
        }
        else
        {
            ArgumentChecks2.throwIllegalArgument("Message data is for incorrect type. Desired=", desiredType, ". Actual=", receivedType);
            // Reached only if the argument-check call returns normally.
            return null;
        }
    }

    @Override
    public byte[] getMessageContent()
    {
        // Returns the stored array itself, so changes made by the caller also show in this
        // message.
        return mMessageContent;
    }

    @Override
    public int getMessageId()
    {
        return getMessageType().getMessageId();
    }

    public abstract MessageFromAntType getMessageType();

    @Override
    public String toString()
    {
        return toStringHeader() + getMessageContentString();
    }

    public String toStringHeader()
    {
        // The header is the type name followed by the id string in parentheses.
        String tempName = getMessageType() + "(" + getMessageIdString() + ")";
        return tempName;
    }

    public AntMessageFromAnt(byte[] messageContent)
    {
        // No copy is made here: the caller's array becomes this message's content.
        mMessageContent = messageContent;
    }

    /**
     * Creates the correct implementation of an ANT message.  
     * @param antParcel Raw ANT message data.
     * @return Correct implementation of an ANT message.
     */
    public static AntMessageFromAnt createAntMessage(AntMessageParcel antParcel)
    {
        // A null parcel yields null rather than an exception.
        if(antParcel == null)
            return null;

        MessageFromAntType messageType = MessageFromAntType.create(antParcel);
        byte[] messageContent = antParcel.getMessageContent();
        return createAntMessage(messageType, messageContent);
    }

    public static AntMessageFromAnt createAntMessage(byte[] messageContentWithOverhead)
    {
        int messageSize = MessageUtils.numberFromByte(messageContentWithOverhead, 0);
        // The frame layout is [size, id, content...]. For {0x03, id, a, b, c}, the length 5 minus
        // the two header bytes equals size 3, so it passes; any other length is rejected with a
        // hex dump of the bytes.
        if (messageContentWithOverhead.length-2 != messageSize){
            throw new IllegalArgumentException(String.format("Received message of length %d, expected %d. Contents: %s", 
                    new Object[]{messageContentWithOverhead.length, messageSize+2, MessageUtils.getHexString(messageContentWithOverhead)}));
        }
        
        int messageId = MessageUtils.numberFromByte(messageContentWithOverhead, 1);
        byte[] messageContent = new byte[messageSize];
        // Copies only the content after the two header bytes, so subclasses see offsets starting
        // at the first content byte.
        System.arraycopy(messageContentWithOverhead, 2, messageContent, 0, messageSize);
        MessageFromAntType messageType = MessageFromAntType.create(messageId, messageContent);
        return AntMessageFromAnt.createAntMessage(messageType, messageContent);
    }

    public static AntMessageFromAnt createAntMessage(MessageFromAntType messageType, byte[] messageContent)
    {
        // Switching on a null type throws NullPointerException. Types with no case here yield
        // null, so callers of any createAntMessage overload must handle a null result.
        switch(messageType)
        {
            case ACKNOWLEDGED_DATA:
                return new AcknowledgedDataMessage(messageContent);
            case ANT_VERSION:
                return new AntVersionMessage(messageContent);
            case BROADCAST_DATA:
                return new BroadcastDataMessage(messageContent);
            case BURST_TRANSFER_DATA:
                return new BurstTransferDataMessage(messageContent);
            case CHANNEL_EVENT:
                return new ChannelEventMessage(messageContent);
            case CHANNEL_ID:
                return new ChannelIdMessage(messageContent);
            case CHANNEL_RESPONSE:
                return new ChannelResponseMessage(messageContent);
            case CHANNEL_STATUS:
                return new ChannelStatusMessage(messageContent);
            case CAPABILITIES:
                return new CapabilitiesMessage(messageContent);
            case SERIAL_NUMBER:
                return new SerialNumberMessage(messageContent);
            default:
                return null;
        }
    }
}
