package unnamed;

import java.util.Locale;

/**
 * The older app's settings singleton: how it writes a speed and a distance for display (metric:
 * km/h, and metres up to one kilometre, kilometres above).
 */
public final class AppSettings2 {
    public enum MeasureType {
        SPEED_RUNNING
    }

    private static AppSettings2 instance;

    public static synchronized AppSettings2 getInstance() {
        if (instance == null) {
            instance = new AppSettings2();
        }
        return instance;
    }

    /** The speed in km/h with one decimal, followed by its unit when withUnit is set. */
    public static String getSpeedText(float speed, boolean withUnit, MeasureType type) {
        String value = String.format(Locale.US, "%.1f", speed);
        return withUnit ? value + " km/h" : value;
    }

    /** Metres up to 1000, above that kilometres with two decimals, followed by the unit when withUnit is set. */
    public static String getDistanceText(int meters, boolean withUnit) {
        if (meters > 1000) {
            String value = String.format(Locale.US, "%.2f", meters / 1000f);
            return withUnit ? value + " km" : value;
        }
        String value = String.valueOf(meters);
        return withUnit ? value + " m" : value;
    }
}
