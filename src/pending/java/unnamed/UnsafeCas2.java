package unnamed;

import sun.misc.Unsafe;

public final class UnsafeCas2 {
    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSwap(Unsafe unsafe, FutureValue futureValue, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(futureValue, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(futureValue, offset) == expected);
        return false;
    }
}
