package unnamed;

/**
 * The conversions every DensityScope2 shares, written over its own primitive ones. Sizes are two
 * floats packed in a long (width in the high 32 bits); both NaN is the unspecified size.
 */
public final class DensityScopeDefaults {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private DensityScopeDefaults() {
    }

    /** A dp size to a pixel size. */
    public static long toIntSize(long dpSize, DensityScope2 density) {
        if (dpSize == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.dpToPx(width(dpSize)), density.dpToPx(height(dpSize)));
    }

    /** A pixel size to a dp size. */
    public static long toDpSize(long size, DensityScope2 density) {
        if (size == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.floatToDp(width(size)), density.floatToDp(height(size)));
    }

    /** Dp to whole pixels; an infinite size stays unbounded. */
    public static int roundToPxFromFloat(float dp, DensityScope2 density) {
        float px = density.dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Sp to pixels, through dp. */
    public static float toPxFromSp(long sp, DensityScope2 density) {
        return density.dpToPx(TextUnitConversions.toPx(sp, density));
    }

    private static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float width, float height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
