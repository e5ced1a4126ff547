package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Base class for data messages from the host.
 */
public abstract class DataMessageFromHost extends AntMessageFromHost
{
    public static final int OFFSET_PAYLOAD_START = 1;
    public static final int LENGTH_STANDARD_PAYLOAD = 8;

    /**
     * Creates the appropriate data message from host for the given message ID.
     * @param id The message ID.
     * @param messageContent The message content.
     * @return The data message from host object, or null if not a data message ID.
     */
    public static DataMessageFromHost createDataMessageFromHost(MessageFromHostType id, byte[] messageContent) {

        // Only the three data types produce an instance, and every other type returns null. A null
        // id throws NullPointerException at the switch.
        switch(id)
        {
        case ACKNOWLEDGED_DATA:
            return new AcknowledgedDataMessageFromHost(getStandardPayload(messageContent));
        case BROADCAST_DATA:
            return new BroadcastDataMessageFromHost(getStandardPayload(messageContent));
        case BURST_TRANSFER_DATA:
            // For bursts, byte 0 of the content is passed on as well as the payload.
            return new BurstTransferDataMessageFromHost(MessageUtils.numberFromByte(messageContent, 0), getStandardPayload(messageContent));
        default:
            return null;
        }
    }

    /**
     * Copies bytes 1 through 8, so content shorter than 9 bytes makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public static byte[] getStandardPayload(byte[] messageContent) {

        byte[] payload = new byte[LENGTH_STANDARD_PAYLOAD];

        System.arraycopy(messageContent, OFFSET_PAYLOAD_START,
                payload, 0, LENGTH_STANDARD_PAYLOAD);

        return payload;
    }

    /**
     * Get the message payload.
     * @return The message payload.
     */
    public abstract byte[] getPayload();

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  Payload=").append(MessageUtils.getHexString(getPayload()));
        return sb.toString();
    }
}
