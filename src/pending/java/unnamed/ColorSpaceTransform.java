/*
 * Converts packed colors between two color spaces. The general path unpacks a color's channels,
 * has the target space produce three values through toXy and toZ, optionally scales them by a
 * per-channel white-point ratio, and hands them with alpha and the source field to the converter
 * space's fromXyz. ColorSpaceConnector replaces that path for two RgbColorSpace instances: its
 * constructor precomputes one 3×3 matrix, and convert applies transfer function, matrix and
 * inverse transfer function. The first constructor derives every field from two spaces and an
 * intent; the second takes them as given.
 */
package unnamed;

public class ColorSpaceTransform
{
    public final ColorModelSpace converter;
    public final ColorModelSpace source;
    public final ColorModelSpace target;
    /**
     * Per-channel factors applied to the three values in convert, or null for no scaling.
     */
    public final float[] whitePointScale;

    public ColorSpaceTransform(final ColorModelSpace colorSpace, final ColorModelSpace colorSpace2, final int intent) {
        // A space whose model matches the constant is replaced by ColorAdaptation.adapt before
        // being stored; any other is kept as passed.
        final ColorModelSpace a = ColorModels.isSame(colorSpace.model, 12884901888L) ? ColorAdaptation.adapt(colorSpace) : colorSpace;
        final ColorModelSpace a2 = ColorModels.isSame(colorSpace2.model, 12884901888L) ? ColorAdaptation.adapt(colorSpace2) : colorSpace2;
        float[] array;
        if (intent == 3) {
            final boolean b = ColorModels.isSame(colorSpace.model, 12884901888L);
            final boolean b2 = ColorModels.isSame(colorSpace2.model, 12884901888L);
            // Scale only when exactly one of the two spaces uses this model
            if ((!b || !b2) && (b || b2)) {
                // The white point comes from whichever of the two spaces matched, which must then
                // be an RgbColorSpace or the cast throws.
                final ReferenceWhite d = ((RgbColorSpace)(!b ? colorSpace2 : colorSpace)).whitePoint;
                final float[] cielabPrimaries = WhitePoints.REFERENCE_XYZ;
                float[] xyz = cielabPrimaries;
                if (b) {
                    xyz = d.toXyz();
                }
                float[] xyz2 = cielabPrimaries;
                if (b2) {
                    xyz2 = d.toXyz();
                }
                // Component ratio xyz / xyz2: when the first space matched it is that white
                // divided by REFERENCE_XYZ, when the second matched it is REFERENCE_XYZ divided by
                // that white.
                array = new float[] { xyz[0] / xyz2[0], xyz[1] / xyz2[1], xyz[2] / xyz2[2] };
            }
            else {
                array = null;
            }
        }
        else {
            array = null;
        }
        // source takes the second space as passed, while target and converter take the possibly
        // adapted first and second spaces.
        this.source = colorSpace2;
        this.target = a;
        this.converter = a2;
        this.whitePointScale = array;
    }

    /**
     * Stores the four values as given, skipping the derivation done by the other constructor;
     * ColorSpaceConnector builds through this one.
     */
    public ColorSpaceTransform(final ColorModelSpace source, final ColorModelSpace target, final ColorModelSpace converter, final float[] whitePointScale) {
        this.source = source;
        this.target = target;
        this.converter = converter;
        this.whitePointScale = whitePointScale;
    }

    public long convert(final long n) {
        final float r = PackedColor.red(n);
        final float g = PackedColor.green(n);
        final float f = PackedColor.blue(n);
        final float e = PackedColor.alpha(n);
        final ColorModelSpace target = this.target;
        // toXy packs two floats into one long: the high 32 bits hold the first value's bits and
        // the low 32 bits the second, unpacked below with Float.intBitsToFloat.
        final long e2 = target.toXy(r, g, f);
        float intBitsToFloat = Float.intBitsToFloat((int)(e2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int)(0xFFFFFFFFL & e2));
        final float g2 = target.toZ(r, g, f);
        final float[] whitePointScale = this.whitePointScale;
        float n2 = g2;
        if (whitePointScale != null) {
            intBitsToFloat *= whitePointScale[0];
            intBitsToFloat2 *= whitePointScale[1];
            n2 = g2 * whitePointScale[2];
        }
        return this.converter.fromXyz(intBitsToFloat, intBitsToFloat2, n2, e, this.source);
    }

