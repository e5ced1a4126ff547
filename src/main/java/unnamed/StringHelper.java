package unnamed;

public final class StringHelper {

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }
}
