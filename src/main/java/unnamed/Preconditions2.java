/*
 * Static guards that throw as soon as an argument or state is not as required. Otherwise the
 * not-null and not-empty checks return what they checked, so they can wrap an assignment.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Argument and state checks: a failed check throws NullPointerException, IllegalArgumentException
 * or IllegalStateException. The checks that take a message take it first, before the condition.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * The message may be any object; String.valueOf turns a null message into the text "null"
     * instead of failing again.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Forwards to checkNotNull, so the exception and message are the same.
     */
    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so both throw.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Delegates to checkArgument with the same message and condition.
     */
    public static void a(String message, boolean expression) {
        checkArgument(message, expression);
    }

    /**
     * Throws IllegalStateException, unlike checkArgument, for a condition on the object's state
     * rather than on the caller's input.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws on every call; callers needing a value afterwards must still return or throw
     * themselves.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
