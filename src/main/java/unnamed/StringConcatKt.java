/*
 * Joins three strings in order, and a null argument becomes "null" through string concatenation.
 */
package unnamed;

public final class StringConcatKt {
    public static String concatThree(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }
}
