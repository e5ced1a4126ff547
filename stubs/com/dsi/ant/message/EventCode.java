// Stand-in for com.dsi.ant.message.EventCode of the ANT Android API, which is not on Maven
// Central: the channel event codes of the ANT message protocol, in the API's order.
package com.dsi.ant.message;

public enum EventCode {
    RX_SEARCH_TIMEOUT(0x01),
    RX_FAIL(0x02),
    TX(0x03),
    TRANSFER_RX_FAILED(0x04),
    TRANSFER_TX_COMPLETED(0x05),
    TRANSFER_TX_FAILED(0x06),
    CHANNEL_CLOSED(0x07),
    RX_FAIL_GO_TO_SEARCH(0x08),
    CHANNEL_COLLISION(0x09),
    TRANSFER_TX_START(0x0A),
    UNKNOWN(0xFF);

    private final int rawValue;

    EventCode(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    public static EventCode create(int rawValue) {
        for (EventCode code : values()) {
            if (code.rawValue == rawValue) return code;
        }
        return UNKNOWN;
    }
}
