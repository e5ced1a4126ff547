/*
 * Decodes a channel event from raw bytes or from a checked parcel, and exposes the event code held
 * in byte 2.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.EventCode;
import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * An event on a channel: channel number, 0x01, event code.
 */
public class ChannelEventMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.CHANNEL_EVENT;

    public ChannelEventMessage(byte[] messageContent) {
        super(messageContent);
    }

    public ChannelEventMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    /**
     * Byte 2 is read unsigned and mapped to a constant through EventCode.create.
     */
    public EventCode getEventCode() {
        return EventCode.create(MessageUtils.numberFromByte(mMessageContent, 2));
    }
}
