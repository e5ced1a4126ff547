/*
 * Lists the training metrics. Each has a fixed camel-case string key, for example heartRate for
 * HEART_RATE.
 */
package unnamed;

public enum MetricType {
   SPEED("speed"),
   CADENCE("cadence"),
   POWER("power"),
   HEART_RATE("heartRate"),
   CALORIES("calories"),
   DURATION("duration"),
   DISTANCE("distance"),
   POSITIVE_SLOPE("positiveSlope"),
   HEART_RATE_ZONE("heartRateZone"),
   PACE("pace");

   public final String key;

   private MetricType(String key) {
      this.key = key;
   }
}
