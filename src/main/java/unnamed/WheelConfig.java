package unnamed;

/**
 * The wheel the console reports: its circumference in metres and the distance it covers in a
 * minute at one turn a second. PowerCurveParser sets both from the wheel diameter.
 */
public final class WheelConfig {
    public static double wheelCircumference;
    public static double wheelDistanceFactor;

    private WheelConfig() {
    }
}
