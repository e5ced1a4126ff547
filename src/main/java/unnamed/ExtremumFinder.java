package unnamed;

public final class ExtremumFinder {
    // Largest measured value when z is true, otherwise the smallest; f when nothing was measured
    public static final float find(Placeable.PlacementScope builder, boolean z, FloatTransform[] floatTransformArr, float f) {
        float extreme = Float.NaN;
        for (FloatTransform floatTransform : floatTransformArr) {
            float value = builder.measureFontScale(floatTransform);
            // With z false, equal values and NaN also replace extreme. A NaN is replaced by the
            // next value, or yields f if it comes last.
            if (Float.isNaN(extreme) || z == (value > extreme)) {
                extreme = value;
            }
        }
        return Float.isNaN(extreme) ? f : extreme;
    }
}
