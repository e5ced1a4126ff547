// Stand-in for com.dsi.ant.message.ChannelState of the ANT Android API, which is not on Maven
// Central: the state a channel status message reports.
package com.dsi.ant.message;

public enum ChannelState {
    UNASSIGNED(0),
    ASSIGNED(1),
    SEARCHING(2),
    TRACKING(3),
    INVALID(-1);

    private final int rawValue;

    ChannelState(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    public static ChannelState create(int rawValue) {
        for (ChannelState state : values()) {
            if (state.rawValue == rawValue) return state;
        }
        return INVALID;
    }
}
