package unnamed;

/**
 * The sixteen lower-case hexadecimal digits, indexed by nibble value.
 */
public final class HexDigits {
    public static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
