/*
 * Color space with one lightness and two opponent components, converted to and from XYZ in three
 * stages: a 3x3 matrix into an intermediate space, a cube root of each channel, and a second 3x3
 * matrix. fromXyz and xyzaToColor run the forward path. toXyz, toXy and toZ clamp their input to
 * the ranges reported by getMinValue and getMaxValue, then run the inverse path using the
 * precomputed inverse matrices and cubing. Matrices are read column by column, so index c * 3 + r
 * holds row r, column c.
 */
package unnamed;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class PerceptualColorSpace extends ColorSpace2 {
    /**
     * First forward stage, from XYZ to the intermediate space, with the adaptation between the two
     * white points already folded in.
     */
    public static final float[] FORWARD_MATRIX;
    /**
     * Second forward stage, applied after the cube roots to give lightness and the two opponent
     * components.
     */
    public static final float[] INVERSE_MATRIX;
    /**
     * Inverses of the two stages, computed once here so the inverse conversions only need to
     * multiply.
     */
    public static final float[] FORWARD_MATRIX_INVERSE;
    public static final float[] INVERSE_MATRIX_INVERSE;

    static {
        float[] lmsMatrix = new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F};
        float[] sourceWhite = new float[]{0.964212F, 1.0F, 0.8251883F};
        var adaptation = ColorSpaces.DEFAULT_ADAPTATION;
        float[] targetWhite = new float[]{0.95042855F, 1.0F, 1.0889004F};
        // The adaptation matrix, built from DEFAULT_ADAPTATION between sourceWhite and
        // targetWhite, is multiplied with lmsMatrix so one matrix handles both steps.
        FORWARD_MATRIX = ColorAdaptation.multiplyMatrix3x3(lmsMatrix, ColorAdaptation.computeAdaptationMatrix(adaptation.matrix, sourceWhite, targetWhite));
        float[] labMatrix = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
        INVERSE_MATRIX = labMatrix;
        FORWARD_MATRIX_INVERSE = ColorAdaptation.invertMatrix3x3(FORWARD_MATRIX);
        INVERSE_MATRIX_INVERSE = ColorAdaptation.invertMatrix3x3(labMatrix);
    }

    public PerceptualColorSpace(int id, String name, long model) {
        super(id, name, model);
    }

    @Override
    public long toXy(float lightness, float a, float b) {
        // Inputs are clamped to lightness 0 to 1 and components -0.5 to 0.5; for example, (1.2,
        // 0.7, -0.9) is treated as (1, 0.5, -0.5).
        if (lightness < 0.0F) {
            lightness = 0.0F;
        }

        if (lightness > 1.0F) {
            lightness = 1.0F;
        }

        if (a < -0.5F) {
            a = -0.5F;
        }

        if (a > 0.5F) {
            a = 0.5F;
        }

        if (b < -0.5F) {
            b = -0.5F;
        }

        if (b > 0.5F) {
            b = 0.5F;
        }

        float[] toLms = INVERSE_MATRIX_INVERSE;
        float lRoot = toLms[0] * lightness + toLms[3] * a + toLms[6] * b;
        float mRoot = toLms[1] * lightness + toLms[4] * a + toLms[7] * b;
        float sRoot = toLms[2] * lightness + toLms[5] * a + toLms[8] * b;
        // Cubing undoes the cube root taken on the forward path.
        float lCube = lRoot * lRoot * lRoot;
        float mCube = mRoot * mRoot * mRoot;
        float sCube = sRoot * sRoot * sRoot;
        float[] toXyz = FORWARD_MATRIX_INVERSE;
        float x = toXyz[0] * lCube + toXyz[3] * mCube + toXyz[6] * sCube;
        float y = toXyz[1] * lCube + toXyz[4] * mCube + toXyz[7] * sCube;
        // Packs the raw float bits of x into the high 32 bits and those of y into the low 32; the
        // mask stops a negative y's sign-extended int from overwriting x.
        return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Repeats the clamping and inverse path of toXy but returns only the third XYZ coordinate,
     * taken from the third row of the inverse matrix.
     */
    @Override
    public float toZ(float lightness, float a, float b) {
        if (lightness < 0.0F) {
            lightness = 0.0F;
        }

        if (lightness > 1.0F) {
            lightness = 1.0F;
        }

        if (a < -0.5F) {
            a = -0.5F;
        }

        if (a > 0.5F) {
            a = 0.5F;
        }

        if (b < -0.5F) {
            b = -0.5F;
        }

        if (b > 0.5F) {
            b = 0.5F;
        }

        float[] toLms = INVERSE_MATRIX_INVERSE;
        float lRoot = toLms[0] * lightness + toLms[3] * a + toLms[6] * b;
        float mRoot = toLms[1] * lightness + toLms[4] * a + toLms[7] * b;
        float sRoot = toLms[2] * lightness + toLms[5] * a + toLms[8] * b;
        float lCube = lRoot * lRoot * lRoot;
        float mCube = mRoot * mRoot * mRoot;
        float sCube = sRoot * sRoot * sRoot;
        float[] toXyz = FORWARD_MATRIX_INVERSE;
        return toXyz[2] * lCube + toXyz[5] * mCube + toXyz[8] * sCube;
    }

    @Override
    public float[] toXyz(float[] values) {
        // Works in place and returns the same array. After clamping, it applies the inverse of the
        // second stage, cubes each channel, then applies the inverse of the first stage.
        float value = values[0];
        if (value < 0.0F) {
            value = 0.0F;
        }

        values[0] = value > 1.0F ? 1.0F : value;
        value = values[1];
        if (value < -0.5F) {
            value = -0.5F;
        }

        values[1] = value > 0.5F ? 0.5F : value;
        value = values[2];
        if (value < -0.5F) {
            value = -0.5F;
        }

        values[2] = value > 0.5F ? 0.5F : value;
        ColorAdaptation.multiplyMatrixVector3(INVERSE_MATRIX_INVERSE, values);
        value = values[0];
        values[0] = value * value * value;
        value = values[1];
        values[1] = value * value * value;
        value = values[2];
        values[2] = value * value * value;
        ColorAdaptation.multiplyMatrixVector3(FORWARD_MATRIX_INVERSE, values);
        return values;
    }

    @Override
    public long xyzaToColor(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        // Runs the forward path on the three coordinates without clamping, then hands lightness,
        // both components, alpha and the target color space to ColorInts.toColor.
        float[] forward = FORWARD_MATRIX;
        float l = forward[0] * x + forward[3] * y + forward[6] * z;
        float m = forward[1] * x + forward[4] * y + forward[7] * z;
        float s = forward[2] * x + forward[5] * y + forward[8] * z;
        float lRoot = CubeRootMath.cbrt(l);
        float mRoot = CubeRootMath.cbrt(m);
        float sRoot = CubeRootMath.cbrt(s);
        float[] inverse = INVERSE_MATRIX;
        float lightness = inverse[0] * lRoot + inverse[3] * mRoot + inverse[6] * sRoot;
        float a = inverse[1] * lRoot + inverse[4] * mRoot + inverse[7] * sRoot;
        return ColorInts.toColor(lightness, a, inverse[2] * lRoot + inverse[5] * mRoot + inverse[8] * sRoot, alpha, colorSpace);
    }

    @Override
    public float[] fromXyz(float[] values) {
        // Forward path, done in place with no clamping of the input.
        ColorAdaptation.multiplyMatrixVector3(FORWARD_MATRIX, values);
        values[0] = CubeRootMath.cbrt(values[0]);
        values[1] = CubeRootMath.cbrt(values[1]);
        values[2] = CubeRootMath.cbrt(values[2]);
        ColorAdaptation.multiplyMatrixVector3(INVERSE_MATRIX, values);
        return values;
    }

    @Override
    public float getMaxValue(int component) {
        float max;
        // Any index other than 0, even one out of range, is treated as an opponent component with
        // maximum 0.5.
        if (component == 0) {
            max = 1.0F;
        } else {
            max = 0.5F;
        }

        return max;
    }

    @Override
    public float getMinValue(int component) {
        float min;
        // Minimums mirror getMaxValue: 0 for lightness and -0.5 for any other index.
        if (component == 0) {
            min = 0.0F;
        } else {
            min = -0.5F;
        }

        return min;
    }
}
