package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * The id of the device a channel is paired with: channel number, then the 4-byte channel id.
 */
public class ChannelIdMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.CHANNEL_ID;

    public ChannelIdMessage(byte[] messageContent) {
        super(messageContent);
    }

    public ChannelIdMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    public com.dsi.ant.message.ChannelId getChannelId() {
        return new com.dsi.ant.message.ChannelId(mMessageContent, 1);
    }
}
