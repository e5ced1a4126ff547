/*
 * Colour space whose components are limited to the range -2 to 2: the min and max accessors report
 * that range, and the packing, clamping and conversion methods force values into it.
 */
package unnamed;

public final class ClampedRangeSpace extends ColorSpace2 {
    public ClampedRangeSpace(int i, String str, long j2) {
        super(i, str, j2);
    }

    @Override
    public final long packFloats(float f, float f2, float f3) {
        // Only the first two components are packed and f3 is not used; for example, (3.5, -0.25)
        // is stored as 2.0f and -0.25f.
        float fClamp = Math.min(Math.max(f, -2.0f), 2.0f);
        float fClamp2 = Math.min(Math.max(f2, -2.0f), 2.0f);
        // Masking with 4294967295L keeps only the low 32 bits, so a negative second float cannot
        // sign-extend over the first.
        return ((long) Float.floatToRawIntBits(fClamp) << 32) | (Float.floatToRawIntBits(fClamp2) & 4294967295L);
    }

    @Override
    public final float getMaxValue(int i) {
        return 2.0f;
    }

    @Override
    public final float getMinValue(int i) {
        return -2.0f;
    }

    @Override
    public final float clampValue(float f, float f2, float f3) {
        // Only the third argument is clamped and returned; the first two are ignored.
        return Math.min(Math.max(f3, -2.0f), 2.0f);
    }

    @Override
    public final float[] clampAllComponents(float[] fArr) {
        // Only indices 0 to 2 are clamped in place, so a fourth element is left as is, and an
        // array shorter than three throws.
        for (int i = 0; i < 3; i++) {
            fArr[i] = Math.min(Math.max(fArr[i], -2.0f), 2.0f);
        }
        return fArr;
    }

    @Override
    public final long convertTo(float f, float f2, float f3, float f4, ColorSpace2 colorSpace) {
        // Alpha (f4) is passed through without clamping.
        return ColorConversions.packColor(Math.min(Math.max(f, -2.0f), 2.0f), Math.min(Math.max(f2, -2.0f), 2.0f), Math.min(Math.max(f3, -2.0f), 2.0f), f4, colorSpace);
    }

    @Override
    public final float[] clampToRange(float[] fArr) {
        for (int i = 0; i < 3; i++) {
            fArr[i] = Math.min(Math.max(fArr[i], -2.0f), 2.0f);
        }
        return fArr;
    }
}
