/*
 * Decodes the radio's serial number from raw bytes or from a parcel checked against the
 * serial-number type.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * The radio's 4-byte serial number.
 */
public class SerialNumberMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.SERIAL_NUMBER;

    public SerialNumberMessage(byte[] messageContent) {
        super(messageContent);
    }

    public SerialNumberMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    /**
     * Reads bytes 0-3 little-endian into a long. 78 56 34 12 gives 0x12345678, and FF FF FF FF
     * gives 4294967295 rather than -1.
     */
    public long getSerialNumber() {
        return MessageUtils.numberFromBytes(mMessageContent, 0, 4);
    }
}
