package unnamed;

import java.util.NoSuchElementException;

/**
 * State, argument and iteration checks. fail() is an assertion: like Java's assert statement it
 * only throws when assertions are enabled for this class.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void fail() {
        if (Assertions.class.desiredAssertionStatus()) {
            throw new AssertionError();
        }
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    public static void throwEmpty() {
        throw new NoSuchElementException("List is empty.");
    }
}
