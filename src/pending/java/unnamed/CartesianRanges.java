/*
 * Numeric range with lower and upper bounds, size, center and a Span lookup per boundary marker.
 * EmptyRange is a shared singleton placeholder in which every accessor throws
 * IllegalStateException instead of returning a value.
 */
package unnamed;

public interface CartesianRanges {

    public static final class EmptyRange implements CartesianRanges {
        public static final CartesianRanges.EmptyRange INSTANCE = new CartesianRanges.EmptyRange();

        @Override
        public final double getLowerBound() {
            throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
        }

        @Override
        public final double getUpperBound() {
            throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
        }

        @Override
        public final double getSize() {
            throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
        }

        @Override
        public final double getCenter() {
            // getLowerBound always throws, so the next statement is never reached.
            getLowerBound();
            throw null;
        }

        @Override
        public final CartesianRanges.Span getRange(Positionable.Boundary.Marker location) {
            throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
        }
    }

    /**
     * Start, end and length of one sub-range, returned by getRange.
     */
    public interface Span {
        public double getStart();
        public double getEnd();
        public double getLength();
    }

    double getLowerBound();
    double getUpperBound();
    double getSize();
    double getCenter();

    CartesianRanges.Span getRange(Positionable.Boundary.Marker horizontalBoundary);
}
