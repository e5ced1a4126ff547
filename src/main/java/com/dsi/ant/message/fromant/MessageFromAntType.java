package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * The kinds of message the ANT radio sends, by message id. Channel events and channel responses
 * share id 0x40 and are told apart by their second content byte: 0x01 marks an event.
 */
public enum MessageFromAntType {
    BROADCAST_DATA(0x4E),
    ACKNOWLEDGED_DATA(0x4F),
    BURST_TRANSFER_DATA(0x50),
    CHANNEL_EVENT(0x40),
    CHANNEL_RESPONSE(0x40),
    CHANNEL_ID(0x51),
    CHANNEL_STATUS(0x52),
    ANT_VERSION(0x3E),
    CAPABILITIES(0x54),
    SERIAL_NUMBER(0x61),
    OTHER(0xFF);

    private static final int OFFSET_EVENT_MARKER = 1;
    private static final int EVENT_MARKER = 0x01;

    private final int mMessageId;

    MessageFromAntType(int messageId) {
        mMessageId = messageId;
    }

    public int getMessageId() {
        return mMessageId;
    }

    public static MessageFromAntType create(AntMessageParcel parcel) {
        return create(parcel.getMessageId(), parcel.getMessageContent());
    }

    public static MessageFromAntType create(int messageId, byte[] messageContent) {
        if (messageId == 0x40) {
            boolean event = messageContent != null && messageContent.length > OFFSET_EVENT_MARKER
                    && MessageUtils.numberFromByte(messageContent, OFFSET_EVENT_MARKER) == EVENT_MARKER;
            return event ? CHANNEL_EVENT : CHANNEL_RESPONSE;
        }
        for (MessageFromAntType type : values()) {
            if (type.mMessageId == messageId && type != OTHER) {
                return type;
            }
        }
        return OTHER;
    }
}
