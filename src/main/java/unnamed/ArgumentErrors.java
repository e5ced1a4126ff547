/*
 * Static helpers that each throw IllegalArgumentException and never return normally, differing
 * only in what they attach: no message, a plain message, a message with a trailing int, a cause,
 * or a builder's text. Callers use them to raise the error in a single call.
 */
package unnamed;

public final class ArgumentErrors {
	public static void throwIllegalArgument(String str, Throwable th) {
		throw new IllegalArgumentException(str, th);
	}

	/**
	 * Appends obj to the caller's builder before throwing, so the passed StringBuilder is itself
	 * changed.
	 */
	public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj) {
		sb.append(obj);
		throw new IllegalArgumentException(sb.toString());
	}

	public static void invalidArgument() {
		throw new IllegalArgumentException();
	}

	public static void fail() {
		throw new IllegalArgumentException();
	}

	public static void fail(String message) {
		throw new IllegalArgumentException(message);
	}

	/**
	 * The int goes after the message, e.g. fail(3, "index ") gives "index 3".
	 */
	public static void fail(int value, String message) {
		throw new IllegalArgumentException(message + value);
	}

	public static void raise(String message) {
		throw new IllegalArgumentException(message);
	}

	public static void illegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}
}
