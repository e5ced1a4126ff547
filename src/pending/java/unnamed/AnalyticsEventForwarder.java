/*
 * Listener that forwards analytics events to the EventSink's receiver as a Bundle holding name,
 * timestampInMillis and params. Events with a null origin, or whose name is in
 * AnalyticsFilters.excludedNames, are dropped.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsConnector.EventListener {
   public final EventSink analytics;

   public AnalyticsEventForwarder(EventSink analytics) {
      this.analytics = analytics;
   }

   @Override
   public final void onEvent(long timestamp, String origin, String name, Bundle params) {
      if (origin != null && !AnalyticsFilters.excludedNames.contains(name)) {
         Bundle event = new Bundle();
         event.putString("name", name);
         event.putLong("timestampInMillis", timestamp);
         event.putBundle("params", params);
         this.analytics.receiver.send(event);
      }

   }
}
