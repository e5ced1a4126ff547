/*
 * Puts two key-value pairs into a map; if the keys match, the second value wins.
 */
package unnamed;

import java.util.HashMap;

public final class MapPutHelper {
    public static void putPair(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, Integer.valueOf(i));
        map.put(str2, Integer.valueOf(i2));
    }
}
