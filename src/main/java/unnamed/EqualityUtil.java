/*
 * Null-tolerant equality: the same reference, or both null, counts as equal; otherwise the first
 * argument's equals decides.
 */
package unnamed;

public final class EqualityUtil {

    public static final int DEFAULT = 0;

    public static final int UNSET = 0;

    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
