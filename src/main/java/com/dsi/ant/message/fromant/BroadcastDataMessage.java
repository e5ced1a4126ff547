/*
 * Wraps the content of a broadcast-data message from ANT. It is built either from raw content or
 * from a parcel whose type is checked first.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * Message sent from ANT to Host. 
 */
public class BroadcastDataMessage extends DataMessage
{
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.BROADCAST_DATA;

    public BroadcastDataMessage(byte[] messageContent)
    {
        super(messageContent);
    }
    public BroadcastDataMessage(AntMessageParcel antParcel)
    {
        // The parcel must carry BROADCAST_DATA, and the check runs before the superclass
        // constructor receives the content.
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType()
    {
        return MY_TYPE;
    }
}
