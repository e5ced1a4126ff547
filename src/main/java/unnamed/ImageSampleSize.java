package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ImageSampleSize {
    public final int size;

    public ImageSampleSize(int size) {
        this.size = size;
    }

    /**
     * Only 1 and even values pass. For example, 3 calls ArgumentChecks.fail with a message naming the
     * size.
     */
    public static void validate(int i) {
        // only 1 or even sizes are accepted
        if (i != 1 && i % 2 != 0) {
            ArgumentChecks.fail(StringConcat.wrap(i, "Incorrect size = ", ". BitmapRegionDecoder requires values based on powers of 2."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ImageSampleSize) {
            int otherSize = ((ImageSampleSize) obj).size;
            if (this.size == otherSize) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashing the size keeps hashCode consistent with equals, which compares only size.
     */
    @Override
    public final int hashCode() {
        return this.size;
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.size, "ImageSampleSize(size=", ")");
    }
}
