/*
 * Hash map from string keys to values of any type, with no extra behaviour.
 */
package unnamed;

import java.util.HashMap;

public final class StringObjectMap3 extends HashMap<String, Object> {
}
