/*
 * Named option type whose defaultOptions builds a Value map with delay and duration both set to 0.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.HashMap;

public final class TransitionOptions2 extends NamedBase {
   public TransitionOptions2(String name) {
      super(name);
   }

   /**
    * Returns a new map on each call, so callers can change the result without affecting later
    * calls.
    */
   public static Value defaultOptions() {
      HashMap<String, Value> map = new HashMap<>();
      map.put("delay", new Value(0L));
      map.put("duration", new Value(0L));
      return new Value(map);
   }
}
