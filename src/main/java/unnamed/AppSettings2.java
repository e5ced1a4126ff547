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

    /** The classic play screen's ranking rows (RankingAdapter): a speed, and a rower's pace per 500 m. */
    public enum UnitType {
        SPEED,
        SPEED_ROWING
    }

    /** The unit written after a value of this kind. */
    public String getUnitLabel(UnitType type) {
        return type == UnitType.SPEED_ROWING ? "/500m" : "km/h";
    }

    /** A rower's speed (km/h) as the time it takes for 500 m, m:ss; "--" when it does not move. */
    public static String formatSpeed(float speed) {
        if (speed <= 0f) {
            return "--";
        }
        int seconds = Math.round(500f / (speed / 3.6f));
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The value with one decimal, or whole when withDecimal is not set. */
    public String formatDistance(float value, boolean withDecimal) {
        return withDecimal ? String.format(Locale.US, "%.1f", value) : String.valueOf(Math.round(value));
    }

    /** A gap in ms without its sign: whole seconds under a minute, else m:ss (h:mm:ss with withHours). */
    public String formatTime(int millis, boolean withHours) {
        int seconds = Math.abs(millis) / 1000;
        if (seconds < 60) {
            return String.valueOf(seconds);
        }
        if (withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The unit after formatTime's gap: "s" when it is written in seconds, nothing for m:ss. */
    public String timeDiffSuffix(int millis) {
        return Math.abs(millis) / 1000 < 60 ? "s" : "";
    }
}
