/*
 * Appends prefix, the decimal form of value, then suffix to the given builder.
 */
package unnamed;

public final class StringAppendHelper {

    public final static void appendWrapped(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }
}
