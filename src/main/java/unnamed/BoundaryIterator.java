package unnamed;

/**
 * Walks the segment boundaries of a text; each call gives the boundary before or after the given
 * offset.
 */
public interface BoundaryIterator {
    int previousBoundary(int offset);

    int nextBoundary(int offset);
}
