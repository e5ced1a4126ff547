/*
 * Logs failed GeoJSON source-data updates through MapboxLogger. Also offers a helper that joins
 * five strings in order.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

public final class SourceDataErrorAction implements Expected.Action {
   public static String concatAll(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   @Override
   public void run(Object error) {
      // The error payload is cast to String before it is logged.
      MapboxLogger.logE("SourceState", "setStyleGeoJSONSourceData failed: " + (String)error);
   }
}
