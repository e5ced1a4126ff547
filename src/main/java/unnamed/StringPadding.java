/*
 * Prepends "0000" and lowercases the result; e.g. "AB" gives "0000ab", "12345" gives "000012345"
 * and null gives "0000null".
 */
package unnamed;

public final class StringPadding {

    public static String toPaddedLowercase(String value) {
        return ("0000" + value + "").toLowerCase();
    }
}
