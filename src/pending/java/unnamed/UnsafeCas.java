/*
 * Performs a compare-and-set on an object field of a Node through Unsafe. It retries while the
 * field still holds expected, so false means a different value was read.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeCas {
    public static boolean compareAndSetObject(Unsafe unsafe, Node node, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(node, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(node, offset) == expected);
        return false;
    }
}
