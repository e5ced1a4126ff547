/*
 * Small bridges for Android health records and shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class HealthConnectUtils {
    public static TotalCaloriesBurnedRecord.Builder setEndZone(TotalCaloriesBurnedRecord.Builder builder, ZoneOffset zoneOffset) {
        // Converts the desugared ZoneOffset to java.time before the platform builder takes it,
        // then returns the same builder for chaining.
        return builder.setEndZoneOffset(TimeConversions.convert(zoneOffset));
    }

    public static void removePreference(SharedPreferences preferences, String key) {
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.remove(key);
        // apply() commits in memory at once and writes to disk in the background, so no write
        // result is reported.
        editorEdit.apply();
    }
}
