// Stand-in for com.dsi.ant.message.ResponseCode of the ANT Android API, which is not on Maven
// Central: the response codes of the ANT message protocol.
package com.dsi.ant.message;

public enum ResponseCode {
    RESPONSE_NO_ERROR(0x00),
    CHANNEL_IN_WRONG_STATE(0x15),
    CHANNEL_NOT_OPENED(0x16),
    CHANNEL_ID_NOT_SET(0x18),
    CLOSE_ALL_CHANNELS(0x19),
    TRANSFER_IN_PROGRESS(0x1F),
    TRANSFER_SEQUENCE_NUMBER_ERROR(0x20),
    TRANSFER_IN_ERROR(0x21),
    INVALID_MESSAGE(0x28),
    INVALID_NETWORK_NUMBER(0x29),
    INVALID_LIST_ID(0x30),
    INVALID_SCAN_TX_CHANNEL(0x31),
    INVALID_PARAMETER_PROVIDED(0x33),
    UNKNOWN(0xFF);

    private final int rawValue;

    ResponseCode(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    public static ResponseCode create(int rawValue) {
        for (ResponseCode code : values()) {
            if (code.rawValue == rawValue) return code;
        }
        return UNKNOWN;
    }
}
