/*
 * Offers two stateless singleton strategies for deriving bounds from a packed size and a layout
 * direction. SameAsLayoutBounds builds the bounds from a zero value and the given size.
 * Unspecified throws UnsupportedOperationException on every computeBounds call. Both throw
 * NullPointerException on a null direction before doing anything else.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutBoundsStrategy {
    ActionResult2 computeBounds(long j, LayoutDirection layoutDirection);

    public final class SameAsLayoutBounds implements LayoutBoundsStrategy {
        public static final SameAsLayoutBounds INSTANCE = new SameAsLayoutBounds();

        @Override
        public final ActionResult2 computeBounds(long j, LayoutDirection layoutDirection) {
            layoutDirection.getClass();
            // The direction is checked but plays no part in the result.
            return RectPacking.unpackRectWithSize(0L, j);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any instance of this class counts as equal, not just INSTANCE, which keeps equals
            // consistent with the constant hashCode.
            if (!(obj instanceof SameAsLayoutBounds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 807724423;
        }

        @Override
        public final String toString() {
            return "SameAsLayoutBounds";
        }
    }

    public final class Unspecified implements LayoutBoundsStrategy {
        public static final Unspecified INSTANCE = new Unspecified();

        @Override
        public final ActionResult2 computeBounds(long j, LayoutDirection layoutDirection) {
            layoutDirection.getClass();
            // Code that may hold this strategy must not call computeBounds on it.
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unspecified)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -664876665;
        }

        @Override
        public final String toString() {
            return "Unspecified";
        }
    }
}
