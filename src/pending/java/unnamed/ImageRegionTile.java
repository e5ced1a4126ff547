/*
 * Value type that identifies an image region by sample size and bounds, with equality, hashing and
 * a readable toString over both fields.
 */
package unnamed;

public final class ImageRegionTile {
    public final int sampleSize;
    public final Rect2 bounds;

    public ImageRegionTile(int sampleSize, Rect2 bounds) {
        this.sampleSize = sampleSize;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageRegionTile) {
                ImageRegionTile that = (ImageRegionTile) other;
                if (this.sampleSize == that.sampleSize && this.bounds.equals(that.bounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is sampleSize times 31 plus the bounds hash, so sample size 2 contributes 62.
        int hashCode = this.sampleSize * 31;
        return this.bounds.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        int i = this.sampleSize;
        // The sample size is printed through MessageBuilder.wrap with an "ImageSampleSize(size="
        // prefix.
        return "ImageRegionTile(sampleSize=" + MessageBuilder.wrap(i, "ImageSampleSize(size=", ")") + ", bounds=" + this.bounds + ")";
    }
}
