/*
 * A HashMap from String keys to Object values, adding no members.
 */
package unnamed;

import java.util.HashMap;

public final class StringObjectMap4 extends HashMap<String, Object> {
}
