/*
 * Static helpers for sensor type names, string building and record arguments. The two name lookups
 * map the same codes 1 to 8, one to lower-camel names and one to upper-case constants, but differ
 * on any other code: one throws and the other returns text. toRecordArgs converts two j$.time
 * Instants to java.time and bundles them with metadata and a length.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class AntSensorUtils {
    /**
     * Codes 1 to 8 map to lower-camel names; for example, 6 gives "heartRate". Any other code,
     * including 0, reaches throw null and raises a NullPointerException.
     */
    public static String getSensorTypeName(int sensorType) {
        switch (sensorType) {
            case 1: {
                return "unknown";
            }
            case 2: {
                return "speed";
            }
            case 3: {
                return "speed_interactive";
            }
            case 4: {
                return "cadence";
            }
            case 5: {
                return "power";
            }
            case 6: {
                return "heartRate";
            }
            case 7: {
                return "speed_cadence";
            }
            case 8: {
                return "footPod";
            }
            default: {
                throw null;
            }
        }
    }
    /**
     * Returns prefix followed by the builder's current text; for example, builder "b" with prefix
     * "a" gives "ab". The builder itself is left unchanged.
     */
    public static String prependBuilder(StringBuilder builder, String prefix) {
        return new StringBuilder(prefix).append((Object)builder).toString();
    }
    /**
     * Appends n, s, n2, s2 in that order; a null Integer goes through append(Object) and appears
     * as "null".
     */
    public static void appendPair(StringBuilder stringBuilder, Integer n, String s, Integer n2, String s2) {
        stringBuilder.append(n);
        stringBuilder.append(s);
        stringBuilder.append(n2);
        stringBuilder.append(s2);
    }
    /**
     * Each Instant goes through TimeConversions.convert to its java.time form; the array keeps the
     * order metadata, first instant, second instant, length.
     */
    public static Object[] toRecordArgs(Metadata metadata, Instant instant, Instant instant2, Length length) {
        return new Object[] { metadata, TimeConversions.convert(instant), TimeConversions.convert(instant2), length };
    }
    /**
     * Uses the same codes as getSensorTypeName but in upper case; for example, 7 gives
     * "SPEED_CADENCE". Unknown codes return the four-letter string "null" rather than a null
     * reference.
     */
    public static String getSensorTypeConstant(int sensorType) {
        switch (sensorType) {
            case 1: {
                return "UNKNOWN";
            }
            case 2: {
                return "SPEED";
            }
            case 3: {
                return "SPEED_INTERACTIVE";
            }
            case 4: {
                return "CADENCE";
            }
            case 5: {
                return "POWER";
            }
            case 6: {
                return "HEARTRATE";
            }
            case 7: {
                return "SPEED_CADENCE";
            }
            case 8: {
                return "FOOTPOD";
            }
            default: {
                return "null";
            }
        }
    }
}
