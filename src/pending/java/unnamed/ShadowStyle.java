/*
 * Immutable shadow description made of a color, a packed offset and a blur radius, with value
 * equality and a Shadow(...) string form.
 */
package unnamed;

import kotlin.ULong;

public final class ShadowStyle {
    public static final ShadowStyle Default;
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowStyle(long color, long offset, int defaultsMask) {
        // Bit 1 of defaultsMask swaps in the default color and bit 2 a zero offset, ignoring the
        // value passed in; blur is always 0. Example: mask 2 keeps the given color with offset 0.
        this((defaultsMask & 1) != 0 ? ColorInts.fromArgb(4278190080L) : color, (defaultsMask & 2) != 0 ? 0L : offset, 0.0f);
    }

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadow = (ShadowStyle) obj;
        // Blur radii are compared with !=, so a NaN radius never matches and 0.0 matches -0.0.
        if (!Color2.equalsColor(this.color, shadow.color) || !PackedOffset.equalsImpl(this.offset, shadow.offset) || this.blurRadius != shadow.blurRadius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = Color2.UNSPECIFIED;
        int colorHash = ULong.a(this.color) * 31;
        int offsetHash = (PackedOffset.hashCodeImpl(this.offset) + colorHash) * 31;
        return Float.floatToIntBits(this.blurRadius) + offsetHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ColorFormat.appendColor(this.color, ", offset=", builder);
        builder.append((Object) PackedOffset.toString_impl(this.offset));
        builder.append(", blurRadius=");
        return AppendUtils.appendFloat(builder, this.blurRadius, ')');
    }

    static {
        // Mask 7 sets both default bits, so the two zero arguments are ignored; Default gets the
        // default color, zero offset and zero blur.
        Default = new ShadowStyle(0L, 0L, 7);
    }
}
