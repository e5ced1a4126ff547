/*
 * Comparison function for two positioned nodes. It maps each node's coordinates into the reader's
 * coordinate space and orders the nodes by y value first, then by x value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatPairComparator implements Function2 {
    public final NodeCoordinates reader;

    public FloatPairComparator(NodeCoordinates nodeCoordinates) {
        this.reader = nodeCoordinates;
    }

    // Orders by vertical position first, then by horizontal position
    @Override
    public final Object invoke(Object p0, Object p1) {
        PositionedNode first = (PositionedNode) p0;
        PositionedNode second = (PositionedNode) p1;
        NodeCoordinates d = first.getCoordinates();
        NodeCoordinates d2 = second.getCoordinates();
        NodeCoordinates nodeCoordinates = this.reader;
        long position = 0L;
        long localPos0;
        // A node without coordinates gets position 0, so it sorts as if it sat at the origin.
        if (d != null) {
            localPos0 = nodeCoordinates.localToLocal(d, 0L);
        } else {
            localPos0 = 0L;
        }
        if (d2 != null) {
            position = nodeCoordinates.localToLocal(d2, 0L);
        }
        // The position long packs two floats: the low 32 bits hold y and the high 32 bits hold x.
        // Each is read back with Float.intBitsToFloat.
        int firstY = (int) (localPos0 & 0xffffffffL);
        float firstYValue = Float.intBitsToFloat(firstY);
        int secondY = (int) (0xffffffffL & position);
        // Equal y values fall through to comparing x. The result is a boxed Float.compareTo value,
        // negative when the first node comes first.
        return firstYValue == Float.intBitsToFloat(secondY)
                ? Float.valueOf(Float.intBitsToFloat((int) (localPos0 >> 32)))
                .compareTo(Float.valueOf(Float.intBitsToFloat((int) (position >> 32))))
                : Float.valueOf(Float.intBitsToFloat(firstY))
                .compareTo(Float.valueOf(Float.intBitsToFloat(secondY)));
    }
}
