/*
 * Decodes the radio's answer to a command from raw bytes or from a parcel checked against the
 * response type, so a caller can match it to the command it answers.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ResponseCode;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * The radio's answer to a command: channel number, the id of the message answered, response code
 * (0 is success).
 */
public class ChannelResponseMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.CHANNEL_RESPONSE;

    public ChannelResponseMessage(byte[] messageContent) {
        super(messageContent);
    }

    public ChannelResponseMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    /**
     * Byte 1 is read unsigned, so a command id of 0x4E comes back as 78, not as a negative byte.
     */
    public int getInitiatingMessageId() {
        return MessageUtils.numberFromByte(mMessageContent, 1);
    }

    /**
     * Byte 2 is mapped to a constant through ResponseCode.create.
     */
    public ResponseCode getResponseCode() {
        return ResponseCode.create(MessageUtils.numberFromByte(mMessageContent, 2));
    }
}
