/*
 * Wraps the content of an acknowledged-data message from ANT. It is built either from raw content
 * or from a parcel whose type is checked first.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * Message sent from ANT to Host. 
 */
public class AcknowledgedDataMessage extends DataMessage
{
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.ACKNOWLEDGED_DATA;

    public AcknowledgedDataMessage(byte[] messageContent)
    {
        super(messageContent);
    }
    public AcknowledgedDataMessage(AntMessageParcel antParcel)
    {
        // The parcel must carry ACKNOWLEDGED_DATA, and the check runs before the superclass
        // constructor receives the content.
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType()
    {
        return MY_TYPE;
    }
}
