package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Thrown for a collection changed behind an iterator's back.
 */
public final class ConcurrentModificationThrower {
    private ConcurrentModificationThrower() {
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
