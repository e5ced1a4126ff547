package unnamed;

public final class LongMessages {

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
