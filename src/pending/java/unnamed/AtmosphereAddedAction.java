/*
 * Success callback for adding atmosphere to a map: on a None result it logs the applier and marks
 * it added by setting its isAdded flag. Both the applier and the result are null-checked first.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.MapboxLogger;

public final class AtmosphereAddedAction implements Expected.Action {
   public final AtmosphereStateApplier applier;

   public AtmosphereAddedAction(AtmosphereStateApplier applier) {
      this.applier = applier;
   }

   @Override
   public final void run(Object o) {
      None none = (None)o;
      AtmosphereStateApplier applier = this.applier;
      applier.getClass();
      none.getClass();
      MapboxLogger.logD("AtmosphereStateApplier", "Added atmosphere: " + applier);
      applier.isAdded = true;
   }
}
