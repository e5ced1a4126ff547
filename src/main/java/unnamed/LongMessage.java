package unnamed;

public final class LongMessage {

    /**
     * The prefix comes first: concatWithLong(7, "id ") returns "id 7".
     */
    public static String concatWithLong(long value, String prefix) {
        return prefix + value;
    }
}
