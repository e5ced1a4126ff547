/*
 * A HashMap from string keys to arbitrary values that adds no fields or methods of its own.
 */
package unnamed;

import java.util.HashMap;

public final class StringObjectMap2 extends HashMap<String, Object> {
}
