/*
 * Wraps a map: the no-argument constructor gives a fresh HashMap, while EMPTY shares the immutable
 * Collections.EMPTY_MAP.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapHolder {
    public static volatile MapHolder instance;
    public static final MapHolder EMPTY = new MapHolder(0);
    public final Map map;

    public MapHolder() {
        this.map = new HashMap<>();
    }

    public MapHolder(int unused) {
        this.map = Collections.EMPTY_MAP;
    }
}
