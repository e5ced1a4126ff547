/*
 * Maps each message id the host sends to the ANT radio onto a constant and back. Each constructor
 * stores its id, getMessageId returns it, and create scans every constant for a matching id,
 * falling back to OTHER.
 */
package com.dsi.ant.message.fromhost;

/**
 * The kinds of message the host sends to the ANT radio, by message id.
 */
public enum MessageFromHostType {
    UNASSIGN_CHANNEL(0x41),
    ASSIGN_CHANNEL(0x42),
    CHANNEL_PERIOD(0x43),
    SEARCH_TIMEOUT(0x44),
    CHANNEL_RF_FREQUENCY(0x45),
    SET_NETWORK_KEY(0x46),
    TRANSMIT_POWER(0x47),
    OPEN_CHANNEL(0x4B),
    CLOSE_CHANNEL(0x4C),
    REQUEST_MESSAGE(0x4D),
    BROADCAST_DATA(0x4E),
    ACKNOWLEDGED_DATA(0x4F),
    BURST_TRANSFER_DATA(0x50),
    CHANNEL_ID(0x51),
    CW_INIT(0x53),
    ADD_CHANNEL_ID_TO_LIST(0x59),
    CONFIG_ID_LIST(0x5A),
    SET_CHANNEL_TRANSMIT_POWER(0x60),
    LOW_PRIORITY_SEARCH_TIMEOUT(0x63),
    CRYSTAL_ENABLE(0x6D),
    LIB_CONFIG(0x6E),
    FREQUENCY_AGILITY(0x70),
    PROXIMITY_SEARCH(0x71),
    CONFIGURE_EVENT_BUFFER(0x74),
    CHANNEL_SEARCH_PRIORITY(0x75),
    /**
     * OTHER's id is 0xFF, so create(0xFF) returns it as a match; any other unknown id reaches it
     * through the fallback instead.
     */
    OTHER(0xFF);

    private final int mMessageId;

    MessageFromHostType(int messageId) {
        mMessageId = messageId;
    }

    public int getMessageId() {
        return mMessageId;
    }

    /**
     * This is a linear scan over values(). For example, 0x4E returns BROADCAST_DATA, and 0x99
     * matches no constant and returns OTHER.
     */
    public static MessageFromHostType create(int messageId) {
        for (MessageFromHostType type : values()) {
            if (type.mMessageId == messageId) {
                return type;
            }
        }
        return OTHER;
    }
}
