package unnamed;

public final class ObjectFormatter {

    /**
     * The prefix comes first; a null object shows as "null".
     */
    public static String format(Object o, String prefix) {
        return prefix + o;
    }
}
