/*
 * Density implementation that carries a density, a font scale and a FontScaleEntry converter.
 * Pixel and dp conversions divide or multiply by density, while Sp values go through the converter
 * in both directions. The size, toPx and toIntPx methods delegate to DensityConversions with this
 * instance, so they use the same density. Equality and hashing cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityScope2 {
    public final float density;
    public final float fontScale;
    public final FontScaleEntry converter;

    public DensityWithConverter(float density, float fontScale, FontScaleEntry converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toDpSize(long j) {
        return DensityConversions.toDpSize(j, this);
    }

    @Override
    public final float toDp(long j) {
        // 4294967296L is the Sp unit type
        if (TextUnitTypes.equalsUnit(TextUnitBits.unitOf(j), 4294967296L)) {
            // fontScale is not used here; the converter alone decides the dp value for the Sp
            // amount.
            return this.converter.toDp(TextUnitBits.floatValue(j));
        }
        // A non-Sp unit is reported and yields 0 instead of throwing, so callers get 0 dp for such
        // input.
        ErrorReporter.report("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float toDpFromInt(int i) {
        // Converts pixels to dp: 300 px at density 2.0 gives 150.0 dp. The int is promoted to
        // float, so no integer division happens.
        return i / getDensity();
    }

    @Override
    public final float toDpFromFloat(float f) {
        return f / getDensity();
    }

    /**
     * Packs the converter's Sp result for the dp value f, using the same Sp unit constant as toDp.
     */
    public final long toTextUnit(float f) {
        return TextUnitOps.packWithType(4294967296L, this.converter.toSp(f));
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        // The floats are compared with Float.compare, so NaN equals NaN, but 0.0 and -0.0 differ.
        if (this != other) {
            if (other instanceof DensityWithConverter) {
                DensityWithConverter densityWithConverter = (DensityWithConverter) other;
                if (Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long toSpFromInt(int i) {
        // Pixels reach Sp in two steps: 48 px at density 2.0 gives 24 dp, which the converter then
        // maps to Sp.
        return toTextUnit(toDpFromInt(i));
    }

    @Override
    public final long toSpFromFloat(float f) {
        return toTextUnit(toDpFromFloat(f));
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float dpToPx(float f) {
        // 24 dp at density 2.0 gives 48.0 px.
        return getDensity() * f;
    }

    @Override
    public final int hashCode() {
        // Density is hashed through floatToIntBits, which matches the bitwise sense of
        // Float.compare in equals.
        return this.converter.hashCode() + HashUtils.hashCombine(this.fontScale, Float.floatToIntBits(this.density) * 31, 31);
    }

    @Override
    public final int roundToPx(long j) {
        // Math.round rounds halves upward, so 10.5 px gives 11 and -10.5 px gives -10.
        return Math.round(toPx(j));
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }

    @Override
    public final int toIntPx(float f) {
        return DensityConversions.toIntPx(f, this);
    }

    @Override
    public final long toIntSize(long j) {
        return DensityConversions.toIntSize(j, this);
    }

    @Override
    public final float toPx(long j) {
        return DensityConversions.toPx(j, this);
    }
}
