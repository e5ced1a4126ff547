/*
 * Two helpers that build text from two ints and literal pieces. appendParts adds to a builder the
 * caller supplies and returns its whole text, so anything already in the builder stays at the
 * front. append starts a new builder from prefix and returns the builder, so more can be added;
 * for example, append(1, 2, "(", ",", ")") gives "(1,2)".
 */
package unnamed;

public final class StringAppender2 {
    public static String appendParts(int second,
                                     final int other,
                                     final String infix,
                                     final String suffix,
                                     final StringBuilder stringBuilder) {
        stringBuilder.append(second);
        stringBuilder.append(infix);
        stringBuilder.append(other);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
    public static StringBuilder append(int first, int second, String prefix, String infix, String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(first);
        stringBuilder.append(infix);
        stringBuilder.append(second);
        stringBuilder.append(suffix);
        return stringBuilder;
    }
}
