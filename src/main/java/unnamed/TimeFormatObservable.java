/*
 * Observable that holds a date format, exports it as a map, and can reset it to an
 * hour:minute:second pattern and notify observers.
 */
package unnamed;

import java.util.HashMap;

public final class TimeFormatObservable extends ObservableBase {
   public String dateFormat;

   @Override
   public final HashMap toMap() {
      HashMap<String, Object> map = new HashMap();
      map.put("_wrapperID", this.wrapperId);
      String format = this.dateFormat;
      // A null format leaves the "main" key out of the map; only the wrapper id is present.
      if (format != null) {
         map.put("main", format);
      }

      return map;
   }

   public final void resetFormat() {
      this.dateFormat = "%H:%M:%S";
      this.setChanged();
      this.notifyObservers();
   }
}
