package unnamed;

/**
 * The unit of a packed text size: 0 is Unspecified, 1L << 32 is sp and 2L << 32 is em, the values
 * that TextUnit keeps in bits 32-39.
 */
public final class TextUnitTypes {
    public final long type;

    public TextUnitTypes(long type) {
        this.type = type;
    }

    public static boolean typeEquals(long type, long other) {
        return type == other;
    }

    public static String describe(long type) {
        if (typeEquals(type, 0L)) {
            return "Unspecified";
        }
        if (typeEquals(type, 4294967296L)) {
            return "Sp";
        }
        return typeEquals(type, 8589934592L) ? "Em" : "Invalid";
    }
}
