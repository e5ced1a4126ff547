/*
 * Singleton shape factory that returns a rounded outline covering the full size, with each of its
 * four corners using half the smaller side as its radius.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineShapeFactory implements TimelineFactory {
    public static final OutlineShapeFactory INSTANCE = new OutlineShapeFactory();

    @Override
    public final Outline create(long size, LayoutDirection layoutDirection, DensityScope2 density) {
        // Half of the smaller side as corner radius.
        float radius = FloatSize.getMinDimension(size) / 2.0f;
        // Puts the same radius bits into both 32-bit halves, so a 100 by 40 size gives a radius of
        // 20 in both halves for every corner.
        long packPair = ((long) Float.floatToRawIntBits(radius)) << 32 | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        return new Outline.Rounded(ListAndRoundRectUtils.copyRoundRect(RectPacking.unpackRectWithSize(0L, size), packPair, packPair, packPair, packPair));
    }
}
