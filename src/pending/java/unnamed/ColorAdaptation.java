/*
 * Matrix helpers for moving RGB color spaces to a D50 white point and for choosing how to convert
 * between two spaces. adaptIfNeeded gets an adaptation matrix from computeAdaptationMatrix, which
 * chains multiplyMatrixVector3, invertMatrix3x3 and multiplyMatrix3x3, then applies that matrix to
 * the space's transform. Every 3x3 matrix is a nine-element column-major array, where indices 0 to
 * 2 form the first column.
 */
package unnamed;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class ColorAdaptation {
    /**
     * Returns M⁻¹ · diag(r) · M, where M is fArr and r holds the ratios of target white to source
     * white after both go through M. Equal whites give ratios of 1 and an identity result, up to
     * rounding. A zero component in the transformed source white makes that ratio infinite. fArr2
     * and fArr3 are overwritten in place.
     */
    public static final float[] computeAdaptationMatrix(float[] fArr, float[] fArr2, float[] fArr3) {
        float[] fArrMultiplyMatrixVector3 = multiplyMatrixVector3(fArr, fArr2);
        float[] fArrMultiplyMatrixVector32 = multiplyMatrixVector3(fArr, fArr3);
        float f = fArrMultiplyMatrixVector32[0] / fArrMultiplyMatrixVector3[0];
        float f2 = fArrMultiplyMatrixVector32[1] / fArrMultiplyMatrixVector3[1];
        float f3 = fArrMultiplyMatrixVector32[2] / fArrMultiplyMatrixVector3[2];
        float[] fArrInvertMatrix3x3 = invertMatrix3x3(fArr);
        // Scales each row of M by its ratio, building diag(r) · M in column-major order.
        float f4 = fArr[0] * f;
        float f5 = fArr[1] * f2;
        float f6 = fArr[2] * f3;
        return multiplyMatrix3x3(fArrInvertMatrix3x3, new float[]{f4, f5, f6, fArr[3] * f, fArr[4] * f2, fArr[5] * f3, f * fArr[6], f2 * fArr[7], f3 * fArr[8]});
    }

    public static final boolean isSameWhitePoint(WhitePoint whitePoint, WhitePoint whitePoint2) {
        if (whitePoint == whitePoint2) {
            return true;
        }
        // Compares chromaticity with a 0.001 tolerance, so (0.3457, 0.3585) and (0.3460, 0.3588)
        // count as the same white.
        return Math.abs(whitePoint.x - whitePoint2.x) < 0.001f && Math.abs(whitePoint.y - whitePoint2.y) < 0.001f;
    }

    public static ColorSpace2 adaptIfNeeded(ColorSpace2 colorSpace2) {
        // Only the model that the code then casts to RgbColorSpace is adapted. Other spaces, and
        // RGB spaces already at D50, are returned unchanged.
        if (ColorSpaceFlags.matches(colorSpace2.model, 12884901888L)) {
            RgbColorSpace rgbColorSpace = (RgbColorSpace) colorSpace2;
            WhitePoint whitePoint = rgbColorSpace.whitePoint;
            WhitePoint whitePoint2 = WhitePoints.whitePointD50;
            if (!isSameWhitePoint(whitePoint, whitePoint2)) {
                float[] targetXyz = whitePoint2.toXyz();
                float[] fArrComputeAdaptationMatrix = computeAdaptationMatrix(ColorSpaces.DEFAULT.matrix, whitePoint.toXyz(), targetXyz);
                // The new space keeps its name, primaries, transfer functions and range, but gets
                // the D50 white and the adapted transform.
                return new RgbColorSpace(rgbColorSpace.name, rgbColorSpace.primaries, whitePoint2, multiplyMatrix3x3(fArrComputeAdaptationMatrix, rgbColorSpace.transform), rgbColorSpace.oetf, rgbColorSpace.eotf, rgbColorSpace.min, rgbColorSpace.max, rgbColorSpace.transferParameters, -1);
            }
        }
        return colorSpace2;
    }

    public static final ColorSpaceTransform createConnector(ColorSpace2 colorSpace2, ColorSpace2 colorSpace22) {
        // The same instance on both sides maps through IdentityLongMapper. Two RGB spaces get the
        // RGB-specific connector, and any other pair gets the general transform.
        if (colorSpace2 == colorSpace22) {
            return new IdentityLongMapper(colorSpace2, colorSpace2, 1);
        }
        return (ColorSpaceFlags.matches(colorSpace2.model, 12884901888L) && ColorSpaceFlags.matches(colorSpace22.model, 12884901888L)) ? new ColorSpaceTransform.ColorSpaceConnector((RgbColorSpace) colorSpace2, (RgbColorSpace) colorSpace22) : new ColorSpaceTransform(colorSpace2, colorSpace22, 0);
    }

    /**
     * Inverts by dividing the adjugate by the determinant: f10 to f12 are the cofactors of the
     * first row and f13 is the determinant. For a singular matrix f13 is zero, and the entries
     * become infinite or NaN.
     */
    public static final float[] invertMatrix3x3(float[] fArr) {
        float f = fArr[0];
        float f2 = fArr[3];
        float f3 = fArr[6];
        float f4 = fArr[1];
        float f5 = fArr[4];
        float f6 = fArr[7];
        float f7 = fArr[2];
        float f8 = fArr[5];
        float f9 = fArr[8];
        float f10 = (f5 * f9) - (f6 * f8);
        float f11 = (f6 * f7) - (f4 * f9);
        float f12 = (f4 * f8) - (f5 * f7);
        float f13 = (f3 * f12) + ((f2 * f11) + (f * f10));
        float[] fArr2 = new float[fArr.length];
        fArr2[0] = f10 / f13;
        fArr2[1] = f11 / f13;
        fArr2[2] = f12 / f13;
        fArr2[3] = ((f3 * f8) - (f2 * f9)) / f13;
        fArr2[4] = ((f9 * f) - (f3 * f7)) / f13;
        fArr2[5] = ((f7 * f2) - (f8 * f)) / f13;
        fArr2[6] = ((f2 * f6) - (f5 * f3)) / f13;
        fArr2[7] = ((f3 * f4) - (f6 * f)) / f13;
        fArr2[8] = ((f * f5) - (f2 * f4)) / f13;
        return fArr2;
    }

    public static final float[] multiplyMatrix3x3(float[] fArr, float[] fArr2) {
        float[] fArr3 = new float[9];
        // If either input is shorter than nine elements, the result is all zeros and no error is
        // raised.
        if (fArr.length >= 9 && fArr2.length >= 9) {
            // Column-major product fArr · fArr2: the entry in row i of column j sums row i of fArr
            // times column j of fArr2.
            fArr3[0] = (fArr[3] * fArr2[1]) + (fArr[0] * fArr2[0]) + (fArr[6] * fArr2[2]);
            fArr3[1] = (fArr[1] * fArr2[0]) + (fArr[4] * fArr2[1]) + (fArr2[2] * fArr[7]);
            fArr3[2] = (fArr[2] * fArr2[0]) + (fArr2[1] * fArr[5]) + (fArr2[2] * fArr[8]);
            fArr3[3] = (fArr2[3] * fArr[0]) + (fArr2[4] * fArr[3]) + (fArr2[5] * fArr[6]);
            fArr3[4] = (fArr2[3] * fArr[1]) + (fArr2[4] * fArr[4]) + (fArr2[5] * fArr[7]);
            fArr3[5] = (fArr[2] * fArr2[3]) + (fArr2[4] * fArr[5]) + (fArr[8] * fArr2[5]);
            fArr3[6] = (fArr2[6] * fArr[0]) + (fArr2[7] * fArr[3]) + (fArr2[8] * fArr[6]);
            fArr3[7] = (fArr[1] * fArr2[6]) + (fArr2[7] * fArr[4]) + (fArr2[8] * fArr[7]);
            fArr3[8] = (fArr2[6] * fArr[2]) + (fArr2[7] * fArr[5]) + (fArr[8] * fArr2[8]);
        }
        return fArr3;
    }

    /**
     * Writes the product back into fArr2 and returns that same array, so the caller's vector
     * changes. With inputs that are too short, the vector comes back untouched.
     */
    public static final float[] multiplyMatrixVector3(float[] fArr, float[] fArr2) {
        if (fArr.length >= 9 && fArr2.length >= 3) {
            // The inputs are copied first because each output slot overwrites a component that
            // later rows still need.
            float f = fArr2[0];
            float f2 = fArr2[1];
            float f3 = fArr2[2];
            fArr2[0] = (fArr[3] * f2) + (fArr[0] * f) + (fArr[6] * f3);
            fArr2[1] = (f2 * fArr[4]) + (fArr[1] * f) + (f3 * fArr[7]);
            fArr2[2] = (f * fArr[2]) + (fArr[5] * f2) + (f3 * fArr[8]);
        }
        return fArr2;
    }
}
