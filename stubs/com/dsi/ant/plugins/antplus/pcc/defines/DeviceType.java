// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.DeviceType of the ANT+ plugin library, which
// is not on Maven Central: the ANT+ device profiles with their device type numbers.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceType {
    BIKE_POWER(11),
    CONTROLLABLE_DEVICE(16),
    FITNESS_EQUIPMENT(17),
    BLOOD_PRESSURE(18),
    GEOCACHE(19),
    ENVIRONMENT(25),
    WEIGHT_SCALE(119),
    HEARTRATE(120),
    BIKE_SPDCAD(121),
    BIKE_CADENCE(122),
    BIKE_SPD(123),
    STRIDE_SDM(124),
    UNKNOWN(-1);

    private final int intValue;

    DeviceType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * @return the profile with this device type number, or UNKNOWN.
     */
    public static DeviceType getValueFromInt(int intValue) {
        for (DeviceType deviceType : values()) {
            if (deviceType.intValue == intValue) return deviceType;
        }
        return UNKNOWN;
    }
}
