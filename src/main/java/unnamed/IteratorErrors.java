package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures of iterators asked for an element they don't have.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noCurrentEntry() {
        throw new IllegalStateException();
    }
}
