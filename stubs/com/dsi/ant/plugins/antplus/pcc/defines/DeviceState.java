// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.DeviceState of the ANT+ plugin library,
// which is not on Maven Central: the state of a plugin's connection to a sensor.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceState {
    DEAD(-100),
    CLOSED(1),
    SEARCHING(2),
    TRACKING(3),
    PROCESSING(300),
    UNRECOGNIZED(-1);

    private final int intValue;

    DeviceState(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static DeviceState getValueFromInt(int intValue) {
        for (DeviceState state : values()) {
            if (state.intValue == intValue) return state;
        }
        return UNRECOGNIZED;
    }
}
