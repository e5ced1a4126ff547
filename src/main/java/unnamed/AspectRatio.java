/*
 * Immutable width-by-height pair that scales itself to fit inside or to fill a target box while
 * keeping its proportions, and orders pairs by area.
 */
package unnamed;

public final class AspectRatio implements Comparable {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AspectRatio scaleToFit(AspectRatio into) {
        // The cross-multiplication compares ratios without division. Example: 16x9 into 100x100
        // gives 100x56, with the division truncating. A zero dimension in this throws
        // ArithmeticException.
        if (this.width * into.height >= into.width * this.height) {
            // Width-limited case: the target width is kept and the height is scaled by the same
            // factor.
            return new AspectRatio(into.width, (this.height * into.width) / this.width);
        }
        return new AspectRatio((this.width * into.height) / this.height, into.height);
    }

    public AspectRatio scaleToFill(AspectRatio into) {
        // With the comparison reversed, 16x9 into 100x100 gives 177x100.
        if (this.width * into.height <= into.width * this.height) {
            return new AspectRatio(into.width, (this.height * into.width) / this.width);
        }
        return new AspectRatio((this.width * into.height) / this.height, into.height);
    }

    @Override
    public int compareTo(Object obj) {
        // Ordering goes by area alone, so 16x9 and 12x12 (both 144) compare as 0 even though
        // equals returns false for them.
        AspectRatio that = (AspectRatio) obj;
        int thisArea = this.width * this.height;
        int thatArea = that.width * that.height;
        if (thatArea < thisArea) {
            return 1;
        }
        return thatArea > thisArea ? -1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so the cast below cannot fail.
        if (obj == null || !AspectRatio.class.equals(obj.getClass())) {
            return false;
        }
        AspectRatio other = (AspectRatio) obj;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode() {
        // Example: 16x9 hashes to 16*31+9 = 505.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
