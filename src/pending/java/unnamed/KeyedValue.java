/*
 * Wraps one string; FIELD_VALUE is zero written in base 36, the string "0".
 */
package unnamed;

public final class KeyedValue {
    public static final String FIELD_VALUE;

    public final String value;

    static {
        int base = Constants.BASE;
        FIELD_VALUE = Integer.toString(0, 36);
    }

    public KeyedValue(String value) {
        this.value = value;
    }
}
