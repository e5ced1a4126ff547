/*
 * Holds one sample of training metrics, and toString renders it as a JSON object string. Fields
 * left at -1 count as unset and are omitted, as is a negative speed. The gps object appears only
 * when location is set. accumulated_positive_slope and slipstream are written on every call, while
 * timestamp, startTime and sequence are never written.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrainingSample {
    public int accumulatedKcalories = -1;
    public long elapsedTime = -1L;
    public int heartRate = -1;
    public GpsSample location;
    public int power = -1;
    /**
     * speed has no -1 default, so an untouched sample still writes speed 0.0.
     */
    public float speed;
    public int workLoad = -1;
    public long timestamp = -1L;
    public int distance = -1;
    public int cadence = -1;
    public double positiveSlope;
    public long accumulatedJoules = -1L;
    public int slipstream;
    public int equipmentDifficulty = -1;
    public Long startTime;
    public int sequence = -1;

    @Override // java.lang.Object
    public final String toString() {
        // Written in place of unset elevation and positive slope
        Number zero = 0;
        JSONObject json = new JSONObject();
        try {
            int distance = this.distance;
            if (distance >= 0) {
                json.put("distance", distance);
            }
            if (this.speed >= 0.0f) {
                // Rounding works on the float's decimal String, not its binary value, and
                // RoundingMode.UP moves extra digits away from zero at one decimal: 3.21 becomes
                // 3.3, while 3.2 stays 3.2.
                json.put("speed", Float.valueOf(new BigDecimal(String.valueOf(this.speed)).setScale(1, RoundingMode.UP).floatValue()));
            }
            long elapsedTime = this.elapsedTime;
            if (elapsedTime >= 0) {
                json.put("elapsed_time", elapsedTime);
            }
            long accumulatedJoules = this.accumulatedJoules;
            if (accumulatedJoules >= 0) {
                json.put("accumulated_joules", accumulatedJoules);
            }
            int accumulatedKcalories = this.accumulatedKcalories;
            if (accumulatedKcalories >= 0) {
                json.put("accumulated_kcalories", accumulatedKcalories);
            }
            int equipmentDifficulty = this.equipmentDifficulty;
            if (equipmentDifficulty >= 0) {
                json.put("equipment_difficulty", equipmentDifficulty);
            }
            int cadence = this.cadence;
            if (cadence >= 0) {
                json.put("cadence", cadence);
            }
            int heartRate = this.heartRate;
            if (heartRate >= 0) {
                json.put("heart_rate", heartRate);
            }
            int power = this.power;
            if (power >= 0) {
                json.put("power", power);
            }
            int workLoad = this.workLoad;
            if (workLoad >= 0) {
                json.put("work_load", workLoad);
            }
            GpsSample gpsSample = this.location;
            if (gpsSample != null) {
                LatLng latLng = gpsSample.position;
                JSONObject gpsJson = new JSONObject();
                // In org.json, putting null removes the key, so a location without a position
                // yields a gps object with no latitude or longitude.
                gpsJson.put("latitude", latLng != null ? Double.valueOf(latLng.latitude) : null);
                gpsJson.put("longitude", latLng != null ? Double.valueOf(latLng.longitude) : null);
                double elevation = gpsSample.altitude;
                // An altitude at or below zero, including a negative one, is written as integer 0.
                gpsJson.put("elevation", elevation > 0.0d ? Double.valueOf(elevation) : zero);
                json.put("gps", gpsJson);
            }
            double positiveSlope = this.positiveSlope;
            json.put("accumulated_positive_slope", positiveSlope > 0.0d ? Double.valueOf(positiveSlope) : zero);
            json.put("slipstream", this.slipstream);
        } catch (JSONException e) {
            // JSONException is wrapped unchecked because toString cannot declare it.
            throw new RuntimeException(e);
        }
        String string = json.toString();
        string.getClass();
        return string;
    }
}
