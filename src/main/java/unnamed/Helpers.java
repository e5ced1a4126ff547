/*
 * Groups a throw helper that builds an IOException message from a text and three appended values,
 * a helper that puts two entries into a map, and a listener that only checks its event's type.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class Helpers implements Observable2.Listener {
    public static void throwIoError(String message, Object first, Object second, Object third) throws IOException {
        throw new IOException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void putPair(HashMap map, String key, Integer value, int otherValue, String otherKey) {
        map.put(key, value);
        // If otherKey equals key, this second put replaces the first value.
        map.put(otherKey, otherValue);
    }

    @Override
    public void invoke(Object obj) {
        ((Event2) obj).getClass();
    }
}
