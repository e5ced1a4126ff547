package unnamed;

public final class MessageConcat {

    /**
     * The prefix comes first; a null value shows as "null".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
