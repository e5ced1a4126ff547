package unnamed;

public final class StringWrap {
    /**
     * Gives prefix, then body, then the closing character.
     */
    public static String wrap(char end, String prefix, String body) {
        return prefix + body + end;
    }
}
