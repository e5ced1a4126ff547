/*
 * Base for received data messages. It copies out the fixed 8-byte payload that follows the channel
 * number and decodes any extended fields after it. The fields are read in order, channel id first
 * and RSSI second, so where the RSSI sits depends on whether a channel id came before it.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ExtendedData;
import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.Rssi;

/**
 * A data message: the channel number, then the 8-byte payload.
 */
public abstract class DataMessage extends AntMessageFromAnt {
    public static final int OFFSET_PAYLOAD_START = 1;
    public static final int LENGTH_STANDARD_PAYLOAD = 8;
    // ANT message protocol: after the payload a flag byte tells which extended fields follow
    // (0x80 channel id, 4 bytes; 0x40 RSSI: measurement type, value, threshold).
    private static final int OFFSET_FLAG_BYTE = OFFSET_PAYLOAD_START + LENGTH_STANDARD_PAYLOAD;
    private static final int FLAG_CHANNEL_ID = 0x80;
    private static final int FLAG_RSSI = 0x40;
    private static final int RSSI_TYPE_DBM = 0x20;

    public DataMessage(byte[] messageContent) {
        super(messageContent);
    }

    /**
     * Copies bytes 1 to 8 into a new array, so changing the result leaves the stored content
     * alone. Content shorter than 9 bytes makes arraycopy throw IndexOutOfBoundsException.
     */
    public byte[] getPayload() {
        byte[] payload = new byte[LENGTH_STANDARD_PAYLOAD];
        System.arraycopy(mMessageContent, OFFSET_PAYLOAD_START, payload, 0, LENGTH_STANDARD_PAYLOAD);
        return payload;
    }

    /**
     * A standard 9-byte message has no flag byte and gives false. A flag byte with only other bits
     * set also gives false.
     */
    public boolean hasExtendedData() {
        return mMessageContent.length > OFFSET_FLAG_BYTE
                && (mMessageContent[OFFSET_FLAG_BYTE] & (FLAG_CHANNEL_ID | FLAG_RSSI)) != 0;
    }

    public ExtendedData getExtendedData() {
        if (!hasExtendedData()) {
            return null;
        }
        // Extended fields start right after the flag byte, at index 10.
        int offset = OFFSET_FLAG_BYTE + 1;
        ChannelId channelId = null;
        if (MessageUtils.isFlagSet(FLAG_CHANNEL_ID, mMessageContent, OFFSET_FLAG_BYTE)) {
            channelId = new ChannelId(mMessageContent, offset);
            // Skips the four channel-id bytes. With flags 0xC0 the RSSI type and value sit at 14
            // and 15; with flags 0x40 they sit at 10 and 11.
            offset += 4;
        }
        Rssi rssi = null;
        if (MessageUtils.isFlagSet(FLAG_RSSI, mMessageContent, OFFSET_FLAG_BYTE)) {
            // Only type byte 0x20 is recognised as dBm, and any other type gives UNKNOWN. The
            // value byte is passed on signed.
            Rssi.RssiMeasurementType type = MessageUtils.numberFromByte(mMessageContent, offset) == RSSI_TYPE_DBM
                    ? Rssi.RssiMeasurementType.DBM : Rssi.RssiMeasurementType.UNKNOWN;
            rssi = new Rssi(type, mMessageContent[offset + 1]);
        }
        return new ExtendedData(channelId, rssi);
    }
}
