/*
 * Reports an error through DeepLinkErrorLogger when a pixel count is zero or negative.
 */
package unnamed;

public final class DimensionsKt {
    public static final void requirePositivePixels(int i) {
        if (i > 0) {
        } else {
            DeepLinkErrorLogger.error("px must be > 0.");
        }
    }
}
