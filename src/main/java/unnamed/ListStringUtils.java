package unnamed;

import java.util.List;

public final class ListStringUtils {

    /**
     * Removes [beginningChars] first and [endChars] last chars of a [String], can be used to parse some printed variables
     */
    public static String trimEnds(int endChars, int beginningChars, String vars) {
        // Example: trimEnds(1, 1, "[a, b]") gives "a, b". Throws when beginningChars + endChars
        // exceeds the length.
        return vars.substring(beginningChars, (vars.length() - endChars));
    }

    /**
     * Appends a list and a char, directly retrieving the string builder content
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        // The list is appended through its toString, e.g. "[1, 2]" followed by the char.
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

}
