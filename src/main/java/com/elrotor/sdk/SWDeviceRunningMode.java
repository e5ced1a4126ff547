package com.elrotor.sdk;

/**
 * How a run is driven: the quick start, a count-down of time, distance or calories, heart-rate
 * control, or a program. The code is the value the native side uses.
 */
public enum SWDeviceRunningMode {
    Unknown(-1),
    Quick(0),
    CountDownTime(1),
    CountDownDistance(2),
    CountDownCalorie(3),
    HRC(4),
    Program(5);

    private final int cppValue;

    SWDeviceRunningMode(int cppValue) {
        this.cppValue = cppValue;
    }

    public int getCppValue() {
        return cppValue;
    }

    public static SWDeviceRunningMode getByCppMode(int cppMode) {
        for (SWDeviceRunningMode mode : values()) {
            if (mode.cppValue == cppMode) {
                return mode;
            }
        }
        return Unknown;
    }
}
