package com.dsi.ant.message;

/**
 * The kind of an ANT channel, with its raw value in the assign message.
 */
public enum ChannelType {
    BIDIRECTIONAL_SLAVE(0x00),
    BIDIRECTIONAL_MASTER(0x10),
    SHARED_BIDIRECTIONAL_SLAVE(0x20),
    SHARED_BIDIRECTIONAL_MASTER(0x30),
    SLAVE_RECEIVE_ONLY(0x40),
    MASTER_TRANSMIT_ONLY(0x50),
    UNKNOWN(0xFF);

    private final int mRawValue;

    ChannelType(int rawValue) {
        mRawValue = rawValue;
    }

    public int getRawValue() {
        return mRawValue;
    }

    public static ChannelType create(int rawValue) {
        for (ChannelType type : values()) {
            if (type.mRawValue == rawValue) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
