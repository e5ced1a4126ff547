package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Thrown for a collection changed behind an iterator's back.
 */
public final class ConcurrentModificationThrower {
    private ConcurrentModificationThrower() {
    }

    public static void fail() {
        throw new ConcurrentModificationException();
    }

    public static void raise() {
        throw new ConcurrentModificationException();
    }

    public static void throwConcurrent() {
        throw new ConcurrentModificationException();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIt() {
        throw new ConcurrentModificationException();
    }
}
