/*
 * Always throws IllegalStateException reporting the negative size; capacity only presizes the
 * message builder.
 */
package unnamed;

public final class SizeChecks
{
    public static void failNegativeSize(final int capacity, final int numBytes) {
        throw new IllegalStateException(new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(numBytes).toString());
    }
}
