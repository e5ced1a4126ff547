package unnamed;

/**
 * A node placed in a layout, whose coordinates FloatPairComparator reads to order nodes by
 * position; null until the node is placed.
 */
public interface PositionedNode {
    NodeCoordinates getCoordinates();
}