    public static final class ColorSpaceConnector extends ColorSpaceTransform
    {
        public final float[] matrix;
        public final RgbColorSpace sourceSpace;
        public final RgbColorSpace targetSpace;

        /**
         * super receives targetSpace, sourceSpace, targetSpace and no scale; convert is
         * overridden, so the conversion here works from sourceSpace, targetSpace and matrix
         * instead.
         */
        public ColorSpaceConnector(final RgbColorSpace sourceSpace, final RgbColorSpace targetSpace) {
            super(targetSpace, sourceSpace, targetSpace, null);
            this.sourceSpace = sourceSpace;
            this.targetSpace = targetSpace;
            final float[] cielabPrimaries = AdaptationMethod.STANDARD.matrix;
            final ReferenceWhite d = sourceSpace.whitePoint;
            final float[] i = sourceSpace.transform;
            final ReferenceWhite d2 = targetSpace.whitePoint;
            final float[] j = targetSpace.inverseTransform;
            float[] array;
            // With equal white points the matrix is just the target's inverse transform times the
            // source's transform.
            if (ColorAdaptation.sameWhitePoint(d, d2)) {
                array = ColorAdaptation.multiply(j, i);
            }
            else {
                final float[] xyz = d.toXyz();
                final float[] xyz2 = d2.toXyz();
                final ReferenceWhite b = WhitePoints.REFERENCE_WHITE;
                float[] f = i;
                // A source white that differs from REFERENCE_WHITE first gets a chromatic
                // adaptation to the fixed white given inline, using the STANDARD adaptation
                // matrix.
                if (!ColorAdaptation.sameWhitePoint(d, b)) {
                    f = ColorAdaptation.multiply(ColorAdaptation.chromaticAdaptation(cielabPrimaries, xyz, new float[] { 0.964212f, 1.0f, 0.825188f }), i);
                }
                float[] e = j;
                if (!ColorAdaptation.sameWhitePoint(d2, b)) {
                    // The target side mirrors this: its transform is adapted the same way and the
                    // product is then inverted.
                    e = ColorAdaptation.invert(ColorAdaptation.multiply(ColorAdaptation.chromaticAdaptation(cielabPrimaries, xyz2, new float[] { 0.964212f, 1.0f, 0.825188f }), targetSpace.transform));
                }
                array = ColorAdaptation.multiply(e, f);
            }
            this.matrix = array;
        }

        @Override
        public long convert(final long n) {
            final float r = PackedColor.red(n);
            final float g = PackedColor.green(n);
            final float f = PackedColor.blue(n);
            final float e = PackedColor.alpha(n);
            final TransferFunction i = this.sourceSpace.eotf;
            final float n2 = (float)i.apply(r);
            final float n3 = (float)i.apply(g);
            final float n4 = (float)i.apply(f);
            final float[] matrix = this.matrix;
            // Channels have passed through the source eotf; the matrix is read column by column,
            // so entries 0, 3 and 6 weight r, g and b for the first output channel.
            final float n5 = matrix[0];
            final float n6 = matrix[3];
            final float n7 = matrix[6];
            final float n8 = matrix[1];
            final float n9 = matrix[4];
            final float n10 = matrix[7];
            final float n11 = matrix[2];
            final float n12 = matrix[5];
            final float n13 = matrix[8];
            final RgbColorSpace targetSpace = this.targetSpace;
            // Each mixed channel is re-encoded with the target's oetf; alpha is passed on as read.
            return ColorConversions.fromComponents((float)targetSpace.oetf.apply(n2 * n5 + n3 * n6 + n4 * n7), (float)targetSpace.oetf.apply(n2 * n8 + n3 * n9 + n4 * n10), (float)targetSpace.oetf.apply(n2 * n11 + n3 * n12 + n4 * n13), e, targetSpace);
        }
    }
}
