/*
 * Static helpers that join four values in order into one string through a StringBuilder, plus an
 * areItemsTheSame that always returns false.
 */
package unnamed;

public final class StringConcatHelper {
    public static String concatWith(String first, Object firstPart, String second, Object secondPart) {
        // The parts are appended in their string form, as with String.valueOf.
        return new StringBuilder(first).append(firstPart).append(second).append(secondPart).toString();
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        // The first string must not be null, since the StringBuilder constructor rejects it; a
        // later null is appended as the text null.
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
