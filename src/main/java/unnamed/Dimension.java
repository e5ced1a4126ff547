/*
 * Models a size as either a fixed pixel count or an undefined value. Equality is by value, so two
 * dimensions compare equal when their pixel counts match or when both are undefined.
 */
package unnamed;

import kotlin.jvm.JvmInline;

public interface Dimension {

    /**
     * Wraps one pixel count. equals and hashCode use only px, so new PixelsDimension(4) equals any
     * other PixelsDimension(4) and both hash to 4.
     */
    @JvmInline
    public static final class PixelsDimension implements Dimension {
        public final int px;

        public PixelsDimension(int px) {
            this.px = px;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof PixelsDimension)) {
                return false;
            }
            int otherPx = ((PixelsDimension) obj).px;
            return this.px == otherPx;
        }

        public final int hashCode() {
            return this.px;
        }

        public final String toString() {
            return "Pixels(px=" + this.px + ")";
        }
    }

    public static final class UndefinedDimension implements Dimension {

        /**
         * Shared instance. equals also accepts any other UndefinedDimension, so freshly
         * constructed instances still compare equal to it.
         */
        public static final UndefinedDimension INSTANCE = new UndefinedDimension();

        public UndefinedDimension() {
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UndefinedDimension;
        }

        public final int hashCode() {
            return -2093724603;
        }

        public final String toString() {
            return "Undefined";
        }
    }
}
