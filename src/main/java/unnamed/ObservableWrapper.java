/*
 * Holds an optional enabled flag beside the inherited wrapper ID, writes both into a map for
 * callers, and can switch the flag off while telling observers.
 */
package unnamed;

import java.util.HashMap;

public final class ObservableWrapper extends ObservableBase {
   public Boolean enabled;

   public final HashMap toMap() {
      HashMap map = new HashMap();
      map.put("_wrapperID", this.wrapperId);
      // A null flag leaves the enabled key out entirely, so the map then carries only _wrapperID.
      Boolean enabled = this.enabled;
      if (enabled != null) {
         map.put("enabled", enabled);
      }

      return map;
   }

   /**
    * The value argument is ignored: enabled always becomes FALSE, and setChanged runs before
    * notifyObservers.
    */
   public final void disableAndNotify(Boolean value) {
      this.enabled = Boolean.FALSE;
      this.setChanged();
      this.notifyObservers();
   }
}
