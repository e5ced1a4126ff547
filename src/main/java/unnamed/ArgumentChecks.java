/*
 * Static helpers that throw IllegalArgumentException, either unconditionally or when a condition
 * is false. Messages are built from plain text, by concatenation, or by substituting one
 * placeholder.
 */
package unnamed;

public final class ArgumentChecks {
    public static void throwIllegalArgument(String message, Object arg, Object argName, Object options, Object optionA) {
        // The four values are appended straight after the message with no separators between them.
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg);
        sb.append(argName);
        sb.append(options);
        sb.append(optionA);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        // Throws every time, because this single-argument form has no condition.
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(String template, Object arg, boolean condition) {
        if (!condition) {
            // Only the first %s is replaced, so "index %s bad" with 7 becomes "index 7 bad".
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(arg)));
        }
    }

    public static void checkArgument(long value, String template, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(value)));
        }
    }
}
