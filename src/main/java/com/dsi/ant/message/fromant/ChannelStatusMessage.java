package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ChannelState;
import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * A channel's status: channel number, then a byte whose low two bits are the channel state
 * (0 unassigned, 1 assigned, 2 searching, 3 tracking).
 */
public class ChannelStatusMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.CHANNEL_STATUS;

    public ChannelStatusMessage(byte[] messageContent) {
        super(messageContent);
    }

    public ChannelStatusMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    public ChannelState getChannelState() {
        return ChannelState.create(MessageUtils.numberFromBits(mMessageContent, 1, 0x03, 0));
    }
}
