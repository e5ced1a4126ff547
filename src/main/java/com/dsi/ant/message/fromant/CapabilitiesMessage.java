/*
 * Reads the radio's limits from fixed positions in its content. It is built from raw bytes or from
 * a parcel passed through extractCorrectMessageContent with the capabilities type.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * What the radio offers: number of channels, number of networks, then option bytes.
 */
public class CapabilitiesMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.CAPABILITIES;

    public CapabilitiesMessage(byte[] messageContent) {
        super(messageContent);
    }

    public CapabilitiesMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    /**
     * Byte 0 is read unsigned, so 0xFF counts as 255 channels, not -1.
     */
    public int getNumberOfChannels() {
        return MessageUtils.numberFromByte(mMessageContent, 0);
    }

    /**
     * Byte 1, also unsigned.
     */
    public int getNumberOfNetworks() {
        return MessageUtils.numberFromByte(mMessageContent, 1);
    }
}
