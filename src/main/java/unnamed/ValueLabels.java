package unnamed;

public final class ValueLabels {

    public static String label(long value, String label) {
        return label + value;
    }
}
