/*
 * Holds one float, with equality decided through Dp.c and a hash that does not depend on the
 * stored value.
 */
package unnamed;

public final class Spacing {
    public final float value;

    public Spacing(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && o instanceof Spacing
                && Dp.c(this.value, ((Spacing) o).value)
                && Dp.c(0.0F, 0.0F)
                && Dp.c(0.0F, 0.0F)
                && Dp.c(0.0F, 0.0F)
                && Dp.c(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // Built only from constant zeros, so every instance returns the same hash. Objects that
        // are equal therefore always have equal hashes.
        int hash = MiscUtils.combineHash(0.0F, MiscUtils.combineHash(0.0F,
                MiscUtils.combineHash(0.0F, Float.floatToIntBits(0.0F) * 31, 31), 31), 31);
        return Float.floatToIntBits(0.0F) + hash;
    }
}
