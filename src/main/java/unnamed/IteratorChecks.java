package unnamed;

import java.util.NoSuchElementException;

/**
 * Check used by iterators moved past their last element.
 */
public final class IteratorChecks {
    private IteratorChecks() {
    }

    public static void noNextElement() {
        throw new NoSuchElementException();
    }
}
