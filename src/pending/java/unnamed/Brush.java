/*
 * Builds linear gradients from color lists or from (offset, color) pairs, with fixed start and end
 * points. Each point is two floats packed into one long: the first float's raw bits go in the high
 * 32 bits and the second float's bits in the low 32 bits. The horizontal builders put infinity in
 * the high half of the end point. The vertical builders put it in the low half. Subclasses supply
 * applyToPaint.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public abstract class Brush {

    public static final class Gradients {
        public static LinearGradient horizontalGradient(List list) {
            // Start packs (0, 0). End packs infinity high and 0 low. A null stop list is passed,
            // so only the colors are given.
            return new LinearGradient(list, (List) null, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))), (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))));
        }

        public static LinearGradient horizontalGradientWithStops(Pair[] pairArr) {
            return createGradient((Pair[]) Arrays.copyOf(pairArr, pairArr.length), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))), (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))));
        }

        public static LinearGradient verticalGradient(List list) {
            // Same start as the horizontal case, but infinity moves to the low 32 bits of the end
            // point.
            return new LinearGradient(list, (List) null, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY))));
        }

        public static LinearGradient verticalGradientWithStops(Pair[] pairArr) {
            // The operands of the OR are swapped compared with verticalGradient, but the packed
            // end value is the same.
            return createGradient((Pair[]) Arrays.copyOf(pairArr, pairArr.length), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))), (4294967295L & ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY))) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
        }

        // Each pair holds a stop offset (first) and a color (second).
        public static LinearGradient createGradient(Pair[] pairArr, long j, long j2) {
            // Splits the pairs into two parallel lists of equal length. For example, pairs (0.0,
            // c1) and (1.0, c2) give colors [c1, c2] and stops [0.0, 1.0]. A null array fails on
            // length.
            int length = pairArr.length;
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                // Each color is rewrapped from its raw value, so the second element of the pair
                // must be a Color2 or the cast fails.
                arrayList.add(new Color2(((Color2) pairArr[i].getSecond()).value));
            }
            int length2 = pairArr.length;
            ArrayList arrayList2 = new ArrayList(length2);
            for (int i2 = 0; i2 < length2; i2++) {
                // Any Number is accepted as an offset and narrowed to float.
                arrayList2.add(Float.valueOf(((Number) pairArr[i2].getFirst()).floatValue()));
            }
            return new LinearGradient(arrayList, (List) arrayList2, j, j2);
        }
    }

    public abstract void applyToPaint(float f, long j, PaintDelegate paintDelegate);
}
