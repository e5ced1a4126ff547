/*
 * Lists the metrics as constants, each holding an upper-case key string and an integer value type:
 * 2 for incline, speed and the three distances, 1 for the others.
 */
package unnamed;

public enum MetricKey {
    Incline(2, "INCLINE"),
    Speed(2, "SPEED"),
    Distance(2, "DISTANCE"),
    EffortLevel(1, "EFFORT_LEVEL"),
    Rpm(1, "RPM"),
    Watt(1, "WATT"),
    HR(1, "HR"),
    StartMode(1, "START_MODE"),
    RunningPower(1, "RUNNING_POWER"),
    Calories(1, "CALORIES"),
    DistanceFromThirdPart(2, "DISTANCE_FROM_THIRD_PART"),
    VerticalDistanceFromThirdPart(2, "VERTICAL_DISTANCE_FROM_THIRD_PART");

    public final String key;
    public final int valueType;

    /**
     * Arguments come value type first, then key, so a new constant must keep that order.
     */
    MetricKey(int valueType, String key) {
        this.valueType = valueType;
        this.key = key;
    }
}
