/*
 * Holds one mutable, untyped HashMap that callers share through the public field.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder2 {

    public final HashMap map = new HashMap();
}
